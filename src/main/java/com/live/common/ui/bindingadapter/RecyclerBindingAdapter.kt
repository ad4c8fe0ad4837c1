/*
 * An optional header takes adapter position 0 and moves every data row down by one. getItemCount,
 * getItemViewType and onBindViewHolder add or subtract headerCount before handing the work to
 * BaseBindingAdapter2. Each data row is passed to every binder that is set, in the order
 * viewBinder, viewBinder2, viewBinder3.
 */
package com.live.common.ui.bindingadapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.ext.toDp
import com.caldalio.lib.ui.adapter.BaseBindingAdapter2

/**
 * The adapter that RecyclerViewBindingAdapter builds from layout attributes: every row uses
 * [layoutId] (or the type [viewBinder3] picks), the binders fill the rows, and an optional header
 * binding stands above them.
 */
class RecyclerBindingAdapter<T>(
    private val viewBinder3: RecyclerViewBindingAdapter.ViewBinder3?,
    list: List<T>?,
    private val layoutId: Int?,
    private val viewBinder: RecyclerViewBindingAdapter.ViewBinder?,
    private val viewBinder2: RecyclerViewBindingAdapter.ViewBinder2?,
    private val itemHeightDp: Float?,
) : BaseBindingAdapter2<T>() {

    /**
     * Once a header is set it stays set; setHeaderView only replaces it with another binding.
     */
    private var headerBinding: ViewDataBinding? = null
    /**
     * Recorded on attach so viewBinder2 receives the list as the parent; before that, the row
     * root's parent is used instead.
     */
    private var recyclerView: RecyclerView? = null

    init {
        // A null list leaves the adapter empty.
        if (list != null) dataSource.addAll(list)
    }

    fun setHeaderView(binding: ViewDataBinding) {
        headerBinding = binding
        notifyDataSetChanged()
    }

    /**
     * Either 0 or 1, so at most one header can appear.
     */
    private val headerCount get() = if (headerBinding == null) 0 else 1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * viewBinder3 chooses per position when it is set; otherwise layoutId is used, and 0 when that
     * is null too. The layout id also serves as the view type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getItemTypeLayout(position: Int): Int =
        viewBinder3?.getItemViewType(position, dataSource as List<Any>) ?: layoutId ?: 0

    override fun onViewBindingCreated(binding: ViewDataBinding, viewType: Int) {
        // Only applies when the height is positive: 56 sets the root's height to 56.toDp() px. A
        // root that has no layout params yet is left as it is.
        if (itemHeightDp != null && itemHeightDp > 0f) binding.root.layoutParams?.height = itemHeightDp.toDp()
    }

    override fun onBindingView(binding: ViewDataBinding, position: Int, item: T) {
        viewBinder?.onBindingView(binding, position, item)
        viewBinder2?.onBindingView(binding, position, item as Any, recyclerView ?: binding.root.parent as ViewGroup)
        viewBinder3?.onBindingView(binding, position, item)
    }

    override fun getItemCount(): Int = super.getItemCount() + headerCount

    /**
     * For example, with a header present, position 0 is the header and position 3 asks the base
     * adapter about data row 2.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < headerCount) HEADER_TYPE else super.getItemViewType(position - headerCount)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        if (viewType == HEADER_TYPE) BindingViewHolder(headerBinding!!) else super.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The header row is never bound here; it shows whatever its binding already holds.
        if (position >= headerCount) super.onBindViewHolder(holder, position - headerCount)
    }

    companion object {
        /**
         * Negative, so it cannot clash with a layout id used as a view type.
         */
        private const val HEADER_TYPE = -1
    }
}
