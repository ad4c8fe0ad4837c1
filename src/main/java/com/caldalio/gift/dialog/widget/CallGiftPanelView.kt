/*
 * A gift panel for use during a call, built on GiftPanelView. Each constructor asks
 * SingleLiveGiftResourceListRequestor to sync the gift list. When a list arrives, the panel is
 * filled, the list and its md5 are kept, and the account display is refreshed. setData then builds
 * a CallGiftSender for the given fid and installs the send callback, which reports each successful
 * send through onSendGiftSuccessCallback together with the stored md5. isCaller switches the send
 * controls according to isSendCall and whether a list has loaded.
 */
package com.caldalio.gift.dialog.widget

import android.content.Context
import android.util.AttributeSet
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.gift.dialog.entity.net.RespSendGift
import com.caldalio.gift.dialog.sender.CallGiftSender
import com.caldalio.resource.entity.GiftBean
import com.caldalio.resource.list.requestor.SingleLiveGiftResourceListRequestor
import com.live.common.util.LogUtils

/**
 * 通话中礼物面板
 */
class CallGiftPanelView : GiftPanelView {

    /// 送礼成功后的回调
    var onSendGiftSuccessCallback: ((RespSendGift, GiftBean, Int, String) -> Unit)? = null

    /// 发送礼物助手
    var callGiftSender: CallGiftSender? = null

    /**
     * Copied into the sender only inside setData, so it must be assigned before setData to reach
     * the sender.
     */
    var preId: String = ""

    /**
     * md5 of the most recently loaded gift list; it is passed as the last argument of
     * onSendGiftSuccessCallback.
     */
    var md5=""

    /**
     * Stays null until a sync or single-gift update delivers a list; isCaller reads it to decide
     * whether the give button is shown.
     */
    var giftList: List<GiftBean>? = null

    constructor(context: Context) : super(context) {
        LogUtils.i("CallGiftPanelView：${hashCode()}")
        // The callback can arrive after construction; a null result leaves the panel empty and md5
        // and giftList unchanged.
        SingleLiveGiftResourceListRequestor.syncIfNeed { it, msg ->
            if (it != null) {
                refreshData(it.list, false, GiftPanelType.GIFT_PANEL_TYPE_NORMAL, 0)
                md5 = it.md5
                giftList = it.list

                updateAccount(AccountInfoUtils.getCurrentUser())
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LogUtils.i("CallGiftPanelView：${hashCode()}")
        SingleLiveGiftResourceListRequestor.syncIfNeed { it, msg ->
            if (it != null) {
                refreshData(it.list, false, GiftPanelType.GIFT_PANEL_TYPE_NORMAL, 0)
                md5 = it.md5
                giftList = it.list

                updateAccount(AccountInfoUtils.getCurrentUser())
            }
        }
    }



    /**
     * On the receiving side, the give button, description and gem count are hidden and the adapter
     * is marked as receiving. On the sending side with no gifts loaded, only the give button is
     * hidden and the other views keep their previous state.
     */
    fun isCaller() {
        if (!isSendCall) {
            binding.tvChatGive.visibility = GONE
            binding.tvGiftDesc.visibility = GONE
            binding.yztvCurrentGem.visibility = GONE
            binding.tvChatGive.isEnabled = false

           adapter?.isRecCaller = true
        } else {
            if (giftList.isNullOrEmpty()) {
                 binding.tvChatGive.visibility = GONE
            } else {
                 binding.tvChatGive.visibility = VISIBLE
                binding.tvGiftDesc.visibility = VISIBLE
                binding.tvChatGive.isEnabled = true

                adapter?.isRecCaller = false
            }
        }
    }

    fun setData(fid: String) {
        baseView?.let {
            // Does nothing when baseView is null. fid.toInt() throws NumberFormatException for a
            // non-numeric fid.
            callGiftSender = CallGiftSender(it, fid.toInt())

            binding.comboText.giftComboHelper = callGiftSender!!.giftComboHelper
            // Read once here, so later changes to preId do not reach this sender. Each send
            // reassigns the sender's success and single-gift-update handlers.
            callGiftSender!!.preId = preId

            // 赠送礼物
            giftSendingCallback = { giftBean, giftNumber, defaultGiftNumber, giftPanelType, sendFromButtonType ->
                callGiftSender!!.sendGift(giftBean, defaultGiftNumber)
                callGiftSender?.onSendGiftSuccessCallback = { sendGiftResult, sendFromButton, giftBean ->
                    updateAccount(AccountInfoUtils.getCurrentUser())
                    onSendGiftSuccessCallback?.invoke(sendGiftResult, giftBean, defaultGiftNumber,md5)
                }

                callGiftSender?.onSingleGiftUpdate={
                    refreshData(it?.list, false, GiftPanelType.GIFT_PANEL_TYPE_NORMAL, 0)
                    if (it != null) {
                        // refreshData has already run with a possibly null list; md5 and giftList
                        // are replaced only when an update object is present.
                        md5 = it.md5
                        giftList = it.list
                    }
                    if (it != null && it.list?.size==0){
                        // An empty refreshed list clears the selection so that no removed gift
                        // stays selected.
                        this.adapter!!.currentSelectedGiftBean = null
                    }
                    baseView?.hideLoading()
                }
            }
            LogUtils.debug("singlechat$giftSendingCallback")
        }
    }
}
