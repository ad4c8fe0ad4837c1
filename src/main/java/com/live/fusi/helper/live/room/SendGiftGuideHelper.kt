package com.live.fusi.helper.live.room

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.live.common.base.BaseView
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.ui.biz.live.widget.RoomSendGiftGuideDialog
import java.lang.ref.WeakReference

/**
 * Once per room: when the gift panel closes and the user has no gems to send a gift, a guide to
 * recharge shows with the anchor's picture.
 */
object SendGiftGuideHelper {
    private var roomId: String = ""
    private var anchorFace: String? = null
    private var viewRef: WeakReference<BaseView>? = null
    private var shown = false

    @JvmStatic
    fun joinRoomSuccess(roomId: String, anchorFace: String?, baseView: BaseView) {
        if (roomId != this.roomId) shown = false
        this.roomId = roomId
        this.anchorFace = anchorFace
        viewRef = WeakReference(baseView)
    }

    /** Called when the gift panel has closed. */
    @JvmStatic
    fun checkNeedShowSendGiftGuideDialog() {
        val baseView = viewRef?.get() ?: return
        if (shown || roomId.isEmpty() || AccountInfoUtils.getCurrentUser().diamond > 0) return
        shown = true
        baseView.showDialog(
            RoomSendGiftGuideDialog(baseView, ResourceUtils.getString(R.string.send_gift_guide_recharge), anchorFace, roomId),
            DialogID.FIRST_RECHARGE_GUIDE_DIALOG
        )
    }

    @JvmStatic
    fun hideSendGiftGuideDialog() {
        viewRef?.get()?.cancelDialog(DialogID.FIRST_RECHARGE_GUIDE_DIALOG)
    }

    /** Leaving the room closes the guide and forgets the room. */
    @JvmStatic
    fun reset() {
        hideSendGiftGuideDialog()
        roomId = ""
        anchorFace = null
        viewRef = null
        shown = false
    }
}
