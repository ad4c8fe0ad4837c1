/*
 * Hosts a web overlay that the user can drag within its parent, with its position clamped so it
 * stays inside the parent's bounds. Every touch passes through dispatchTouchEvent into onTouch
 * before the normal web view dispatch runs, and a fully transparent view (alpha 0) ignores
 * touches. For the length of a gesture, the anchor mode helper of baseView is told that an
 * animation is running. On release, the page is asked to run showClose. baseView is lateinit and
 * must be set before the first touch.
 */
package com.live.fusi.ui.biz.live.widget.live

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.caldalio.webview.fragment.YzWebView
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.ui.biz.live.contract.BaseLiveContract

/**
 * 可拖动的直播主题view
 */
class LiveThemeDraggableView : YzWebView, View.OnTouchListener {
    lateinit var baseView: BaseLiveContract.BaseLiveView

    /**
     * Touch point at ACTION_DOWN, in view-local coordinates; each move measures its offset from
     * this point.
     */
    private var downX = 0f
    private var downY = 0f

    private var roomId = 0

    /**
     * Set to false once a drag has moved the view, so callers can tell a drag from a tap through
     * mClickable().
     */
    var mClickable = true    //当前点击事件是否触发了点击

    constructor(context: Context):super(context){
        setOnTouchListener(this)
        getWebView().isVerticalScrollBarEnabled = false
        getWebView().isHorizontalScrollBarEnabled = false
    }
    constructor(context: Context, attrs: AttributeSet?):super(context,attrs){
        setOnTouchListener(this)
        getWebView().isVerticalScrollBarEnabled = false
        getWebView().isHorizontalScrollBarEnabled = false
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.get().unregister(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Returning false while alpha is 0 lets the touch fall through to the views underneath, so
        // the invisible overlay does not block them.
        if (this.alpha == 0f){
            return false
        }
        // Runs every event through the drag logic first; its return value is ignored, so normal
        // dispatch always continues.
        onTouch(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (this.alpha == 0f){
            return false
        }
        /** 区分按下和抬起 */
        val isEnd: kotlin.Boolean =
            event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
        // True from DOWN through each MOVE, false on UP or CANCEL.
        baseView.livePanelContentView.anchorModeHelper.setAnimationRunning(!isEnd) // 记录动画执行

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops ancestors from intercepting the gesture while it is a drag; the block is
                // lifted again on UP or CANCEL.
                parent.requestDisallowInterceptTouchEvent(true)
                downX = event.x
                downY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                // event.x is measured relative to the view, which moves with the finger, so this
                // gives the movement since the last frame. Example: with a down at x=50, a finger
                // 10px to the right reads 60, so translationX grows by 10, and the next event at
                // that spot reads 50 again.
                val offsetX = event.x - downX
                val offsetY = event.y - downY
                move(translationX + offsetX, translationY + offsetY)
                mClickable = false
                return true
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                webViewRPC?.callMethod("showClose","")
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }

    //移动
    private fun move(x: Float, y: Float) {
        var y = y
        // Vertical translation stays between -top and 0, so the view can only be dragged upward,
        // at most to the parent's top edge. Example: with top=300, -400 becomes -300 and 20
        // becomes 0.
        if (y > 0) {//Y轴
            y = 0f
        } else if (y < -this.top) {
            y = (-this.top).toFloat()
        }
        var x = x
        // Horizontal translation is clamped to 0..parentWidth-width. Example: with a parent 1080
        // wide and a view 300 wide, 900 becomes 780.
        if (x < 0) {
            x = 0f
        } else if (x > (this.parent as ViewGroup).width - this.width) {
            x = ((this.parent as ViewGroup).width - this.width).toFloat()
        }
        this.translationX = x
        this.translationY = y
    }

    fun mClickable(): Boolean {
        return mClickable
    }


    private fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }
}
