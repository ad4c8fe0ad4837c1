/*
 * Shows the end-of-live screen for anchor or viewer. It puts one cached blurred bitmap for the
 * face on both end-live objects. It then adds the end view to the anchor's root or the viewer's
 * container, can exit the room, and finally clears the keyboard, dialogs and room-type loading.
 */
package com.live.fusi.ui.biz.live.presenter

import android.view.View
import com.live.fusi.entity.im.room.RespEndLive
import com.live.fusi.entity.im.room.ViewerEndLive
import com.live.fusi.helper.BlurImageCacheHelper
import com.live.fusi.ui.biz.live.contract.AnchorContract
import com.live.fusi.ui.biz.live.contract.ViewerContract
import com.live.fusi.ui.biz.live.fragment.BaseLiveFragment
import com.live.fusi.ui.biz.live.view.AnchorBaseViewImpl

suspend fun BaseLivePresentImpl<*, *>.endLiveRealActsBody(
    face: String,
    respEndLive: RespEndLive?,
    endLive: ViewerEndLive?,execExitRoom:Boolean,
) {

    // The same bitmap goes to both objects through safe calls, so either response may be null.
    val bm = BlurImageCacheHelper.get(face)
    respEndLive?.blurBitmap = bm
    endLive?.blurBitmap = bm
    // The anchor branch needs both the anchor flag and an AnchorPresent receiver; every other case
    // takes the viewer branch.
    if (isAnchor() && this is AnchorContract.AnchorPresent<*, *>) {
        val anchorView = view as AnchorBaseViewImpl
        // The ticket dialog is dismissed before the end view is added over the live root.
        anchorView.livePanelView.getLiveTicketsHelper()?.dimissTicketDialog()
        anchorView.liveRootView.addView(anchorView.getEndLiveView(endLive, respEndLive))
    } else {
        val viewerView = view as ViewerContract.ViewerView<*>
        viewerView.getShowingContainer().addView(viewerView.getEndLiveView(endLive, respEndLive))
        // In the viewer branch, the close view and the gift panel are hidden so they do not show
        // alongside the end view.
        viewerView.setCloseViewVisibility(View.INVISIBLE)
        (viewerView.baseLiveFragment as BaseLiveFragment).binding?.liveGiftPanel?.visibility = View.GONE
    }
    // exitRoom(false) runs only when the caller asks for it.
    if(execExitRoom)
       exitRoom(false)
    view.hideKeyboard()
    view.dismissAllDialogsIfExist()
    view.dismissRoomTypeLoading()
}
