package com.live.fusi.ui.biz.live.view

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.caldalio.constants.DialogID
import com.caldalio.entity.main.RoomEntity
import com.caldalio.webview.fragment.HalfWebView
import com.live.common.base.BaseView
import com.live.common.util.CustomDialogUtils
import com.live.common.util.ImageUtil
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.entity.base.BaseRoomResponse
import com.live.fusi.helper.live.MiniLivePlayerHelper
import com.live.fusi.ui.biz.live.contract.ViewerContract
import com.live.fusi.ui.biz.live.fragment.ViewerFragment
import com.live.fusi.ui.biz.live.presenter.ViewerPresentImpl
import com.live.fusi.ui.widget.RoomVerticalPagerAdapter

/**
 * The room as a viewer sees it: the live panel inside the room pager, the close button, the
 * picture shown while a room loads (the anchor's, blurred), the neighbours' pictures for the
 * swipe, and the viewer's own dialogs (leaving a room that failed, a mic invitation).
 */
class ViewerViewImpl(baseView: BaseView, private val viewerFragment: ViewerFragment) :
    ViewerContract.ViewerView<ViewerPresentImpl>(baseView, viewerFragment) {

    private var pagerAdapter: RoomVerticalPagerAdapter? = null
    private var closeView: ImageView? = null
    private var loadingBitmap: Bitmap? = null
    private var loadingBitmapBlurred = false

    override fun createHalfWebView(url: String?, ratio: Double, topgap: Double): HalfWebView {
        return HalfWebView(context!!, this, url, ratio, topgap, realPresent.roomId().toString(), null)
    }

    override val liveRootView: ViewGroup
        get() = viewerFragment.binding.liveRoot

    /** The room's mode (open, password, paid...) changed: the panel shows the matching parts. */
    override fun updateLiveScope(refresh: Boolean) {
        livePanelView.updateLiveScope(refresh)
    }

    override fun initVerticalPagerAdapter(adapter: RoomVerticalPagerAdapter) {
        pagerAdapter = adapter
    }

    /** The close button sits over the room, above the pager. */
    override fun setCloseView(closeView: ImageView) {
        this.closeView = closeView
        (closeView.parent as? ViewGroup)?.removeView(closeView)
        viewerFragment.binding.liveRoot.addView(closeView)
    }

    override fun setCloseViewVisibility(visibility: Int) {
        closeView?.visibility = visibility
        livePanelView.setCloseViewVisibility(visibility)
    }

    /** Shows the anchor of the room being opened before the join answers. */
    override fun initLocalAnchorMsg(roomEntity: RoomEntity) {
        liveContentTopView.initLocalAnchorMsg(roomEntity)
    }

    override fun setAnchorMode(anchorMode: Int) {
        liveContentCenterView.setLiveLayoutMode(anchorMode)
        livePanelContentView.switchAnchorMode(anchorMode)
    }

    /** Leaves the room screen; with arrowMini the room goes on in the mini player. */
    override fun finishWithMini(arrowMini: Boolean) {
        if (!arrowMini) {
            MiniLivePlayerHelper.removeMiniPlayerWindow()
        }
        finish()
    }

    override fun showSomeoneInviteYouGetMicDialog(userName: String) {
        val content = ResourceUtils.getString(R.string.someone_invite_you_get_mic).replace("#NAME#", userName)
        val dialog = CustomDialogUtils.showTextTwoButtonDialog(context, content, View.OnClickListener {
            cancelDialog(DialogID.SOMEONE_INVITE_YOU_GET_MIC)
            realPresent.micConnectionHelper.replyInviteYouGetMic(false)
        }, View.OnClickListener {
            cancelDialog(DialogID.SOMEONE_INVITE_YOU_GET_MIC)
            realPresent.micConnectionHelper.replyInviteYouGetMic(true)
        })
        showDialog(dialog, DialogID.SOMEONE_INVITE_YOU_GET_MIC)
    }

    override fun addSimpleTextMessage(simpleTextMessage: BaseRoomResponse) {
        liveContentCenterView.newSimpleTextMessage(simpleTextMessage)
    }

    override fun roomListChange() {
        pagerAdapter?.roomListChange(realPresent.model.roomList)
    }

    /** The join failed with the server's reason: the viewer can only leave. */
    override fun showExitRoomDialog(tips: String?) {
        val dialog = CustomDialogUtils.showTextSingleButtonDialog(context, null, tips, View.OnClickListener {
            cancelDialog(DialogID.EXIT_ROOM)
            finish()
            realPresent.exitRoom(false)
        })
        dialog.setCancelable(false)
        showDialog(dialog, DialogID.EXIT_ROOM)
    }

    override fun getShowingContainer(): ViewGroup = viewerFragment.binding.liveRoot

    /** The picture to show while loading: the one given to the screen, else the model's, blurred once. */
    override fun getLoadingBitmap(modelLoading: Bitmap?): Bitmap {
        val source = loadingBitmap ?: modelLoading
            ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        if (!loadingBitmapBlurred) {
            loadingBitmap = ImageUtil.getBlurBitmap(source, 20)
            loadingBitmapBlurred = true
        }
        return loadingBitmap!!
    }

    override fun preloadOffscreenAnchorAvatar(preOneUrl: String?, nextOneUrl: String?) {
        pagerAdapter?.preloadOffscreenAnchorAvatar(preOneUrl, nextOneUrl)
    }

    override fun setOnLoadingBitmap(bitmap: Bitmap?) {
        loadingBitmap = bitmap
        loadingBitmapBlurred = false
    }

    override fun isLoaingBitmapBlued(): Boolean = loadingBitmapBlurred

    /** A swipe moved to another room: its picture is not known yet, so the model's is used. */
    override fun setOnLoadingBitmap(curPos: Int, nextPos: Int) {
        if (curPos != nextPos) {
            loadingBitmap = null
            loadingBitmapBlurred = false
        }
    }

    override fun setPagerScrollable(scrollable: Boolean) {
        pagerAdapter?.setScrollable(scrollable)
    }

    override fun hideLiveGuide() {
        cancelDialog(DialogID.COMMON)
    }

    override fun showLiveGuide() {
        val dialog = CustomDialogUtils.showTextSingleButtonDialog(
            context, null, ResourceUtils.getString(R.string.live_guide_swipe), View.OnClickListener {
                cancelDialog(DialogID.COMMON)
            })
        showDialog(dialog, DialogID.COMMON)
    }
}
