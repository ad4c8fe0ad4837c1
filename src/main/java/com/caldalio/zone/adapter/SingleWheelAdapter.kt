package com.caldalio.zone.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.zone.bean.MonthBean
import com.live.common.util.DensityUtil

/**
 * The rows of one wheel. The type says what they are: 0 year, 1 month, 2 day, 3 height (shown
 * with "cm"), 4 weight (shown with "kg"), 5 education. A month shows its name, anything else its
 * value.
 */
class SingleWheelAdapter : RecyclerView.Adapter<SingleWheelAdapter.Holder>() {
    private var data: List<Any?> = emptyList()
    private var type = 0

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setData(list: List<Any?>) {
        data = ArrayList(list)
        notifyDataSetChanged()
    }

    fun setType(type: Int) {
        this.type = type
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            textSize = 18f
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(parent.context, 44f))
        }
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        holder.text.text = when {
            item is MonthBean -> item.monthName ?: item.month.toString()
            type == 3 -> "${item}cm"
            type == 4 -> "${item}kg"
            else -> item.toString()
        }
    }
}
