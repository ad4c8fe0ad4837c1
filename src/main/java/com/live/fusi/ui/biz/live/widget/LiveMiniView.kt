/*
 * A draggable floating avatar view for a live room shown in mini mode. It registers itself on the
 * event bus when constructed and unregisters when detached from the window. Numeric LiveMiniEvent
 * codes set its alpha, and alpha serves as its on/off switch: at 0 it ignores every touch and
 * click, and at 1 it can be dragged, clicked to reopen the room, or closed. After a drag is
 * released, backToEdge clamps the view vertically and animates it so it sits flush against the
 * right screen edge. The shared companion flags are recomputed after each event and each
 * visibility change.
 */
package com.live.fusi.ui.biz.live.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.entity.eventbus.LiveMiniEvent
import com.caldalio.entity.main.RoomEntity
import com.caldalio.ext.inflaterBindingView
import com.caldalio.ext.toDp
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.utils.ScreenUtils
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.common.base.BaseView
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderRoom
import com.live.common.util.DialogUtils2
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.ViewLiveMiniBinding
import com.live.fusi.helper.live.LiveManager
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.ui.biz.live.presenter.ViewerPresentImpl
import kotlin.math.abs

/**
 *   Desc: Mini直播间悬浮窗控件
 */
class LiveMiniView : ConstraintLayout, View.OnTouchListener{
    companion object {
        /**
         * Process-wide flags written only by updateMiniState. isOnMini is true when a shown view
         * belongs to someone else's room.
         */
        var isOnMini: Boolean = false // 当前是否贴小窗显示
        /**
         * True when the shown view belongs to the current account's own room (roomId matches the
         * account).
         */
        var isOnMiniAnchorChatRoom: Boolean = false // 当前是否是主播临时聊天室MiniView
    }

    /**
     * Set to false by any ACTION_MOVE and back to true on ACTION_UP or ACTION_CANCEL, so it is
     * false only while a drag is in progress.
     */
    var mClickable = true // 用于区分当前事件是Move还是Click的标志
    /**
     * Stays 0 until event code 3 supplies a room, so clicks made before that use room 0.
     */
    private var roomId: Int = 0 // 展示Mini播放时，所显示房间的房间号
    var baseView: BaseView? = null
    /**
     * Pointer position at ACTION_DOWN in view-local coordinates. The view moves with the finger,
     * so each MOVE offset stays relative to the point that was grabbed.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Inflated into this layout as soon as the view is built, so the constructors below can
     * already reach its child views.
     */
    val binding = inflaterBindingView<ViewLiveMiniBinding>(R.layout.view_live_mini, this)

    constructor(context: Context) : super(context) {
        setOnTouchListener(this)
        EventBus.get().register(this)
        binding.ivCloseMini.setOnClickListener {
            // The close button does nothing while the view is hidden.
            if (alpha == 0f) return@setOnClickListener
            // For the user's own room a two-option dialog is shown. Both options cancel the COMMON
            // dialog; the first (keep text) passes true to exitMiniRoomChat and the second passes
            // false. Any other room exits mini live at once.
            if (AccountInfoUtils.isMe(roomId.toString())) {
                DialogUtils2
                    .getPopListDialog(
                        context,
                        arrayOf(
                            ResourceUtils.getString(R.string.exit_live_room_keep),
                            ResourceUtils.getString(R.string.exit_live_room_dismiss)
                        ),
                        arrayOf(
                            OnClickListener {
                                baseView?.cancelDialog(DialogID.COMMON)
                                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                                    ?.exitMiniRoomChat(true)
                            },
                            OnClickListener {
                                baseView?.cancelDialog(DialogID.COMMON)
                                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                                    ?.exitMiniRoomChat(false)
                            }
                        )
                    )
                    .also {
                        baseView?.showDialog(it, DialogID.COMMON)
                    }
            } else {
                LiveManager.exitMiniLive()
            }
        }
        // Reopens the room only when the view is fully shown. The hosting Context must be a
        // BaseView, or the cast throws ClassCastException.
        setOnClickListener {
            if (alpha == 1f)
                SingletonServiceHelper.getInstance().getSingleton(IProviderRoom::class.java)
                    ?.goNormalRoom(
                        context as BaseView,
                        RoomEntity.buildSimpleEntity(roomId),
                        null,
                        null,
                        null,
                        0,
                        false
                    )
        }
    }

    /**
     * Does the same wiring as the single-argument constructor, so it is used when the view is
     * inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnTouchListener(this)
        EventBus.get().register(this)
        binding.ivCloseMini.setOnClickListener {
            if (alpha == 0f) return@setOnClickListener
            if (AccountInfoUtils.isMe(roomId.toString())) {
                DialogUtils2
                    .getPopListDialog(
                        context,
                        arrayOf(
                            ResourceUtils.getString(R.string.exit_live_room_keep),
                            ResourceUtils.getString(R.string.exit_live_room_dismiss)
                        ),
                        arrayOf(
                            OnClickListener {
                                baseView?.cancelDialog(DialogID.COMMON)
                                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                                    ?.exitMiniRoomChat(true)
                            },
                            OnClickListener {
                                baseView?.cancelDialog(DialogID.COMMON)
                                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                                    ?.exitMiniRoomChat(false)
                            }
                        )
                    )
                    .also {
                        baseView?.showDialog(it, DialogID.COMMON)
                    }
            } else {
                LiveManager.exitMiniLive()
            }
        }
        setOnClickListener {
            if (alpha == 1f)
                SingletonServiceHelper.getInstance().getSingleton(IProviderRoom::class.java)
                    ?.goNormalRoom(
                        context as BaseView,
                        RoomEntity.buildSimpleEntity(roomId),
                        null,
                        null,
                        null,
                        0,
                        false
                    )
        }
    }

    /**
     * Recomputes the companion flags on every visibility change. The flags depend on alpha, not on
     * visibility.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        updateMiniState()
    }

    /**
     * Both flags are false whenever alpha is not exactly 1. At most one of them can be true at a
     * time.
     */
    private fun updateMiniState() {
        isOnMini = alpha == 1f && !AccountInfoUtils.isMe(roomId.toString())
        isOnMiniAnchorChatRoom = alpha == 1f && AccountInfoUtils.isMe(roomId.toString())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.get().unregister(this)
    }

