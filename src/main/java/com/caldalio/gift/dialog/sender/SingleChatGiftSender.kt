/*
 * Adapts the gift sender to one-to-one chat: gifts go to a friend id through the single-chat
 * request, and the list comes from SingleChatGiftResourceListRequestor. Each instance builds its
 * own GiftComboHelper, and its public send always uses the plain send button type. A list refresh
 * shows a loading indicator and hands a successful list to onSingleGiftUpdate instead of
 * onListUpdateSuccess.
 */
package com.caldalio.gift.dialog.sender

import com.caldalio.gift.dialog.R
import com.caldalio.gift.dialog.constants.SendFromButtonType
import com.caldalio.gift.dialog.entity.net.RespSendGift
import com.caldalio.gift.dialog.net.GiftDialogHttpUtils
import com.caldalio.resource.entity.GiftBean
import com.caldalio.resource.entity.RespGiftList
import com.caldalio.resource.list.requestor.BaseListRequestor
import com.caldalio.resource.list.requestor.SingleChatGiftResourceListRequestor
import com.caldalio.rx.ObservableWrapper
import com.live.common.base.BaseView
import com.live.common.util.ResourceUtils

/**
 * 单聊礼物发送者
 */
class SingleChatGiftSender(val baseView: BaseView, fid: Int) : GiftSender<GiftBean, RespGiftList>(GiftComboHelper(), baseView, fid) {

    /**
     * Fixes the button type to BUTTON_TYPE_SEND; all the base checks still apply.
     */
    fun sendGift(giftBean: GiftBean, giftCount: Int): Boolean {
        return super.sendGift(giftBean, SendFromButtonType.BUTTON_TYPE_SEND, giftCount)
    }

    /**
     * 使用公用的请求方式，添加loading
     */
    override fun updateGiftList() {
        // The loading indicator is hidden in the callback on success and on failure, before
        // onUpdateFinish runs.
        baseView.showLoading(ResourceUtils.getString(R.string.room_gift_updating))
        getGiftListRequestor().startSyncFromNet(
                { bean, tag ->
                    if (bean?.httpRequestSuccess() == true) onListSingleUpdateSuccess(bean)
                    baseView.hideLoading()
                    onUpdateFinish()
                })
    }

    var onSingleGiftUpdate: ((respGiftList: RespGiftList)->Unit)? = null

    fun onListSingleUpdateSuccess(bean: RespGiftList) {
        onSingleGiftUpdate?.invoke(bean)
    }

    override fun requestSendGift(friendIdOrRoomId: Int, giftBean: GiftBean): ObservableWrapper<RespSendGift> {
        // Sends the md5 of the locally held list, or null when no list is held yet.
        return GiftDialogHttpUtils.requestSingleChatSendGift(friendIdOrRoomId, giftBean.gid, getResourceListEntity()?.md5)
    }

    override fun senderType(): Int {
        return SENDER_TYPE_SIGNLE_CHAT
    }

    override fun getGiftListRequestor(): BaseListRequestor<GiftBean, RespGiftList> {
        // Returns the shared requestor object instead of building a new one, so every sender of
        // this kind reads the same list.
        return SingleChatGiftResourceListRequestor
    }
}
