/*
 * Sends gifts to a single target through the generic GiftSender base, built with a
 * GiftComboHelper, the view and fid. sendGift always tags the send as coming from the send button,
 * and requestSendGift builds the network call to the single-live endpoint. That call carries the
 * current preId and the md5 of the loaded gift list. updateGiftList refreshes the list from
 * SingleLiveGiftResourceListRequestor while a loading indicator shows, and passes successful
 * responses to onSingleGiftUpdate.
 */
package com.caldalio.gift.dialog.sender

import com.caldalio.gift.dialog.R
import com.caldalio.gift.dialog.constants.SendFromButtonType
import com.caldalio.gift.dialog.entity.net.RespSendGift
import com.caldalio.gift.dialog.net.GiftDialogHttpUtils
import com.caldalio.resource.entity.GiftBean
import com.caldalio.resource.entity.RespGiftList
import com.caldalio.resource.list.requestor.BaseListRequestor
import com.caldalio.resource.list.requestor.SingleLiveGiftResourceListRequestor
import com.caldalio.rx.ObservableWrapper
import com.live.common.base.BaseView
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils

/**
 * 单面礼物发送
 */
class CallGiftSender(val baseView: BaseView, fid: Int) :
    GiftSender<GiftBean, RespGiftList>(
        GiftComboHelper(),
        baseView,
        fid
    ) {

    /**
     * Sent as-is with every send request, so it stays empty until a caller assigns it.
     */
    var preId: String = ""

    /**
     * Returns whatever the base sendGift reports, with the button type fixed to the send button.
     */
    fun sendGift(
        giftBean: GiftBean,
        giftCount: Int
    ): Boolean {
        return super.sendGift(
            giftBean,
            SendFromButtonType.BUTTON_TYPE_SEND,
            giftCount
        )
    }

    override fun updateGiftList() {
        baseView.showLoading(ResourceUtils.getString(R.string.room_gift_updating))
        // Null or failed responses are dropped, so onSingleGiftUpdate fires only after a
        // successful refresh; the loading is hidden and onUpdateFinish runs either way.
        getGiftListRequestor()
            .startSyncFromNet({ bean: RespGiftList?, s: String? ->
                if (bean != null && bean.httpRequestSuccess()) {
                    onListSingleUpdateSuccess(bean)
                }
                baseView.hideLoading()
                onUpdateFinish()
            })
    }

    /**
     * Listener for refreshed lists; while it is null, successful refreshes go unreported.
     */
    var onSingleGiftUpdate: ((RespGiftList) -> Unit)? = null
    fun onListSingleUpdateSuccess(bean: RespGiftList) {
        onSingleGiftUpdate?.invoke(bean)
    }

    /**
     * Returns the singleton requestor, so every instance of this sender shares it.
     */
    override fun getGiftListRequestor(): BaseListRequestor<GiftBean, RespGiftList> {
        return SingleLiveGiftResourceListRequestor
    }

    override fun requestSendGift(friendIdOrRoomId: Int, giftBean: GiftBean): ObservableWrapper<RespSendGift> {
        LogUtils.debug("bbbbbbb+++" + friendIdOrRoomId + "  " +preId + "    " + giftBean.gid)
        // The target id is widened to Long; md5 is null when no resource list entity is loaded.
        return GiftDialogHttpUtils.requestSingleLiveSendGift(
            friendIdOrRoomId.toLong(), preId, giftBean.gid,
            getResourceListEntity()?.md5
        )
    }

    override fun senderType(): Int {
        return 3
    }

}
