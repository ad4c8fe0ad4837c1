/*
 * A circular countdown button for repeated gift sends. Each combo() call hides sendView, shows
 * this view, increments the X count and restarts a ring that fills over comboTimeMills. Touches go
 * to giftComboHelper, which decides when to run giftSendCall. When the ring completes, the view
 * swaps back to sendView and fires onComboFinish, then onComboCancelOrFinish; cancelCombo does the
 * same swap without onComboFinish and resets the count. The ValueAnimator drives progress, onDraw
 * turns progress into an arc, and onSizeChanged supplies the rect that arc is drawn in.
 */
package com.caldalio.gift.dialog.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.caldalio.ext.toDp
import com.caldalio.gift.dialog.R
import com.caldalio.gift.dialog.constants.SendFromButtonType
import com.caldalio.gift.dialog.sender.GiftComboHelper
import com.caldalio.utils.AnimatorUtils
import com.caldalio.utils.LogUtils

/**
 * combo类型布局
 */
class ComboTextView : AppCompatImageView {
    constructor(context: Context) : super(context) {
        initTextView()
        setOnClickListener { giftSendCall?.invoke() }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initTextView()
        setOnClickListener { giftSendCall?.invoke() }
    }

    var giftSendCall: (() -> Unit)? = null
    var giftComboHelper: GiftComboHelper? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no helper set this returns false, so the view does not consume the touch stream;
        // the helper receives giftSendCall as the action to run.
        return giftComboHelper?.onTouchEvent(event, SendFromButtonType.BUTTON_TYPE_COMBO) { giftSendCall?.invoke() } ?: false
    }

    var sendView: View? = null

    /**
     * combo 或 cancel
     */
    var onComboCancelOrFinish: (() -> Unit)? = null
    var onComboFinish: (() -> Unit)? = null

    /**
     * 动画
     */
    private var animator: Animator? = null
    fun combo() {
        LogUtils.i("ComboTextView refreshCombo")
        visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps sendView's layout space reserved while the combo button
        // is shown.
        sendView?.visibility = View.INVISIBLE
        refreshCombo()
    }

    private var progress = 0
    private val strokeWith = 2.toDp()
    private val padding = 3.toDp()
    private val paintProgressBar = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.STROKE
        this.color = resources.getColor(R.color.firefly_text_color)
        this.strokeWidth = strokeWith.toFloat()
        this.strokeCap = Paint.Cap.ROUND
        this.isAntiAlias = true
    }

    /**
     * combo动态显示时长
     */
    private var comboTimeMills = 3000

    private var rect: RectF = RectF()
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The arc bounds reach padding beyond the content area on each side, so paddingStart 12
        // and padding 9 give a left edge of 3. The rect starts empty and is set only here, so
        // nothing visible is drawn before the first size change.
        rect = RectF(
            (paddingStart - padding).toFloat(), (paddingTop - padding).toFloat(),
            (width - (paddingEnd - padding)).toFloat(), (height - (paddingBottom - padding)).toFloat()
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // progress runs from 0 to 100, so 25 gives a 90 degree sweep and 100 a full circle.
        val currentAngle: Float = (360f * progress / 100)

        // One Paint is shared, so its color is reset before each arc: first the full grey track,
        // then the progress arc from -90 degrees (the top), sweeping clockwise.
        paintProgressBar.color = Color.parseColor("#F2F3F3")
        canvas.drawArc(rect, 0f, 360f, false, paintProgressBar)

        paintProgressBar.color = resources.getColor(R.color.firefly_text_color)
        canvas.drawArc(rect, -90f, currentAngle, false, paintProgressBar)
    }

    /**
     * text view
     */
    var comboNumTextView: TextView? = null
    var num = 0
    private var valueAnimator: ValueAnimator? = null
    private fun refreshCombo() {
        // num resets only in cancelCombo, so a combo that ends by timeout keeps counting from its
        // last value on the next combo() call.
        num++
        comboNumTextView?.text = "X$num"
        startAnimator()
        comboTimeMills = 3000
        // Listeners are removed before cancel because ValueAnimator.cancel also delivers
        // onAnimationEnd, which would otherwise run onComboAnimatorFinish and hide the view that
        // is about to restart.
        valueAnimator?.removeAllListeners()
        valueAnimator?.cancel()
        valueAnimator = ValueAnimator.ofInt(0, 100).apply {
            addUpdateListener {
                progress = it.animatedValue as Int
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    onComboAnimatorFinish()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }
        valueAnimator?.apply {
            duration = comboTimeMills.toLong()
            start()
        }
    }


    private fun onComboAnimatorFinish() {
        visibility = View.GONE
        sendView?.visibility = View.VISIBLE
        onComboFinish?.invoke()
        onComboCancelOrFinish?.invoke()
    }

    private fun startAnimator() {
        // Cancelling the previous bounce keeps rapid combos from stacking scale animations on the
        // same view.
        animator?.cancel()
        val scaleUp: Animator = AnimatorUtils.createScaleAnimator(this, 1f, 1.2f)
        val scaleDown: Animator = AnimatorUtils.createScaleAnimator(this, 1.2f, 1f)
        val animators = arrayOf(scaleUp, scaleDown)
        scaleUp.duration = 50
        scaleDown.duration = 50
        animator = AnimatorUtils.playTogether(100, AccelerateInterpolator(), null, *animators)
        animator?.start()
    }

    fun cancelCombo() {
        // Listeners are removed first for the same reason as in refreshCombo, so onComboFinish is
        // not reached here and only onComboCancelOrFinish fires.
        valueAnimator?.removeAllListeners()
        valueAnimator?.cancel()
        onComboCancelOrFinish?.invoke()
        visibility = View.GONE
        sendView?.visibility = View.VISIBLE
        num = 0
    }

    private fun initTextView() {

    }

    private fun setComboText() {

    }
}
