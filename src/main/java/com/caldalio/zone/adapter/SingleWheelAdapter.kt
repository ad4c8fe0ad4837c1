package com.caldalio.zone.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.caldalio.zone.bean.MonthBean

/**
 * The entries of one wheel. The type says what they are: 0 year, 1 month, 2 day, 3 height (shown
 * with "cm"), 4 weight (shown with "kg"), 5 education. A month shows its name, anything else its
 * value. [getItem] gives the shown text; new data tells the wheel to show it.
 */
class SingleWheelAdapter : BaseAdapter() {
    private var data: List<Any?> = emptyList()
    private var type = 0

    fun setData(list: List<Any?>) {
        data = ArrayList(list)
        notifyDataSetChanged()
    }

    fun setType(type: Int) {
        this.type = type
        notifyDataSetChanged()
    }

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): String {
        val item = data[position]
        return when {
            item is MonthBean -> item.monthName ?: item.month.toString()
            type == 3 -> "${item}cm"
            type == 4 -> "${item}kg"
            else -> item.toString()
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView as? TextView ?: TextView(parent.context).apply { gravity = Gravity.CENTER }
        view.text = getItem(position)
        return view
    }
}
