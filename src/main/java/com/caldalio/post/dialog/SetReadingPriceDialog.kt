/*
 * Lists reading prices as rows in a dialog and rebuilds them whenever the price list or the marked
 * index changes. A clicked row closes the dialog and then hands its price to the select callback.
 * The callback is read only at click time, so rows can be built before it is set.
 */
package com.caldalio.post.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.caldalio.lib.ui.dialog.ViewDialog
import com.caldalio.post.R
import com.live.common.base.BaseView
import com.live.common.entity.setting.ReadingPriceBean
import com.live.common.util.ResourceUtils

/**
 * The reading prices a photo or video moment can be posted at, one row each (free, or value and
 * description), the current one marked; a row hands its price to the select callback and closes.
 */
class SetReadingPriceDialog(baseView: BaseView, context: Context?) :
    ViewDialog(context ?: baseView.context!!, LayoutInflater.from(context ?: baseView.context!!).inflate(R.layout.dialog_set_reading_price, null)) {

    /**
     * Index into priceList of the row drawn as selected; an index outside the list marks no row.
     */
    private var currentShowIndex = 0
    private var priceList: List<ReadingPriceBean.DataList> = emptyList()
    private var selectCallBack: ((ReadingPriceBean.DataList) -> Unit)? = null

    fun setCurrentShowIndex(index: Int) {
        currentShowIndex = index
        showRows()
    }

    fun setPriceList(list: ArrayList<ReadingPriceBean.DataList>) {
        priceList = list
        showRows()
    }

    fun setSelectCallBack(callback: (ReadingPriceBean.DataList) -> Unit) {
        selectCallBack = callback
    }

    private fun showRows() {
        val rows = view.findViewById<LinearLayout>(R.id.ll_reading_prices)
        // Clearing first keeps repeated calls from stacking rows.
        rows.removeAllViews()
        priceList.forEachIndexed { index, item ->
            val row = LayoutInflater.from(context).inflate(R.layout.item_reading_price, rows, false) as TextView
            // Example: priceType 0 shows the free string. Any other type with priceVal 10 and
            // priceDesc "x" shows "10x", with no space between.
            row.text = if (item.priceType == 0) ResourceUtils.getString(R.string.price_free) else item.priceVal.toString() + item.priceDesc
            row.isSelected = index == currentShowIndex
            row.setOnClickListener {
                // The dialog closes before the callback runs, so the callback sees it already
                // dismissed.
                dismiss()
                selectCallBack?.invoke(item)
            }
            rows.addView(row)
        }
    }
}
