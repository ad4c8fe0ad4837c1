/*
 * Shows pushed web content in a live room: each BasePushWebView message becomes a RoomPushWebView
 * that either slides up inside a full-size FrameLayout container or opens as a bottom dialog. The
 * container is found by id in the parent of the danmaku view and created there on first use.
 * showWeb first asks existing panels to close, and a showing flag drops further calls until the
 * slide-in ends or 200 ms after the dialog appears. A panel's close button routes back to
 * removeWebViewWithAnimator, which can slide it down before removing it.
 */
package com.live.fusi.helper.live

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.view.children

import com.caldalio.constants.DialogID
import com.caldalio.entity.webview.BasePushWebView
import com.caldalio.lib.ui.dialog.toDialog
import com.caldalio.utils.AnimatorUtils
import com.live.common.base.BaseView
import com.live.common.util.ex.launch
import com.live.fusi.R
import com.live.fusi.helper.live.player.IPlayer2
import com.live.fusi.ui.biz.live.presenter.ViewerPresentImpl
import com.live.fusi.ui.biz.live.view.BaseLiveViewImpl
import com.live.fusi.ui.biz.live.widget.LivePanelView
import com.live.fusi.ui.biz.live.widget.RoomPushWebView

import kotlinx.coroutines.delay

class LiveActivityWebViewHelper(private val baseView: BaseLiveViewImpl<*>, private var livePanelView: LivePanelView) {

    var pushWebView: RoomPushWebView? = null
    private var appearAnimator: android.animation.ObjectAnimator? = null
    private var disappearAnimator: android.animation.ObjectAnimator? = null
    /**
     * Set true inside the showWeb coroutine; cleared by the appear animation's end or after the
     * dialog delay. While it is true, showWeb returns at once.
     */
    private var showing = false

    fun getCurrentPushWebView(): RoomPushWebView? {
        return pushWebView
    }

    private fun getWebViewContainer(): FrameLayout {
        // Looking the container up by id means repeated calls reuse one container instead of
        // stacking new ones.
        var container = getActivityWebViewViewGroup().findViewById<FrameLayout>(R.id.live_web_container)
        if (container == null) {
            container = FrameLayout(livePanelView.context)
            container.id = R.id.live_web_container
            getActivityWebViewViewGroup().addView(container, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return container
    }

    fun showWeb(tipsMsg: BasePushWebView, withDialog: Boolean = false) {
        if (showing) return
        (baseView as BaseView).launch {
            showing = true
            // Existing panels are asked to close with animation before the new panel is built.
            getWebViewContainer().children.forEach {
                if (it is RoomPushWebView) {
                    it.close(true)
                }
            }
            pushWebView =
                RoomPushWebView(baseView.context!!, baseView, tipsMsg, object : RoomPushWebView.ClickCloseBtListener {
                    // Every close request from the panel goes through this helper's removal path.
                    override fun close(roomPushWebView: RoomPushWebView, withAnimator: Boolean) {
                        removeWebViewWithAnimator(withAnimator, roomPushWebView)
                    }
                }, baseView.getRealPresent().roomId(),
                    ViewerPresentImpl.viewerPresentImpl?.combinePlayerManager as IPlayer2?)

            // Waiting for pre-draw means layout has run, so view.height is known when the slide-in
            // starts. The listener removes itself so it runs only once, and returning true lets
            // the frame draw.
            pushWebView!!.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    pushWebView!!.viewTreeObserver.removeOnPreDrawListener(this)
                    val animateViewAppear = animateViewAppear(pushWebView!!)
                    animateViewAppear.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            showing = false
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                    })
                    return true
                }
            })
            pushWebView!!.let {
                // Without a dialog the panel fills the container; with one it is shown at the
                // bottom, and showing is cleared after 200 ms, the same as the animation duration.
                if (!withDialog) {
                    getWebViewContainer().addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    baseView.showDialog(
                        it.toDialog(Gravity.BOTTOM), DialogID.DIALOG_WEB
                    )
                    delay(200)
                    showing = false
                }
            }
        }
    }

    private fun closeOthersWebView(it: BasePushWebView) {
        // Only the first RoomPushWebView with the same iJumpUrl is removed, directly and without
        // animation.
        getWebViewContainer().children.find { child -> child is RoomPushWebView && child.mTipsMsg.iJumpUrl == it.iJumpUrl }?.let {
            getWebViewContainer().removeView(it)
        }
    }


    private fun getActivityWebViewViewGroup(): ViewGroup {
        // The panel content view and its danmaku view must exist and have a ViewGroup parent, or
        // this cast throws.
        return livePanelView.livePanelContentView?.danmakuView?.parent as ViewGroup
    }

    internal fun removeWebViewWithAnimator(withAnimator: Boolean, webview: RoomPushWebView) {
        // With animation, the view leaves the container only after the slide-down ends.
        if (withAnimator) {
            animateViewDisappear(webview, object : AnimatorUtils.SampleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    getWebViewContainer().removeView(webview)
                }
            })
        } else {
            getWebViewContainer().removeView(webview)
        }
    }

    internal fun animateViewAppear(view: View): ObjectAnimator {
        // Cancelling the previous animator keeps one slide-in at a time. For a height of 800,
        // translationY goes from 800 to 0 over 200 ms.
        appearAnimator?.cancel()
        appearAnimator = ObjectAnimator.ofFloat(
            view, "translationY", view.height.toFloat(), 0f

        )
        appearAnimator?.duration = 200
        appearAnimator!!.start()
        return appearAnimator!!
    }

    private fun animateViewDisappear(view: View, listener: Animator.AnimatorListener) {
        // cancel runs before the listeners are removed, so a running animation's end callback
        // still fires and removes its own view.
        if (disappearAnimator != null) {
            disappearAnimator!!.cancel()
            disappearAnimator!!.removeAllListeners()
        }
        disappearAnimator = ObjectAnimator.ofFloat(
            view, "translationY", 0f, view.height.toFloat()
        )
        disappearAnimator?.addListener(listener)
        disappearAnimator?.duration = 200
        disappearAnimator!!.start()
    }


    fun reset() {
        // Each child is cast to RoomPushWebView, so the container must hold only those; each one
        // closes without animation.
        getWebViewContainer().children.forEach {
            (it as RoomPushWebView).close(false)
        }
    }
}
