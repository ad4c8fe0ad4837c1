/*
 * Sends live-room gifts through the GiftSender base class, which calls back into the overrides
 * here for the HTTP request, list requestor and low-balance dialogs. The count, key and md5 values
 * that requestSendGift sends come from fields, not arguments, so they are those stored by the
 * latest sendGift or onlySendGift call or by a list sync. The public fid list decides whether a
 * plain gift request or a mic gift request is built. updateGiftList shows a loading view, syncs
 * the room's exclusive gift list, and the shared callback stores the returned md5 values for later
 * sends before hiding the loading view.
 */
package com.live.fusi.helper.gift

import com.caldalio.constants.DialogID
import com.caldalio.gift.dialog.constants.SendFromButtonType
import com.caldalio.gift.dialog.entity.net.RespSendGift
import com.caldalio.gift.dialog.net.GiftDialogHttpUtils
import com.caldalio.gift.dialog.sender.GiftComboHelper
import com.caldalio.gift.dialog.sender.GiftSender
import com.caldalio.resource.entity.GiftBean
import com.caldalio.resource.entity.RespExclusiveGiftList
import com.caldalio.resource.entity.UnionRespLiveGift
import com.caldalio.resource.list.requestor.BaseListRequestor
import com.caldalio.resource.list.requestor.ExclusiveLiveGiftResourceListRequestor
import com.caldalio.rx.ObservableWrapper
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.fusi.R
import com.live.fusi.ui.biz.live.contract.BaseLiveContract

open class LiveGiftSender(
    private val comboHelper: GiftComboHelper,
    private val roomId: Int,
    private val baseView: BaseLiveContract.BaseLiveView
) : GiftSender<GiftBean, RespExclusiveGiftList>(comboHelper, baseView, roomId) {
    /**
     * Stays 1 until a send call overwrites it.
     */
    private var giftCount = 1
    private var giftKey: String? = ""
    /**
     * These three values are overwritten by every sendGift call (possibly with null) and by each
     * non-null sync result, and are passed unchanged to both request kinds.
     */
    private var exMd5: String? = null
    private var requestorMd5: String? = ""
    private var categorymd5: String? = ""
    /**
     * Callers fill this with target ids. It is read only by requestSendGift and is never cleared
     * here.
     */
    var fid: MutableList<Int> = ArrayList()
    /**
     * A null result keeps the old md5 values, but the update is still finished, the toast shown
     * and loading hidden. The second argument is ignored.
     */
    private val callback: (UnionRespLiveGift?, String?) -> Unit = { unionRespLiveGift, _ ->
        if (unionRespLiveGift != null) {
            exMd5 = unionRespLiveGift.exGiftMd5
            requestorMd5 = unionRespLiveGift.md5
            categorymd5 = unionRespLiveGift.categorymd5
        }
        onUpdateFinish()
        ToastUtils.show(R.string.room_gift_update_complete)
        baseView.hideLoading()
    }

    /**
     * Stores all per-send values before delegating, so requestSendGift sees this call's key and
     * md5 values. Returns the base class result.
     */
    fun sendGift(
        giftBean: GiftBean,
        giftCount: Int,
        giftKey: String?,
        exMd5: String?,
        requestorMd5: String?,
        categorymd5: String?,
        sendFromButtonType: SendFromButtonType
    ): Boolean {
        this.giftCount = giftCount
        this.giftKey = giftKey
        this.exMd5 = exMd5
        this.requestorMd5 = requestorMd5
        this.categorymd5 = categorymd5
        return super.sendGift(giftBean, sendFromButtonType, giftCount)
    }

    /**
     * Example with friendIdOrRoomId 100: fid [] or [100] gives requestSendGift; fid [200] or [100,
     * 200] gives requestSendMicGift with the whole list.
     */
    override fun requestSendGift(friendIdOrRoomId: Int, giftBean: GiftBean): ObservableWrapper<RespSendGift> {
        // A single (or no) target matching the room is a plain send; otherwise send to the mic targets
        return if (fid.size <= 1 && (fid.getOrNull(0) == friendIdOrRoomId || fid.getOrNull(0) == null)) {
            GiftDialogHttpUtils.requestSendGift(
                friendIdOrRoomId, giftBean.getGid(), giftCount,
                requestorMd5, categorymd5, giftKey, exMd5
            )
        } else {
            GiftDialogHttpUtils.requestSendMicGift(
                friendIdOrRoomId, fid, giftBean.getGid(), giftCount,
                requestorMd5, categorymd5, giftKey, exMd5
            )
        }
    }


    /**
     * Closes the panel, shows the tip, opens the dew dialog, then cancels the viewer menu dialog.
     */
    override fun showNotEnoughDews() {
        baseView.closeGiftPanel()
        ToastUtils.show(R.string.chip_not_enough_tips)
        baseView.showDewDialog()
        baseView.cancelDialog(DialogID.VIEWER_MENU_DIALOG)
    }

    override fun showNotEnoughDiamondDialog() {
        baseView.showRechargeDialog()
        baseView.closeGiftPanel()
    }

    /**
     * Only the count is updated. Key and md5 fields keep the values from the last sendGift or
     * sync, and the send is always tagged BUTTON_TYPE_SEND.
     */
    fun onlySendGift(giftCount: Int, giftBean: GiftBean): Boolean {
        this.giftCount = giftCount
        return super.sendGift(giftBean, SendFromButtonType.BUTTON_TYPE_SEND, giftCount)
    }

    /**
     * Returns the requestor object itself, which lets updateGiftList cast it to reach
     * syncBaseAndExclusiveLiveGift.
     */
    override fun getGiftListRequestor(): BaseListRequestor<GiftBean, RespExclusiveGiftList> {
        return ExclusiveLiveGiftResourceListRequestor
    }

    /**
     * Loading is hidden only in callback, after the sync passes the room id as text together with
     * the current giftKey.
     */
    override fun updateGiftList() {
        baseView.showLoading(ResourceUtils.getString(R.string.room_gift_updating))
        (getGiftListRequestor() as ExclusiveLiveGiftResourceListRequestor)
            .syncBaseAndExclusiveLiveGift(true, roomId.toString(), giftKey, callback)
    }

    override fun senderType(): Int {
        return 1
    }
}
