/*
 * Gives paid-live features one entry point into the live room by forwarding calls to a room
 * presenter and the view it holds. Most UI calls use a hard cast to the base live view, which
 * throws if the view is of another type. Viewer-only actions use safe casts to the viewer
 * presenter or viewer view, and do nothing for other presenters. The adapter keeps no state of its
 * own beyond the presenter reference.
 */
package com.live.fusi.v2.features.paylive.adpter

import android.view.View
import com.caldalio.constants.DialogID
import com.caldalio.rank.RankDialogFragment
import com.live.fusi.helper.live.LiveManager
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.contract.ViewerContract
import com.live.fusi.ui.biz.live.presenter.BaseLivePresentImpl
import com.live.fusi.ui.biz.live.presenter.ViewerPresentImpl
import com.live.fusi.v2.features.paylive.ui.PaidLiveStatusCardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class PaidLiveAdapter(private val present: BaseLivePresentImpl<*, *>) {

    /**
     * 是否抑制座驾入场动画
     * @param suppressed true: 停止展示(如果正在播则打断); false: 开始展示
     */
    fun setZuojiaEnterSuppressed(suppressed: Boolean) {
        (present.view as BaseLiveContract.BaseLiveView).livePanelView.setZuojiaEnterSuppressed(suppressed)
        // Only the suppress path touches the running effect; releasing the flag cancels or replays
        // nothing.
        if (suppressed) {
            (present.view as BaseLiveContract.BaseLiveView).cancelZuojiaEffect()
        }
    }

    /**
     * 设置视频切换容器的滚动能力
     * @param scrollable true: 允许切换 false: 禁止切换
     */
    fun setPagerScrollable(scrollable: Boolean) {
        (present.view as? ViewerContract.ViewerView<*>)?.setPagerScrollable(scrollable)
    }

    /**
     * The safe call skips hiding when the panel has no live-time container.
     */
    fun enableTrialModeUI() {
        (present.view as BaseLiveContract.BaseLiveView).enableTrialUi()
        // 隐藏 liveTimeContainer
        (present.view as BaseLiveContract.BaseLiveView).livePanelView.liveTimeContainer?.visibility = View.GONE

    }

    /**
     * Only a viewer presenter runs the local blur; for any other presenter this call does nothing.
     */
    fun startBlurBg() {
        (present as? ViewerPresentImpl)?.startLocalBlurLiveView()
    }

    fun trialPlay(url: String) {
        present.trialPlay(url)
    }

    fun hideTimeWidget() {
        present.hideTimeWidget()
    }

    /**
     * Resets nothing when the presenter is not a viewer one or has no combined player manager.
     */
    fun resetPlayer() {
        (present as? ViewerPresentImpl)?.combinePlayerManager?.reset()
    }

    /**
     * Returns null until a join-room response with a room is present.
     */
    fun getCurrentLiveScope(): Int? {
        return present.respJoinRoom?.room?.liveScope
    }

    fun updateViewerChangeUI() {

    }

    fun updateQiValue(isInPaid: Boolean) {
        (present.view as BaseLiveContract.BaseLiveView).livePanelView.updateRenQiViewShow(isInPaid)
    }

    /**
     * Passes the remaining trial seconds straight to the panel countdown.
     */
    fun updateCountdown(seconds: Int) {
        (present.view as BaseLiveContract.BaseLiveView).livePanelView.showTrialCountdown(seconds)
    }

    fun hideTrialCountdown() {
        (present.view as BaseLiveContract.BaseLiveView).livePanelView.hideTrialCountdown()
    }

    /**
     * After a PK mode switch, refreshes the gash view, then the popularity view without the paid
     * flag.
     */
    fun whenChangePkModeSwitchUI() {
        (present.view as BaseLiveContract.BaseLiveView).livePanelView.updateLiveGash()
        (present.view as BaseLiveContract.BaseLiveView).livePanelView.updateRenQiViewShow()
    }

    /**
     * Qualification comes from the global LiveManager live state, not from this presenter.
     */
    fun showPaidLiveDialogQualification() = LiveManager.isOnLive()

    /**
     * 是否主播
     */
    fun isAnchor(): Boolean {
        return present.isAnchor()
    }

    /**
     * Looked up on every access, so it follows whatever view the presenter currently holds.
     */
    val paidLiveStatusCardView: PaidLiveStatusCardView
        get() = (present.view as BaseLiveContract.BaseLiveView).liveContentCenterView.paidLiveStatusCardView

    /**
     * Closes the paid-live dialog by its ID, then lifts the Zuojia entrance suppression so
     * entrance effects can show again.
     */
    fun hidePaidLiveDialog() {
        present.launchRoomScope {
        }
        present.view.cancelDialog(DialogID.PAID_LIVE_DIALOG)
        setZuojiaEnterSuppressed(false)
    }

    /**
     * The returned Job belongs to the presenter's room scope; withLoading defaults to false.
     */
    fun launchRoomScope(withLoading:Boolean = false, runU:suspend CoroutineScope.()->Unit): Job =
        present.launchRoomScope(withLoading, runU)

    fun openPaidViewerList() {

       // Opens the PEIBAN_TYPE rank dialog through the presenter.
       present.goRankPeiBan(0, RankDialogFragment.Companion.PEIBAN_TYPE)

    }

    fun goGemDialog(callback: (() -> Unit)? = null) {
        (present.view as BaseLiveContract.BaseLiveView).goRecharge(callback)
    }

    fun goGemHalfDialog() {
        (present.view as BaseLiveContract.BaseLiveView).showRechargeDialog()
    }

    /**
     * Only a viewer presenter rejoins the room; otherwise nothing happens.
     */
    fun continueJoinRoom() {
        getViewerPresenter()?.joinRoomAgain()
    }

    private fun getViewerPresenter(): ViewerPresentImpl? {
        return present as? ViewerPresentImpl
    }

    /**
     * finishRemoveAlwaysKeep runs on the view even when the presenter is not a viewer one and no
     * exit call was made.
     */
    fun exitRoom() {
        getViewerPresenter()?.exitRoom(false)
        present.view.finishRemoveAlwaysKeep()
    }
}
