package com.live.fusi.helper.gift

import com.caldalio.gift.dialog.constants.SendFromButtonType
import com.caldalio.gift.dialog.entity.net.RespSendGift
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.resource.entity.GiftBean

/**
 * Answer of a send from the bag: on success the gift's count left in the bag is taken from the
 * answer, its place (position) in the panel is redrawn and the send goes on as a paid one does
 * (combo, countdown view, balances); a refusal goes to the panel's failure handling.
 */
class RequestSendBagGiftCallback(
    private val helper: LiveGiftPanelHelper,
    private val giftBean: GiftBean,
    private val position: Int,
    private val sendFromButtonType: SendFromButtonType
) : HttpRxCallbackSubscriber<RespSendGift>() {
    override fun onSuccess(resp: RespSendGift) {
        if (resp.httpRequestSuccess()) {
            resp.total?.let { giftBean.total = it }
            helper.liveGiftPanelView.giftPanelView.adapter?.notifyItemChanged(position)
            helper.onSendGiftSuccess(resp, sendFromButtonType, giftBean)
        } else {
            helper.comboHelper.release()
            helper.onSendGiftFail(resp)
        }
    }
}
