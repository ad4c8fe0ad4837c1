package com.caldalio.gift.dialog.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.gift.dialog.adapter.TicketsPanelAdapter
import com.caldalio.gift.dialog.entity.RespTicketsBean
import com.caldalio.gift.dialog.entity.TicketBean
import com.caldalio.grid.view.pager.GridViewPagerRecyclerViewHelper
import com.live.common.base.BaseView

/**
 * The tickets (face stickers) grid of the tickets panel: two rows of four per page; a tap on a
 * ticket goes to the ticket-selected callback through the adapter.
 */
class TicketsPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val recyclerView = RecyclerView(context)
    private val recyclerViewHelper = GridViewPagerRecyclerViewHelper()

    var adapter: TicketsPanelAdapter? = TicketsPanelAdapter()
    var baseView: BaseView? = null

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        recyclerView.itemAnimator = null
        recyclerViewHelper.attachRecyclerView(recyclerView, 2, 4)
    }

    fun setTicketSelectedCallback(callback: (TicketBean, Int) -> Unit) {
        adapter?.setOnGiftSelectedCallback(callback)
    }

    fun refreshData(ticketsBean: RespTicketsBean) {
        adapter?.setGiftList(ticketsBean)
        recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
    }
}