    /**
     * Code 3 needs a non-null miniEntity, because !! throws otherwise; it loads the room and
     * avatar and snaps to the edge. Codes 5 and 6 only toggle alpha. Code 4 hides the view,
     * releases the shared player and asks the app provider to hide the mini view. Any other code
     * only refreshes the flags.
     */
    @Subscribe
    fun onLiveMiniEvent(event: LiveMiniEvent) {
        when (event.event) {
            // 展示Mini播放
            3 -> {
                alpha = 1f
                event.miniEntity!!.let {
                    roomId = it.roomId
                    FrescoImageLoader.showImageWithAttribute(binding.fivAvatar as SimpleDraweeView, ResourceUrlGetter.getResourceUrl(it.face))
                }
                backToEdge(hide = false, showWhenAnimationRun = true)
            }
            6 -> {
                alpha = 1f
                LogUtils.debug("MiniLive已經展示")
            }
            5 -> {
                alpha = 0f
                LogUtils.debug("MiniLive已經消失")
            }
            // 退出Mini播放
            4 -> {
                alpha = 0f
                LogUtils.debug("MiniLive已經推出")
                ViewerPresentImpl.viewerPresentImpl?.combinePlayerManager?.releaseAll()
                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                    ?.hideMini()
            }
        }
        updateMiniState()
    }

    /**
     * Returning false while hidden keeps every touch away from this view and its children,
     * including the close button, so touches reach whatever lies beneath.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (alpha == 0f) return false
        return super.dispatchTouchEvent(ev)
    }

    /**
     * DOWN returns false, so the view's own click handling also receives the gesture. MOVE returns
     * true and consumes it. On UP, returning false lets the click fire. For example, a plain tap
     * with the view 4px from the edge gets false from backToEdge, wasMoved is false, and the click
     * runs.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (alpha == 0f) return false
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                val disX = event.x - downX
                val disY = event.y - downY
                translationX += disX
                translationY += disY
                mClickable = false
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val wasMoved = !mClickable
                mClickable = true
                // A drag, or a snap of more than 10px, consumes the UP event, so a drag ends
                // without firing the click listener.
                return backToEdge(hide = false) || wasMoved
            }
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
        }
        return false
    }


    /**
     * Reports whether the current gesture is still a click rather than a drag.
     */
    fun mClickable() = mClickable

    /**
     * The vertical clamps are applied at once from the y read before any change, so a view above
     * the status bar is pushed down by the gap and one below the content area is pulled up. Only x
     * is animated. Example: screen width 1080, measuredWidth 200, x 300 gives moveX 580, a 290ms
     * animation, and a return of true.
     */
    private fun backToEdge(hide: Boolean, showWhenAnimationRun: Boolean = true): Boolean {
        var location = IntArray(2) // 获取View的位置
        getLocationInWindow(location)
        val width = getScreenWidth(context) // 获取屏幕宽度

        val x = location[0].toFloat()
        val y = location[1].toFloat()
        if (y < ScreenUtils.getStatusBarHeight(context)) {
            translationY += ScreenUtils.getStatusBarHeight(context) - y
        }
        val maxRange = (ScreenUtils.getContentViewHeight() - measuredHeight).toFloat()
        if (y > maxRange) {
            translationY -= y - maxRange
        }
        // 始终让悬浮窗保持在边界位置
        // 只需要做一个x轴平移距离就可以
        val moveX = width - (if (hide) 33.toDp().toFloat() else measuredWidth.toFloat()) - x
        LogUtils.i("屏幕宽度->" + width + " 当前位置" + x + " 移动距离 ->" + moveX)
        val objectAnimator = ObjectAnimator.ofFloat(
            this,
            "translationX",
            translationX,
            translationX + moveX
        )

        objectAnimator.apply {
            // Animation length in milliseconds is half the distance in pixels, so a move of 0
            // finishes immediately.
            duration = (abs(moveX) / 2).toLong()
            interpolator = AccelerateInterpolator()
            // Makes the view VISIBLE as soon as the snap starts. onTouch uses the default value,
            // so releasing a drag also forces the view visible.
            if (showWhenAnimationRun) addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(anim: Animator) {
                    visibility = View.VISIBLE
                }

                override fun onAnimationCancel(p0: Animator) {}

                override fun onAnimationRepeat(p0: Animator) {}

                override fun onAnimationEnd(p0: Animator) {}
            })
            start()
        }
        // A shift of 10px or less counts as no movement, so the UP event is not consumed by the
        // snap.
        return abs(moveX) > 10
    }

    /**
     * Gives the pixel width of the default display through WindowManager. This may not match the
     * width of the window the view is in.
     */
    private fun getScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics)

        return outMetrics.widthPixels
    }
}
