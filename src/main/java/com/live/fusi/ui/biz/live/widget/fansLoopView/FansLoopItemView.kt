package com.live.fusi.ui.biz.live.widget.fansLoopView

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.caldalio.entity.fanshome.RespFansGroup
import com.live.fusi.ui.biz.live.contract.BaseLiveContract

/**
 * One line of the room's fans loop: the fans group (tag true) or its weekly rank (tag false). A
 * text wider than the line scrolls once; a tap opens the fans group dialog on its page.
 */
class FansLoopItemView(context: Context) : FrameLayout(context) {

    private val textView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        setSingleLine()
        gravity = Gravity.CENTER_VERTICAL
        setPadding(FansLoopView.REPADDING / 3, 0, FansLoopView.REPADDING / 3, 0)
    }
    private val redDot = View(context).apply {
        setBackgroundColor(Color.RED)
        visibility = GONE
    }
    private var isFans = true
    private var baseLiveView: BaseLiveContract.BaseLiveView? = null
    private var fansTextWidthCallback: ((Int) -> Unit)? = null
    private var guardianTextWidthCallback: ((Int) -> Unit)? = null
    private var minTextWidth = 0f
    private var scrollAnimator: ObjectAnimator? = null

    init {
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        val dot = (resources.displayMetrics.density * 6).toInt()
        addView(redDot, LayoutParams(dot, dot, Gravity.END or Gravity.TOP))
    }

    fun setGetFansTextWidth(callback: (Int) -> Unit) {
        fansTextWidthCallback = callback
    }

    fun setGetGuardianTextWidth(callback: (Int) -> Unit) {
        guardianTextWidthCallback = callback
    }

    fun setBaseLiveView(baseLiveView: BaseLiveContract.BaseLiveView) {
        this.baseLiveView = baseLiveView
    }

    fun setMinWidth(width: Float) {
        minTextWidth = width
        minimumWidth = width.toInt()
    }

    fun setFansHomeRedDot(status: Int) {
        redDot.visibility = if (status == 1) VISIBLE else GONE
    }

    /** The fans line shows the group's name and member count. */
    fun updateView(fansGroup: RespFansGroup) {
        setText(true, "${fansGroup.fansGroupName ?: ""} ${fansGroup.groupMember}")
    }

    /** Sets the line's text and reports the width it needs to the loop. */
    fun setText(isFans: Boolean, text: String) {
        this.isFans = isFans
        textView.text = text
        val width = textView.paint.measureText(text).toInt() + textView.paddingLeft + textView.paddingRight
        if (isFans) fansTextWidthCallback?.invoke(width) else guardianTextWidthCallback?.invoke(width)
    }

    /** The fans group dialog, on the members page for the fans line and the rank page otherwise. */
    fun jumpTo() {
        baseLiveView?.showFansGroupDialog(if (isFans) 0 else 1)
    }

    /** Scrolls a text wider than the line to its end, then calls [end]. */
    fun startScrollAnimation(end: () -> Unit) {
        val overflow = textView.width - width
        if (overflow <= 0) {
            postDelayed({ end() }, SHOW_TIME)
            return
        }
        scrollAnimator?.cancel()
        scrollAnimator = ObjectAnimator.ofFloat(textView, "translationX", 0f, -overflow.toFloat()).apply {
            duration = overflow * SCROLL_MS_PER_PX
            startDelay = SHOW_TIME / 2
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    postDelayed({ end() }, SHOW_TIME / 2)
                }
            })
            start()
        }
    }

    @Suppress("FunctionName")
    fun ResetText() {
        scrollAnimator?.cancel()
        textView.translationX = 0f
    }

    /** Left (isLeft) or right edge of the line in the loop, which is [maxWidth] wide. */
    fun getLayoutSize(maxWidth: Int, isLeft: Boolean): Int =
        if (isLeft) 0 else maxOf(maxWidth, minTextWidth.toInt())

    companion object {
        private const val SHOW_TIME = 3000L
        private const val SCROLL_MS_PER_PX = 10L
    }
}
