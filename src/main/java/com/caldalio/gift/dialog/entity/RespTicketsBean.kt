package com.caldalio.gift.dialog.entity

import com.caldalio.base.BaseBean

/**
 * The stickers (tickets) of a room. dataList is what the panel shows (the caller may keep only
 * those with inShow 1); dataTickets is every sticker, the list whose files are downloaded.
 */
data class RespTicketsBean(var dataList: List<TicketBean> = ArrayList()) : BaseBean() {
    val dataTickets: List<TicketBean>
        get() = dataList
}
