/*
 * Shows a floating mini live-player window over other apps. Callers reach the service through the
 * static instance and call getDisplayView. That removes any current overlay, inflates a new
 * binding, sizes it, attaches it to the WindowManager and hands it to the callback. On the
 * overlay, dragging moves it, releasing snaps it to the nearest side edge, a double tap cycles
 * through three sizes and a single tap reopens the room. A non-null floatingViewBinding marks a
 * shown overlay. currentSizeMode, currentPk and the last video size decide the container's size
 * whenever updateWindowView runs.
 */
package com.live.fusi.service

import android.animation.ObjectAnimator
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil

import com.caldalio.entity.main.RoomEntity
import com.caldalio.ext.toDp
import com.caldalio.utils.LogUtils
import com.caldalio.utils.ScreenUtils
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.helper.SingletonServiceHelper
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderRoom
import com.live.fusi.R
import com.live.fusi.databinding.ViewMinilivePlayerBinding
import com.live.fusi.helper.live.LiveManager
import com.live.fusi.ui.biz.main.activity.MainActivity

class MiniLivePlayerService : Service() {
    /**
     * Null until getDisplayView runs; goRoom returns early while it is null.
     */
    private var roomId: Int? = null
    /**
     * Set in createDisplayView and cleared in removeMiniLivePlayerView; isMiniLivePlayer tests it.
     */
    private var floatingViewBinding: ViewMinilivePlayerBinding? = null

    /**
     * Assigned in createDisplayView. removeView is only reached after that, because the binding is
     * non-null only from then on.
     */
    private lateinit var windowManager: WindowManager

    private lateinit var gestureDetector: GestureDetectorCompat

    /**
     * Invoked once with each newly created binding, after it is attached.
     */
    private var displayViewCallback: ((ViewMinilivePlayerBinding) -> Unit)? = null
    private var mute = false
    private var useRtcMixPk = false // 使用rtc混合连麦
    private var currentPk = false
    /**
     * Last size from updateVideoSize; only the RTC-mix PK layout passes it on to floatLocal.
     */
    private var videoWidth: Int = 0
    private var videoHeight: Int = 0

    /**
     * The three modes 0, 1 and 2 are cycled by nextSizeMode.
     */
    private var sizeModeSmall = 0
    private val sizeModeMiddle = 1
    private val sizeModeBig = 2

    /**
     * Not reset when the overlay is removed, so a new overlay keeps the last chosen size.
     */
    private var currentSizeMode = sizeModeMiddle

