/*
 * Lets a ConstraintLayout be dragged down and dismissed, either by touch on itself or by vertical
 * scroll that a nested scrolling child leaves unused. Its own translationY is the drag offset.
 * dispatchTouchEvent drives each gesture: ACTION_DOWN resets hasSlide and needToSlideDown, the
 * touch and nested-scroll callbacks move translationY and re-decide needToSlideDown, and ACTION_UP
 * or ACTION_CANCEL runs onUp. onUp then either animates the view down by its height and invokes
 * slideDownCallback, or animates it back to 0. All of this is gated by enableSlideDownExit, which
 * only the XML constructor can set.
 */
package com.caldalio.test.testdatabinding

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.caldalio.log.R
import com.caldalio.utils.AnimatorUtils
import kotlin.math.abs

@Suppress("NAME_SHADOWING", "SameParameterValue")
class SlideDownExitConstraintLayout : ConstraintLayout {
    /**
     * Invoked through onFinish when the hide animation ends, or whenever onFinish is called
     * directly.
     */
    var slideDownCallback: (() -> Unit)? = null
    /**
     * Invoked once, after the first show animation reaches its end, and never again.
     */
    var onFirstShowAnimationCallback: (() -> Unit)? = null
    /**
     * Divisor of height for the touch-release threshold, taken from slideTime with a default of 3.
     * With the one-argument constructor, enableSlideDownExit also stays false, so this value is
     * never read.
     */
    private var distanceTime: Float = 0.0f
    private var enableSlideDownExit: Boolean = false
    /**
     * Created on the first touch event that arrives while the feature is enabled. Its listener
     * overrides nothing.
     */
    private val gestureDetector: GestureDetector by lazy {
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {})
    }
    /**
     * Raw screen Y at ACTION_DOWN. Raw coordinates keep the reference fixed while translationY
     * moves the view under the finger.
     */
    private var startY = 0f
    /**
     * Set when a nested child passed on unconsumed vertical scroll during the current gesture. It
     * gates pre-scroll absorption and fling dismissal, and onDown clears it.
     */
    private var hasSlide = false
    /**
     * The decision onUp reads: true means hide and finish, false means snap back to 0.
     */
    private var needToSlideDown = false
    private var firstDoShowAnimation = true
    /**
     * Nested flings with velocityY below this value mark the view for dismissal, but only if
     * hasSlide is set.
     */
    private val childScrollFillingSpeed = -4000
    private val normalFillingSpeed = -1000

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        parserAttr(attributeSet)
    }

    private fun parserAttr(attributeSet: AttributeSet?) {
        attributeSet?.let {
            val attr = context.obtainStyledAttributes(it, R.styleable.SlideDownExitConstraintLayout)
            enableSlideDownExit = attr.getBoolean(R.styleable.SlideDownExitConstraintLayout_enableSlideDownExit, false)
            distanceTime = attr.getFloat(R.styleable.SlideDownExitConstraintLayout_slideTime, 3f)
            attr.recycle()
        }
    }

    override fun getNestedScrollAxes(): Int = ViewCompat.SCROLL_AXIS_VERTICAL

    /**
     * Returning true only when enabled makes the framework route the pre-scroll, scroll and fling
     * callbacks below to this layout.
     */
    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        return enableSlideDownExit
    }

    private fun log(msg: String) {
        Log.i("呵呵", "SlideDownExitConstraintLayout ->$msg")
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        if (!enableSlideDownExit) return
        // Leftover scroll in either direction marks the gesture as having slid.
        if (abs(dyUnconsumed) > 0) {
            hasSlide = true
        }
        // At rest, positive leftover is ignored, so nested scrolling never lifts the view above
        // its start position.
        if (translationY <= 0f && dyUnconsumed > 0) {
            return
        }
        // Negative leftover moves the view down, for example dyUnconsumed -30 at translationY 0
        // gives 30.
        translationY -= dyUnconsumed
        // The threshold uses integer height / 3, for example height 900 means more than 300 px.
        needToSlideDown = translationY > height / 3
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!enableSlideDownExit) {
            return super.onTouchEvent(event)
        }
        // Events the detector reports as handled skip drag tracking.
        if (gestureDetector.onTouchEvent(event)) {
            return super.onTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                // Example: startY 500 and rawY 620 give an offset of 120, so translationY becomes
                // 120.
                val offset = event.rawY - startY
                if (translationY <= 0f && offset < 0f) { // 不允许向上滑出初始位置
                    return super.onTouchEvent(event)
                }
                translationY = offset.coerceAtLeast(0f)
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Example: height 900 with distanceTime 3 means release below 300 px dismisses.
                needToSlideDown = translationY > height / distanceTime
                log("needToSlideDown->$needToSlideDown")
            }

            else -> {
            }
        }
        // Every path ends in ConstraintLayout's own handling, and its result is returned.
        return super.onTouchEvent(event)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        super.onNestedPreScroll(target, dx, dy, consumed)
        // Once the view has been pulled down by nested scroll in this gesture, it takes all of dy:
        // translationY 50 with dy 20 gives 30, and dy 80 clamps to 0.
        if (enableSlideDownExit && translationY > 0 && hasSlide) {
            log("消耗滑动事件$translationY")
            translationY = (translationY - dy).coerceAtLeast(0f)
            // Reporting all of dy as consumed stops the child from also scrolling by it.
            consumed[1] = dy
            needToSlideDown = translationY > height / 3
        }
        log("onNestedPreScroll dy->$dy consumed->$consumed")
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        val handled = super.onNestedFling(target, velocityX, velocityY, consumed)
        if (!enableSlideDownExit) return handled
        // This only sets the flag. The fling still reaches super, and super's result is returned.
        if (hasSlide && velocityY < childScrollFillingSpeed) {
            needToSlideDown = true
        }
        return handled
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (enableSlideDownExit) {
            // Children and onTouchEvent see the event first. The DOWN reset and the UP decision
            // therefore run after they have updated translationY.
            super.dispatchTouchEvent(ev)
            if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
                onUp()
            } else if (ev.action == MotionEvent.ACTION_DOWN) {
                onDown()
            }
            // Claiming every event keeps the rest of the gesture coming to this layout, even if no
            // child handled ACTION_DOWN.
            return true
        } else {
            return super.dispatchTouchEvent(ev)
        }
    }

    fun onFinish() {
        slideDownCallback?.invoke()
    }

    //结束滑动
    private fun onUp() {
        // This runs on every release, taps included. With translationY 0, the show branch animates
        // from 0 to 0.
        if (needToSlideDown) {
            log("需要向下移动")
            doAnimationHide()
            return
        }
        log("需要向上移动")
        doAnimationShow()
    }

    //开始滑动
    private fun onDown() {
        hasSlide = false
        needToSlideDown = false
    }

    /**
     * Slides from the current offset to the view's height over 200 ms, then calls onFinish when
     * the animation ends.
     */
    fun doAnimationHide() {
        val start = translationY
        val end = this.height.toFloat()
        val animator = AnimatorUtils.createTranslateYAnimator(this, start, end)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                onFinish()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 200
        animator.start()
        log("doAnimationHide-start=$start -- end=$end")
    }

    /**
     * The start defaults to the current offset. Passing another value, such as height, slides the
     * view in from below.
     */
    fun doAnimationShow(translationY: Float = this.translationY) {
        log("doAnimationShow-start=$translationY -- end=0.0")
        val animator = AnimatorUtils.createTranslateYAnimator(this, translationY, 0f)
        animator.interpolator = DecelerateInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Making the view visible at start lets a hidden view appear for the slide-in.
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The flag is cleared after the callback, so only the first completed show
                // reports.
                if (firstDoShowAnimation) {
                    onFirstShowAnimationCallback?.invoke()
                    firstDoShowAnimation = false
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.duration = 200
        animator.start()
    }
}
