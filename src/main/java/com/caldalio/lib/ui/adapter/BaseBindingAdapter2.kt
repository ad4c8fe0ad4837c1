package com.caldalio.lib.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over [dataSource] whose rows are data-binding layouts: the view type of a
 * row is the layout that [getItemTypeLayout] gives for it, and [onBindingView] fills the binding.
 */
abstract class BaseBindingAdapter2<T> : RecyclerView.Adapter<BaseBindingAdapter2.BindingViewHolder>(), IAdapter<T> {

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    var dataSource: MutableList<T> = ArrayList()

    private var dataChangeCallback: DataChangeCallback? = null

    init {
        // The callback hears of every change of the rows, whoever changed them (callers may fill dataSource themselves).
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                dataChangeCallback?.onChange()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                dataChangeCallback?.onChange()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                dataChangeCallback?.onChange()
            }
        })
    }

    abstract fun getItemTypeLayout(position: Int): Int

    abstract fun onBindingView(binding: ViewDataBinding, position: Int, item: T)

    /** Called once for each new row binding, before it is first bound. */
    open fun onViewBindingCreated(binding: ViewDataBinding, viewType: Int) {}

    override fun setDataChangeCallback(callback: DataChangeCallback?) {
        dataChangeCallback = callback
    }

    /** Shows [list]: appended to the rows when [append], else the adapter takes a copy of it (callers may clear theirs after). */
    fun refresh(list: MutableList<T>, append: Boolean = false) {
        if (append) dataSource.addAll(list) else dataSource = ArrayList(list)
        notifyDataSetChanged()
    }

    fun addAllData(list: List<T>) {
        dataSource.addAll(list)
    }

    fun clear() {
        dataSource.clear()
    }

    override fun getItemCount(): Int = dataSource.size

    override fun getItemViewType(position: Int): Int = getItemTypeLayout(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        onViewBindingCreated(binding, viewType)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        onBindingView(holder.binding, position, dataSource[position])
        holder.binding.executePendingBindings()
    }
}