    companion object {
        /**
         * Set in onCreate and cleared in onDestroy. onBind returns null, so this is the only way
         * shown here to reach the service.
         */
        var instance: MiniLivePlayerService? = null
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Fed every touch from the overlay's touch listener, so taps are detected alongside
        // dragging.
        gestureDetector =
            GestureDetectorCompat(
                this,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onDoubleTap(e: MotionEvent): Boolean {
                        // 双击事件
                        nextSizeMode()
                        // Re-applies the layout with currentPk, so the PK or solo shape is kept
                        // while the size changes.
                        updateWindowView(currentPk)
                        return true
                    }

                    // Fires only once the double-tap timeout has passed, so a double tap does not
                    // also open the room.
                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        // 单击事件
                        goRoom()
                        return true
                    }
                }
            )
    }

    private fun nextSizeMode() {
        // Example: from 2 (big), 3 exceeds sizeModeBig, so the mode wraps to 0. The order is 1 → 2
        // → 0 → 1.
        currentSizeMode++
        if (currentSizeMode > sizeModeBig) currentSizeMode = sizeModeSmall
    }

    private fun genView(
        context: Context,
        isPk: Boolean,
    ): ViewMinilivePlayerBinding {
        // Inflated without a parent because the root is added straight to the WindowManager.
        val _binding =
            DataBindingUtil.inflate<ViewMinilivePlayerBinding>(
                LayoutInflater.from(context),
                R.layout.view_minilive_player,
                null,
                false
            )
        // Exposes this service to the layout's binding expressions.
        _binding.service = this
        return _binding
    }

    fun goRoom() {
        val _roomId = roomId ?: return
        // Does nothing without a top activity. Otherwise MainActivity is reordered to the front,
        // then the room provider, if registered, opens a room built from the id alone.
        BaseApplication.topActivity?.let {
            val intent = Intent(it, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            it.startActivity(intent)
            YzRouter.get(IProviderRoom::class.java)
                ?.goNormalRoom(
                    BaseApplication.topActivity as BaseView?,
                    RoomEntity.buildSimpleEntity(_roomId),
                    null,
                    null,
                    null,
                    0,
                    false
                )
        }
    }

    fun getDisplayView(
        isPk: Boolean,
        roomId: Int,
        useRtcMix: Boolean,
        displayViewCallback: (ViewMinilivePlayerBinding) -> Unit,
    ) {
        // State is stored first, and the old overlay is removed before the new one is created, so
        // at most one overlay window is attached.
        this.displayViewCallback = displayViewCallback
        this.roomId = roomId
        useRtcMixPk = useRtcMix
        removeMiniLivePlayerView()
        createDisplayView(isPk)
    }

    fun isMiniLivePlayer(): Boolean = floatingViewBinding != null

    fun getDisplayView(): ViewMinilivePlayerBinding? = floatingViewBinding

    fun isMute() = mute

    fun mute(
        mute: Boolean,
        iv: View,
    ) {
        // Sets the local flag, the icon's selected state and the app provider's mute, if that
        // provider is present.
        this.mute = mute
        iv.isSelected = mute
        SingletonServiceHelper.getInstance()
            .getSingleton(IProviderApp::class.java)
            ?.mute(mute)
    }

    fun closeMiniPlayer() {
        // Leaves the exit to LiveManager; no view is removed here.
        LiveManager.exitMiniLive()
    }

    private fun createDisplayView(isPk: Boolean) {
        floatingViewBinding = genView(this, isPk)
        val LAYOUT_FLAG: Int
        // Both overlay types need the draw-over-other-apps permission, and addView throws without
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        // The window takes no key focus, so keys go to the app underneath, while touches still
        // reach the overlay.
        val flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        // Sizes the container and records currentPk before the view is attached, so the first
        // layout already has the right size.
        updateWindowView(isPk)
        val params =
            WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                LAYOUT_FLAG,
                flags,
                PixelFormat.TRANSLUCENT
            ).apply {
                // With END gravity, x is the distance from the right edge, so a larger x moves the
                // window left.
                gravity = Gravity.END or Gravity.TOP // 初始位置在右上角
                x = 10.toDp() // 初始 X 坐标
                // y is the plain value 100, with no toDp conversion.
                y = 100 // 初始 Y 坐标
            }
        windowManager =
            getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.addView(floatingViewBinding!!.root, params)

        floatingViewBinding!!.root.setOnClickListener {
            goRoom()
        }
        floatingViewBinding!!.root.setOnTouchListener(
            object : View.OnTouchListener {
                // Window position and finger position are captured at ACTION_DOWN; each MOVE is
                // measured from them.
                private var initialX: Int = 0
                private var initialY: Int = 0
                private var initialTouchX: Float = 0f
                private var initialTouchY: Float = 0f

                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    try {
                        gestureDetector.onTouchEvent(event)
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                initialX = params.x
                                initialY = params.y
                                initialTouchX = event.rawX
                                initialTouchY = event.rawY
                            }

                            MotionEvent.ACTION_MOVE -> {
                                // x counts from the right edge, so the finger's rightward delta is
                                // subtracted. Example: x=50 and a 30 px move right give 20, and
                                // the window follows the finger. y counts from the top, so the
                                // delta is added.
                                val paramX =
                                    initialX - (event.rawX - initialTouchX).toInt()
                                val paramY =
                                    initialY + (event.rawY - initialTouchY).toInt()
                                params.x = paramX
                                params.y = paramY
                                LogUtils.i("paramX=>${paramX}")
                                LogUtils.i("paramY=>${paramY}")
                                updateWindowManager(params)
                            }

                            MotionEvent.ACTION_UP -> {
                                // 松手后吸附到最近的屏幕边缘
                                val paramX: Int
                                // Compares the window centre, measured from the right edge, with
                                // half the display width. Example: display 1080, view 300, x=100:
                                // 100+150=250 < 540, so it snaps to the right margin (x=10dp).
                                // Otherwise x becomes screen width − view width − 10dp, the left
                                // side.
                                if ((params.x + v.width / 2) < windowManager.defaultDisplay.width / 2) {
                                    paramX = 10.toDp()
                                } else {
                                    paramX =
                                        ScreenUtils.getScreenWidth(this@MiniLivePlayerService) -
                                        v.width -
                                        10.toDp()
                                }
                                // Used as a plain int animator with no target; over 200 ms each
                                // frame writes params.x and re-lays out the window.
                                val valueAnimator =
                                    ObjectAnimator
                                        .ofInt(params.x, paramX)
                                        .setDuration(200)
                                valueAnimator.addUpdateListener { animation ->
                                    params.x = animation.animatedValue as Int
                                    updateWindowManager(params)
                                }
                                valueAnimator.start()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
            }
        )
        displayViewCallback?.invoke(floatingViewBinding!!)
        log("createDisplayView")
    }

    private fun log(msg: String) {
        LogUtils.i("MiniLivePlayerService=>$msg")
    }

    private fun updateWindowManager(params: WindowManager.LayoutParams) {
        // Once the overlay is removed, late drag or animator updates do nothing.
        if (floatingViewBinding != null) {
            windowManager.updateViewLayout(floatingViewBinding!!.root, params)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static instance before tearing the overlay down.
        instance = null
        removeMiniLivePlayerView()
    }

    fun removeMiniLivePlayerView() {
        // Resets only the local mute flag; the provider is not called.
        mute = false
        if (floatingViewBinding != null) {
            windowManager.removeView(
                floatingViewBinding!!.root
            )
        }
        // A repeated call finds the binding null and only logs. roomId, currentSizeMode and
        // currentPk are kept.
        floatingViewBinding = null
        log("removeMiniLivePlayerView")
    }

    fun updateVideoSize(
        width: Int,
        height: Int,
    ) {
        this.videoWidth = width
        this.videoHeight = height
        log("useRtcMixPk->${useRtcMixPk}")
        log("currentPk->${currentPk}")
        // Only the RTC-mix PK layout uses the video size, so only that case re-lays out now.
        // Otherwise the size waits for the next updateWindowView.
        if (useRtcMixPk && currentPk) {
            updateWindowView(true)
        }
    }

    fun updateWindowView(toPkView: Boolean) {
        // Recorded even with no overlay, so later double taps and video-size updates use it.
        currentPk = toPkView

        if (floatingViewBinding != null) {
            if (toPkView) {
                floatingViewBinding!!.miniPlayerContainer.layoutParams.width =
                    getWindowSizeWidth(currentSizeMode, toPkView)
                // PK shape: height = width*16/18, multiplying before the integer divide. Example:
                // screen 1080, middle mode → width 540, height 480.
                floatingViewBinding!!.miniPlayerContainer.layoutParams.height =
                    floatingViewBinding!!.miniPlayerContainer.layoutParams.width *
                    16 /
                    18
                // In RTC-mix PK mode one local view shows the mixed stream at the reported video
                // size. Otherwise the local and remote views are shown side by side.
                if (useRtcMixPk) {
                    floatingViewBinding!!.floatLocal.visibility = View.VISIBLE
                    floatingViewBinding!!.floatRemote.visibility = View.GONE
                    floatingViewBinding!!.floatLocal.updateVideoSize(videoWidth, videoHeight)
                } else {
                    floatingViewBinding!!.floatLocal.visibility = View.VISIBLE
                    floatingViewBinding!!.floatRemote.visibility = View.VISIBLE
                }
            } else {
                floatingViewBinding!!.floatLocal.visibility = View.VISIBLE
                floatingViewBinding!!.floatRemote.visibility = View.GONE
                floatingViewBinding!!.miniPlayerContainer.layoutParams.width =
                    getWindowSizeWidth(currentSizeMode, toPkView)
                // Solo shape: height = width*16/9. Example: screen 1080, middle mode → width 360,
                // height 640.
                floatingViewBinding!!.miniPlayerContainer.layoutParams.height =
                    floatingViewBinding!!.miniPlayerContainer.layoutParams.width *
                    16 /
                    9
            }
            // The layout params were changed in place, so a layout pass must be requested for them
            // to take effect.
            floatingViewBinding!!.miniPlayerContainer.requestLayout()
        }
        log(
            "updateWindowView:toPkView=>$toPkView  useRtcMixPk=>$useRtcMixPk videoSize:${videoWidth}x$videoHeight"
        )
    }

    private fun getWindowSizeWidth(
        sizeMode: Int,
        isPk: Boolean,
    ): Int {
        val windowWidth: Int
        // Width by mode, PK/solo: big = screen−20dp / half, middle = half / third, small = third /
        // quarter. Any mode other than big or middle is treated as small.
        if (sizeMode == sizeModeBig) {
            windowWidth =
                if (isPk) {
                    ScreenUtils.getScreenWidth(this) - 20.toDp()
                } else {
                    ScreenUtils.getScreenWidth(this) / 2
                }
        } else if (sizeMode == sizeModeMiddle) {
            windowWidth =
                if (isPk) {
                    ScreenUtils.getScreenWidth(this) / 2
                } else {
                    ScreenUtils.getScreenWidth(this) / 3
                }
        } else {
            windowWidth =
                if (isPk) {
                    ScreenUtils.getScreenWidth(this) / 3
                } else {
                    ScreenUtils.getScreenWidth(this) / 4
                }
        }
        return windowWidth
    }
}
