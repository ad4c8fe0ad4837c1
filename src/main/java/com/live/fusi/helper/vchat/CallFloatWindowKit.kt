/*
 * Shows a small draggable overlay window for an ongoing call, anchored to the top-right corner of
 * the screen, and removes it on request. showWindow inflates the layout once, adds its root to the
 * system WindowManager and returns the inner container for callers to fill. While the binding
 * exists, repeated calls return that same container. A touch listener on the root passes every
 * event to a gesture detector, so a confirmed single tap opens the call screen, a drag moves the
 * window and a release animates it sideways. dismissWindow detaches the view and clears the
 * binding, so the next showWindow builds a fresh window.
 */
package com.live.fusi.helper.vchat

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.view.GestureDetectorCompat
import com.caldalio.ext.toDp
import com.caldalio.utils.LogUtils
import com.caldalio.utils.ScreenUtils
import com.live.common.base.BaseApplication
import com.live.common.util.ToastUtils
import com.live.common.util.ex.launch
import com.live.fusi.R
import com.live.fusi.databinding.CallLayoutFloatWindowBinding
import com.live.fusi.ui.biz.chat.fragment.CallFragment
import com.live.fusi.ui.widget.VChatViewContainer

class CallFloatWindowKit(context: Context) {
    /**
     * Assigned only in the first branch of showWindow; dismissWindow and updateWindowManager read
     * it only while a binding exists, which is after that assignment.
     */
    private lateinit var windowManager: WindowManager
    /**
     * A single tap is confirmed only once the double-tap timeout passes, and a touch that moves
     * beyond touch slop, as in a drag, is never reported as a tap, so dragging does not open the
     * call screen.
     */
    private val gestureDetector: GestureDetectorCompat = GestureDetectorCompat(
            BaseApplication.appContext,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    goCallFragment()
                    return true
                }
            }
        )
    /**
     * Non-null only between showWindow and dismissWindow, so it doubles as the "overlay is
     * showing" flag for every method here.
     */
    private var floatingViewBinding: CallLayoutFloatWindowBinding? = null

    /**
     * Runs in the current top activity's scope through launch, and does nothing when there is no
     * top activity. The call screen opens only when both uid and orderId of the current call user
     * are non-empty; otherwise the call-failed toast is shown.
     */
    private fun goCallFragment() {
        val topActivity = BaseApplication.topActivity
        topActivity?.launch {
            CallHelper2.log("FloatWindowKit=>goCallFragment - 主动请求进入VChat")
            if (CallHelper2.getCallKitInfo()?.value?.callUser?.uid.isNullOrEmpty() || CallHelper2.getCallKitInfo()?.value?.callUser?.orderId.isNullOrEmpty()) {
                ToastUtils.show(R.string.callfailed)
            } else {
                CallFragment.goCallFragment(topActivity, "floatWindow")
            }
        }
    }

    fun showWindow(): VChatViewContainer {
        if(floatingViewBinding == null) {
            floatingViewBinding = CallLayoutFloatWindowBinding.inflate(LayoutInflater.from(BaseApplication.appContext))
            CallHelper2.log("CallFloatWindowKit=>showWindow")
            // API 26 (O) and later use TYPE_APPLICATION_OVERLAY; older releases fall back to
            // TYPE_PHONE.
            val type = Build.VERSION.SDK_INT.let {
                when {
                    it >= Build.VERSION_CODES.O -> WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    else -> WindowManager.LayoutParams.TYPE_PHONE
                }
            }
            // The window is 120 by 213 dp, converted to pixels by toDp, and not focusable, so key
            // input keeps going to the app underneath.
            val layoutParams = WindowManager.LayoutParams(
                120.toDp(),
                213.toDp(),
                type,
                //长宽不可获得焦点，可以接受屏幕外的点击事件
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
            // With TOP|END gravity, x is measured inward from the right edge and y down from the
            // top. So x = 10 dp sits 10 dp from the right edge, and y = 100 is in raw pixels.
            layoutParams.gravity = Gravity.TOP or Gravity.END

            layoutParams.x = 10.toDp()
            layoutParams.y = 100

            windowManager = BaseApplication.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.addView(floatingViewBinding!!.root, layoutParams)
            // The listener captures layoutParams and mutates it in place, so each
            // updateWindowManager call pushes the latest position.
            floatingViewBinding!!.root.setOnTouchListener(object : View.OnTouchListener {
                private var initialX = 0
                private var initialY = 0
                private var initialTouchX = 0f
                private var initialTouchY = 0f
                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    try {
                        // Every event reaches the detector before the drag handling, so tap
                        // detection and dragging run side by side on the same stream.
                        gestureDetector.onTouchEvent(event)
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                // Window position and raw screen coordinates are saved at
                                // touch-down, and each move is computed from them rather than
                                // accumulated, so the window does not drift.
                                initialX = layoutParams.x
                                initialY = layoutParams.y
                                initialTouchX = event.rawX
                                initialTouchY = event.rawY
                            }
                            // x is subtracted because it counts from the right edge. For example,
                            // with an initial x of 40 and a finger moving 30 px to the right, x
                            // becomes 10 and the window shifts right by 30 px. y is added because
                            // it counts from the top.
                            MotionEvent.ACTION_MOVE -> {
                                // Scroll the window when the finger moves
                                // 手指移动时滚动窗口
                                layoutParams.x = initialX - (event.rawX - initialTouchX).toInt()
                                layoutParams.y = initialY + (event.rawY - initialTouchY).toInt()
                                LogUtils.i("paramX=>${layoutParams.x}")
                                LogUtils.i("paramY=>${layoutParams.y}")
                                // 更新布局
                                updateWindowManager(layoutParams)
                            }
                            // layoutParams.x + width/2 is the window center's distance from the
                            // right edge. For a 1080 px display and a 360 px view at x = 100, 100
                            // + 180 = 280 < 540, so the target is 10 dp. Otherwise the target is
                            // screen width − view width − 10 dp.
                            MotionEvent.ACTION_UP -> {
                                // Align the center point of current layout to left or right
                                // 将当前布局的重心对齐到左或右
                                val target = if ((layoutParams.x + v.width / 2) < windowManager.defaultDisplay.width / 2) {
                                    // align to the right
                                    // 对齐到右
                                    10.toDp()
                                } else {
                                    // align to left
                                    // 对齐到左
                                    ScreenUtils.getScreenWidth(BaseApplication.appContext) -v.width - 10.toDp()
                                }
                                // ofInt with no target object acts as a plain value animator. Each
                                // frame over the 200 ms writes the value into x and pushes the new
                                // layout.
                                val va = ObjectAnimator.ofInt(layoutParams.x, target).setDuration(200)
                                va.addUpdateListener {
                                    layoutParams.x = it.animatedValue as Int
                                    // 更新布局
                                    updateWindowManager(layoutParams)
                                }
                                va.start()
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception from the detector or from window updates is printed, and
                        // the event is still reported as consumed.
                        e.printStackTrace()
                    }
                    // 最终返回true
                    return true
                }
            })
            // Callers place the call view inside this container; the branch below returns the same
            // instance without adding a second window.
            return floatingViewBinding!!.container
        }else{
            return floatingViewBinding!!.container
        }
    }

    /**
     * Does nothing when no window is shown. The parent check skips removeView for a root that is
     * not attached, and the binding is cleared even if removal throws, so a later showWindow
     * inflates anew.
     */
    fun dismissWindow() {
        floatingViewBinding?.let { viewBinding ->
            CallHelper2.log("CallFloatWindowKit=>dismissWindow - 正在移除悬浮窗视图")
            try {
                if (viewBinding.root.parent != null) {
                    windowManager.removeView(viewBinding.root)
                }
            } catch (e: Exception) {
                CallHelper2.log("CallFloatWindowKit=>dismissWindow - 移除视图时发生异常: ${e.message}")
                e.printStackTrace()
            }
            floatingViewBinding = null
        }

    }

    // Update the window
    // 更新窗口
    private fun updateWindowManager(params: WindowManager.LayoutParams) {
        // Skips updates once the window is dismissed or detached; animation frames still running
        // after dismissWindow end here as no-ops.
        floatingViewBinding?.let { viewBinding ->
            if (viewBinding.root.parent != null) {
                windowManager.updateViewLayout(viewBinding.root, params)
            }
        }
    }


}
