/*
 * Lists the prices as centred TextViews. The selection lives in each GemBoxPrice's selected flag,
 * so the items passed in, not the adapter, hold which price is chosen.
 */
package com.caldalio.gembox.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.entity.gembox.RespGemBoxTypeBean

/**
 * The prices of one gem box kind, side by side; a tap selects that price alone and reports it.
 */
class GemBoxPriceAdapter : RecyclerView.Adapter<GemBoxPriceAdapter.PriceHolder>() {
    private var priceList: List<RespGemBoxTypeBean.GemBoxPrice> = ArrayList()
    private var onItemClickCallBack: ((RespGemBoxTypeBean.GemBoxPrice) -> Unit)? = null

    fun updatePriceList(list: List<RespGemBoxTypeBean.GemBoxPrice>) {
        priceList = list
        notifyDataSetChanged()
    }

    fun setOnItemClickCallBack(callback: (RespGemBoxTypeBean.GemBoxPrice) -> Unit) {
        onItemClickCallBack = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceHolder {
        val text = TextView(parent.context)
        text.gravity = Gravity.CENTER
        // Converts 12 dp to pixels; at a density of 2.0 that is 24 px of padding on every side.
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        return PriceHolder(text)
    }

    override fun onBindViewHolder(holder: PriceHolder, position: Int) {
        val price = priceList[position]
        holder.text.text = price.amount.toString()
        holder.text.isSelected = price.selected
        // Unselected prices are drawn at half opacity, and the selected one is drawn fully opaque.
        holder.text.alpha = if (price.selected) 1f else 0.5f
        holder.text.setOnClickListener {
            // The comparison is by identity, so only the tapped object ends up selected even when
            // two prices are equal. A full rebind then redraws every row before the callback gets
            // the price.
            priceList.forEach { it.selected = it === price }
            notifyDataSetChanged()
            onItemClickCallBack?.invoke(price)
        }
    }

    override fun getItemCount() = priceList.size

    class PriceHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
