package com.live.fusi.ui.biz.login.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.SectionIndexer
import android.widget.TextView
import com.caldalio.entity.CountryRegionInfoBean

/**
 * The rows of the country picker, sorted by index letter: the letter heads the first row of each
 * letter, then the country and its code; the current country is marked.
 */
class SortGroupMemberAdapter(private val context: Context, list: List<CountryRegionInfoBean>) : BaseAdapter(), SectionIndexer {
    private var list: List<CountryRegionInfoBean> = list

    /** Shows [list] (a filtered or re-sorted list) instead. */
    fun updateListView(list: List<CountryRegionInfoBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Any = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val row = convertView as? LinearLayout ?: LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setBackgroundColor(0xFFEEEEEE.toInt()); setPadding(16, 4, 16, 4) })
            addView(TextView(context).apply { setPadding(16, 16, 16, 16) })
        }
        val bean = list[position]
        val letter = row.getChildAt(0) as TextView
        letter.text = bean.sortLetters
        letter.visibility = if (position == getPositionForSection(getSectionForPosition(position))) View.VISIBLE else View.GONE
        val name = row.getChildAt(1) as TextView
        name.text = "${bean.country}  +${bean.countryCode}"
        name.setTextColor(if (bean.isCurrentSelected) Color.BLUE else Color.DKGRAY)
        return row
    }

    /** The letter (as its char code) of the row at [position]. */
    override fun getSectionForPosition(position: Int): Int = list[position].sortLetters[0].code

    /** The first row whose letter is [sectionIndex] (a char code), or -1. */
    override fun getPositionForSection(sectionIndex: Int): Int =
        list.indexOfFirst { it.sortLetters.uppercase()[0].code == sectionIndex }

    override fun getSections(): Array<Any>? = null
}
