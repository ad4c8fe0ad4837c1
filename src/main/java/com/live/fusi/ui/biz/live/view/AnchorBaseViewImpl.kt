/*
 * Anchor-side live-room view that hands anchor actions to the presenter (realPresent) and drives
 * views reached through the fragment binding. The countdown flow starts when viewCountdown
 * registers this view as the countdown listener and starts the animation. When the countdown ends,
 * onCountdownFinish starts streaming and shows the big-fonts guide once. The view counts as being
 * in PK mode while a PK view exists, and mic users on the server make it ask for confirmation
 * first. AnchorViewImpl overrides the preview-layout hooks, which do nothing here.
 */
package com.live.fusi.ui.biz.live.view

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caldalio.constants.DialogID
import com.caldalio.lib.bytedance.beauty.BeautyHelper
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.util.DialogUtils2
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.entity.biz.ui.UiPkSomeoneRefuseBean
import com.live.fusi.entity.biz.ui.UiReceivedInvitationBean
import com.live.fusi.ui.biz.live.contract.AnchorContract
import com.live.fusi.ui.biz.live.fragment.AnchorBaseFragment
import com.live.fusi.ui.biz.live.fragment.BaseLiveFragment
import com.caldalio.webview.fragment.HalfWebView
import com.live.fusi.ui.biz.live.widget.LiveCountdownView
import com.live.fusi.ui.biz.live.widget.LiveRoomAnchorSwitchBigFontsGuideView
import com.live.fusi.ui.biz.live.widget.start.StartLiveBean

open class AnchorBaseViewImpl(
    baseView: BaseView,
    anchorBaseFragment: AnchorBaseFragment
) : AnchorContract.AnchorView<AnchorContract.AnchorPresent<*, *>>(
    baseView, anchorBaseFragment as BaseLiveFragment
), LiveCountdownView.CountdownFinishListener {

    /**
     * Created on the first countdown finish and then kept, so the guide is shown at most once per
     * view instance.
     */
    private var bigFontsGuideView: LiveRoomAnchorSwitchBigFontsGuideView? = null

    override fun createHalfWebView(url: String?, ratio: Double, topgap: Double): HalfWebView {
        // The presenter's room id is passed as a string, tying the half web view to the current
        // room.
        return HalfWebView(context!!, this, url, ratio, topgap, realPresent.roomId.toString(), null)
    }

    override fun setStreamingReconnecting(isConnecting: Boolean) {
        // Posted to the shared handler rather than run inline, so the visibility and animation
        // changes happen on that handler's looper whatever thread reports the reconnect state.
        BaseApplication.commonHandler.post {
            val pushStreamingLoading: TextView =
                (baseLiveFragment as BaseLiveFragment).binding.pushStreamingLoading
            // compoundDrawables is ordered left, top, right, bottom, so index 0 is the left
            // drawable. When it is null, the indicator is left untouched.
            val drawable = pushStreamingLoading.compoundDrawables[0] as AnimationDrawable?
            if (drawable != null) {
                // Visibility and animation are switched together, so the drawable only animates
                // while the label is shown.
                if (isConnecting) {
                    pushStreamingLoading.visibility = View.VISIBLE
                    drawable.start()
                } else {
                    pushStreamingLoading.visibility = View.GONE
                    drawable.stop()
                }
            }
        }
    }

    override fun onHiddenChange(hidden: Boolean) {
        if (hidden) {
            // Hiding closes any open beauty dialog, and showing the view again does not reopen it.
            BeautyHelper.closeBeautyDialog(this)
        }
    }

    override fun finish() {
        super.finish()
    }

    override fun finishRemoveAlwaysKeep() {
        super.finishRemoveAlwaysKeep()
        // The countdown is reset after teardown so that a later viewCountdown starts from a reset
        // state.
        liveContentCenterView.liveCountdownView.reset()
    }

    override val halfWebView: HalfWebView?
        get() = super.getmHalfWebView()

    override val liveRootView: ViewGroup get() {
        return (baseLiveFragment as BaseLiveFragment).binding.liveRoot
    }

    override fun setLivePanelViewVisibility(visibility: Int) {
        livePanelView.visibility = visibility
    }

    override fun isPkMode(): Boolean {
        // PK mode depends only on whether a PK view exists, not on presenter state.
        return pkView != null
    }

    override fun initBeautyFilterView() {
    }

    override fun updateLiveScope(refresh: Boolean) {}

    override fun viewCountdown() {
        // The listener is set before the animation starts, so onCountdownFinish is called when it
        // completes.
        liveContentCenterView.liveCountdownView.setCountdownFinishListener(this).startAnimation()
    }

    override fun setAnchorPreviewToLive() {

    }

    override fun setAnchorPreviewToPk() {

    }

    override fun updateLiveTime(time: String?) {
        // If the panel has no time label, the text is not set.
        livePanelView.liveTimeUi?.text = time
    }

    override fun showSomeonePkInvitationDialog(bean: UiReceivedInvitationBean) {

    }

    override fun showSomeoneRefuseYourInvitationDialog(uiPkSomeoneRefuseBean: UiPkSomeoneRefuseBean?) {

    }

    override fun clickStartLive(
        startLiveBean: StartLiveBean,
        view: ViewGroup,
        startView: View
    ) {

        realPresent.startToLive(startLiveBean, view, startView)
    }

    override fun showChooseStreamingQualityDialog() {
    }

    override fun showCannotPkWhenHasMicUsers(): Boolean {
        return if (!realPresent.micConnectionHelper.currentUsersOnServer.isEmpty()) {
            // Returns true after showing the stop-mic confirmation under DialogID.MIC_PK. Returns
            // false when no mic users are on the server.
            showDialog(
                DialogUtils2.getMultiButtonDialog(
                    context!!,
                    null,
                    ResourceUtils.getString(R.string.sure_pk_and_stop_mic),
                    null,
                    null,
                    null,
                    object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // Confirming only asks the mic helper to stop mic connections and does
                            // not start PK itself.
                            realPresent.micConnectionHelper.requestStopMic(true, null)
                        }
                    },
                    false
                ), DialogID.MIC_PK
            )
            true
        } else {
            false
        }
    }

    override fun onCountdownFinish() {
        // Streaming begins only once the countdown has finished.
        realPresent.startStreaming()
        val context = this.context
        // With no context the guide is skipped, and an existing guide prevents a second one.
        if (context != null && bigFontsGuideView == null) {
            bigFontsGuideView = LiveRoomAnchorSwitchBigFontsGuideView(context).also {
                it.show(liveRootView)
            }
        }
    }
}
