package com.live.fusi.helper.live.room

import com.caldalio.entity.web.WebViewBeanFirstRecharge
import com.live.common.base.BaseView
import com.live.fusi.ui.biz.pay.fragment.BuyGemStoneFragment

/**
 * A first-recharge purchase started in a room: where it came from (the pat dialog, its room and
 * user) and the purchase itself, which goes through the gem store.
 */
object FirstRechargeHelper {
    /** True while the pat dialog is open, so a purchase started from it counts as the pat's. */
    @JvmStatic
    var fromPat = false

    @JvmStatic
    var roomId: String = ""

    @JvmStatic
    var fid: String? = null

    /**
     * A web page's call to buy its first-recharge offer in the room: the store opens as a dialog
     * over the room.
     */
    @JvmStatic
    fun doRecharge(baseView: BaseView, roomId: String, firstRecharge: WebViewBeanFirstRecharge) {
        this.roomId = roomId
        BuyGemStoneFragment.start(baseView, true)
    }
}
