/*
 * An image view that draws a filled circle behind its icon and a countdown ring over it. refresh
 * loads the icon, shows the view, and starts a coroutine that lowers progress from 100 toward 0 in
 * 50 ms steps. When the countdown ends, it hides the view and reports GONE through
 * visibilityChange; cancel and setAnchorMode stop the countdown or hide the view early. onMeasure
 * computes the ring rectangle once and pads the image inward, and onDraw paints nothing until that
 * rectangle exists. Clicks play a short scale pulse before the caller's listener runs.
 */
package com.caldalio.gift.dialog.widget

import android.animation.Animator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.caldalio.gift.dialog.R
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.widget.FrescoImageView
import com.caldalio.utils.AnimatorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.sqrt

/**
 * 监听点击 setOnClickListener()
 *
 * 带圆形进度的图标视图
 */
class CdGiftView : FrescoImageView {
    private var progressColor = Color.RED
    private var progressBackgroundColor = Color.GRAY
    /**
     * Stroke width in pixels. Only the attribute constructor copies it into paint, so the
     * one-argument constructor leaves paint with its default stroke width.
     */
    private var strokeWidth: Int = 20
    private var circleBackgroundColor = Color.GRAY

    /**
     * A single paint is shared by every draw call; onDraw switches its style between FILL and
     * STROKE each time.
     */
    private val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        parserAttr(attrs)
    }

    private fun parserAttr(attributeSet: AttributeSet) {
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.CdGiftView)
        strokeWidth = typeArray.getDimensionPixelOffset(R.styleable.CdGiftView_progressWidth, 20)
        progressColor = typeArray.getColor(R.styleable.CdGiftView_progressColor, Color.RED)
        progressBackgroundColor = typeArray.getColor(R.styleable.CdGiftView_progressBackgroundColor, Color.GRAY)
        circleBackgroundColor = typeArray.getColor(R.styleable.CdGiftView_circleBackgroundColor, Color.GRAY)
        typeArray.recycle()
        paint.strokeWidth = strokeWidth.toFloat()
    }

    private fun setPaddingFix() {
        // Example: a width of 100 gives sqrt(20000) = 141.42, then 141 - 100 = 41, and 41 / 2 = 20
        // px on each side. Only the width is used.
        val padding = (sqrt(measuredWidth * measuredWidth * 2.0) - measuredWidth).toInt() / 2
        setPadding(padding, padding, padding, padding)
    }

    private var rectF: RectF? = null

    /**
     * Percent from 0 to 100; onDraw turns it into a sweep of 360 * progress / 100 degrees, so 100
     * draws a full ring.
     */
    var progress: Int = 100

    /**
     * refresh cancels the previous job before launching a new one, so only one countdown runs at a
     * time.
     */
    private var job: Job? = null

    var visibilityChange: ((Int) -> Unit)? = null

    override fun onDraw(canvas: Canvas) {
        rectF?.let { rectF ->
            paint.style = Paint.Style.FILL
            paint.color = circleBackgroundColor
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), measuredWidth / 2.toFloat(), paint)

            // The image is drawn between the background circle and the ring, so the ring overlays
            // the icon.
            super.onDraw(canvas)

            paint.style = Paint.Style.STROKE
            paint.color = progressBackgroundColor
            canvas.drawArc(rectF, 0f, 360f, false, paint)
            paint.color = progressColor
            // Starts at 12 o'clock (-90°); for example, progress 25 sweeps 90° clockwise.
            canvas.drawArc(rectF, -90f, 360 * (progress / 100F), false, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Computed only on the first measure, so later size changes keep the old rectangle and
        // padding. The inset of half the stroke keeps the stroke inside the bounds; for example,
        // stroke 20 on a 100 px view gives 10..90.
        if (rectF == null) {
            rectF = RectF(
                strokeWidth / 2F,
                strokeWidth / 2F,
                measuredWidth - (strokeWidth / 2).toFloat(),
                measuredHeight - (strokeWidth / 2).toFloat()
            )
            setPaddingFix()
        }
    }

    /**
     * @param timeMills 进度总时长（毫秒）
     * @param iconUrl 图标地址
     */
    fun refresh(timeMills: Int, iconUrl: String) {
        FrescoImageLoader.showImageWithAttribute(this, iconUrl)
        visibility = View.VISIBLE
        visibilityChange?.invoke(View.VISIBLE)
        job?.cancel()
        // The loop runs off the main thread in GlobalScope, so it redraws with postInvalidate and
        // switches to Main only for the final hide.
        job = GlobalScope.launch {
            val interval = 50
            var remaining = timeMills
            // 按固定间隔递减进度并重绘
            while (remaining > 0) {
                // Example with timeMills 120: progress is 100, then 58 at 70 ms left, then 16 at
                // 20 ms left, then the loop exits at -30. A timeMills of 0 or less skips the loop
                // and hides at once, so the division always has a positive divisor.
                progress = remaining * 100 / timeMills
                postInvalidate()
                delay(interval.toLong())
                remaining -= interval
            }
            withContext(Dispatchers.Main) {
                // Reset so that the next refresh starts drawing from a full ring.
                progress = 100
                visibility = View.GONE
                visibilityChange?.invoke(View.GONE)
            }
        }
    }

    /**
     * 取消定时
     */
    fun cancel() {
        // Unlike the end of the countdown, this path does not call visibilityChange, so listeners
        // must hide themselves.
        job?.cancel()
        progress = 100
        visibility = View.GONE
    }

    /**
     * 是否是主播模式
     * 如果是主播模式，不显示该视图
     */
    fun setAnchorMode(isAnchorMode: Boolean) {
        if (isAnchorMode) {
            visibility = View.GONE
            visibilityChange?.invoke(View.GONE)
        } else {
            // Outside anchor mode, the view is visible only while a countdown job is still active.
            val state = job
            if (state != null && state.isActive) {
                visibility = View.VISIBLE
                visibilityChange?.invoke(View.VISIBLE)
            } else {
                visibility = View.GONE
                visibilityChange?.invoke(View.GONE)
            }
        }
    }

    private var animator: Animator? = null
    private fun startAnimator() {
        // Any running pulse is cancelled so that repeated clicks do not stack scale animations.
        animator?.cancel()

        val scaleUp = AnimatorUtils.createScaleAnimator(this, 1F, 1.2F)
        val scaleDown = AnimatorUtils.createScaleAnimator(this, 1.2F, 1F)

        scaleUp.duration = 50
        scaleDown.duration = 50
        animator = AnimatorUtils.playTogether(100, AccelerateInterpolator(), null, scaleUp, scaleDown)
        animator?.start()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Each click pulses first, even when the listener passed in is null.
        super.setOnClickListener { view ->
            startAnimator()
            l?.onClick(view)
        }
    }
}
