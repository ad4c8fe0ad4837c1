/*
 * Bridges the time-limited show feature to the live-room presenter passed in, exposing presenter,
 * view and model operations through one object. Viewer-only calls use a safe cast to
 * ViewerPresentImpl and do nothing when the presenter is of another type. View calls cast
 * present.view directly to BaseLiveView. The adapter keeps no state of its own; everything it
 * reads or changes lives in the presenter, its view or its model.
 */
package com.live.fusi.v2.features.timelimitedlive.adapter

import android.content.Context
import android.view.View
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.main.RoomEntity
import com.caldalio.rank.RankDialogFragment
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.util.LogUtils
import com.live.fusi.ui.biz.live.contract.AnchorContract
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.model.AnchorModelImpl
import com.live.fusi.ui.biz.live.presenter.BaseLivePresentImpl
import com.live.fusi.ui.biz.live.presenter.ViewerPresentImpl
import com.live.fusi.util.BusinessHelper
import kotlinx.coroutines.CoroutineScope

/**
 * 限时演出功能 适配文件
 */
class TimeLimitedLiveAdapter(private val present: BaseLivePresentImpl<*, *>) {

    /**
     * 是否是主播
     */
    fun isAnchor(): Boolean = present.isAnchor()

    /**
     * Delegates straight to the presenter, with withLoading defaulting to false.
     */
    fun launchRoomScope(withLoading: Boolean = false, runU: suspend CoroutineScope.() -> Unit) = present.launchRoomScope(withLoading, runU)

    fun continueJoinRoom(roomId: String) {
        //1.先判断是否是观众端，和当前界面
        val liveFragment = getViewerPresenter()?.view?.liveFragment
        // A visible viewer live fragment re-joins the room in place. Otherwise a new room is
        // opened from the id, including on a non-viewer presenter where the cast yields null.
        if (liveFragment != null && !liveFragment.isHidden) {
            getViewerPresenter()?.joinRoomAgain()
            return
        }
        // roomId.toInt() throws NumberFormatException for an id that is not a valid Int.
        BusinessHelper.goNormalRoom(
            present.view,
            RoomEntity.buildSimpleEntity(roomId.toInt()),
            "",
            null,
            null,
            0,
            false
        )
    }

    fun openPaidViewerList() {
        // Opens the rank dialog with the ticket contribution type, passing 0 as the first
        // argument.
        present.goRankPeiBan(0, RankDialogFragment.PIAO_GONGXIAN_TYPE)
    }

    //-----------------------------------------------------------------

    private fun getViewerPresenter(): ViewerPresentImpl? {
        return present as? ViewerPresentImpl
    }

    /**
     * 退出房间
     */
    fun exitRoom() {
        //退出直播间
        present.view.finish()
        // The screen is finished first, and the viewer-side exit follows; on a non-viewer
        // presenter only finish runs.
        exitRoomAction()
    }

    fun exitRoomAction() {
        (present as? ViewerPresentImpl)?.exitRoom(false)
    }

    /**
     * 当前房间 重连
     */
    fun reconnectCurrentRoom() {
        LogUtils.i("TimeLimitedLiveAdapter: reconnectCurrentRoom roomKey=${present.roomKey()}")
        // The key logged above is the same one passed here, so the log shows which room is
        // re-entered.
        present.reEnterRoom(present.roomKey())
    }

    fun onChangeLimitedLiveChange(isOnLimitedLive: Boolean) {
        present.onChangeLimitedLiveChange(isOnLimitedLive)
    }

    /**
     * A null avatar is replaced with an empty string before the blur overlay is shown.
     */
    fun enableNotTicketModeUI(avatar: String?) {
        (present.view as BaseLiveContract.BaseLiveView).showBlurFullView(
            avatar ?: ""
        )
    }

    fun exitNotTicketModeUI() {
        (present.view as BaseLiveContract.BaseLiveView).hideBlurFullView()
    }

    fun getContext(): Context = present.view.context

    fun getCurrentUid(): Long {
        // Falls back to 0 when the stored uid does not parse as a Long.
        return AccountInfoUtils.getCurrentUid().toLongOrNull() ?: 0L
    }

    /**
     * The reset runs only for a viewer presenter with a non-null player manager.
     */
    fun resetPlayer() {
        (present as? ViewerPresentImpl)?.combinePlayerManager?.reset()
    }

    fun updateTimeLimitedBannerVisibility(show: Boolean) {
        if (show) {
            getTimeLimitedBannerView().visibility = View.VISIBLE
        } else {
            getTimeLimitedBannerView().visibility = View.GONE
        }
    }

    fun getTimeLimitedBannerView() = (present.view as BaseLiveContract.BaseLiveView).timeLimitedLiveBannerView

    fun getLiveTitle(): String {
        // Uses the model's liveTitle when the model is an AnchorModel and the title is non-empty,
        // then the joined room's introduce, then "". For example, an empty liveTitle with
        // introduce "abc" returns "abc".
        return (present.model as? AnchorContract.AnchorModel)?.liveTitle?.takeIf { it.isNotEmpty() }
            ?: present.respJoinRoom?.room?.introduce
            ?: ""
    }

    /**
     * 直播间 主题变化
     */
    fun liveTitleChange(themeTitle: String) {
        val foldTheme =
            (present.view as BaseLiveContract.BaseLiveView).livePanelContentView.binding.contentCenter.binding.foldTheme

        val textTheme = foldTheme.binding.tvTheme.text.toString()
        // Returning early on an unchanged title skips the preference write and the model update.
        if (textTheme == themeTitle) {
            //主题一致 不更新
            return
        }
        // Only the anchor persists the title, under keyStartLiveTitle.
        if (present.isAnchor()) {
            YzSharedPreferenceHelper.buildUserDefault(this.getContext())
                .write("keyStartLiveTitle", themeTitle)
        }
        (present.model as? AnchorModelImpl)?.liveTitle = themeTitle
        foldTheme.updateThemeState(themeTitle, false)
    }

    fun clearBannerTopContainer() {
        // Hides only the banner's top container; the banner's own visibility is left as it is.
        getTimeLimitedBannerView().setTopContainerVisible(false)
    }

    fun showRechargeDialog() {
        (present.view as BaseLiveContract.BaseLiveView).showRechargeDialog(false)
    }
}
