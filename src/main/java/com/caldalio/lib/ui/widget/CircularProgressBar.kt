/*
 * Draws a progress ring centred in the view: a full track circle, a translucent disc inside it,
 * and a clockwise arc from the top whose sweep is progress percent of 360°. A bitmap frame
 * sequence plays at the arc's end. onSizeChanged and the padding and progressBarWidth setters call
 * updateGeometry, which sets the stroke widths and the circle rect that onDraw reads. Setting
 * progress restarts a 2000 ms ValueAnimator. Its integer value picks the frame to draw, and each
 * update invalidates the view. When the animator ends, the field is cleared and no frame is drawn.
 */
package com.caldalio.lib.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

import com.caldalio.lib.ui.R

/**
 * 环形进度条，进度末端播放帧动画
 */
class CircularProgressBar(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Space kept on every side between the view's centred square and the ring's outer edge; it
     * also shrinks the inner disc.
     */
    var padding = 20f
        set(value) {
            field = value
            updateGeometry()
            invalidate()
        }

    /**
     * The progress of the progress to be displayed, which is a size from 0 to 100
     * 要显示进度的进度，这是一个0到100的大小
     */
    var progress: Float = 30F
        set(value) {
            // Every assignment, even of the same value, restarts the frame animation. The value is
            // not clamped; onDraw skips both the arc and the frame when it falls outside 0 to 100.
            field = value
            startAnimator()
            invalidate()
        }

    /**
     * Dynamic circle width 动态圆宽度
     */
    var progressBarWidth: Float = 10F
        set(value) {
            field = value
            updateGeometry()
            invalidate()
        }

    /**
     * The color of the progress
     */
    var progressColor: Int = Color.BLUE

    /**
     * Progress bar color
     */
    var progressBarColor: Int = Color.GRAY

    /**
     * The track, the progress arc and the inner disc each get their own Paint. The two stroke
     * paints take their width from progressBarWidth in updateGeometry, and their colors are set in
     * onDraw.
     */
    private val paintProgressBar: Paint
    private val paintProgress: Paint
    private val backgroundPaint: Paint

    /**
     * The 40 frames are decoded on first access, which happens at the first progress assignment
     * through startAnimator, and are then kept by the view.
     */
    private val progressAnimator: Array<Bitmap> by lazy {
        arrayOf(
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00000),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00001),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00002),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00003),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00004),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00005),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00006),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00007),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00008),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00009),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00010),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00011),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00012),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00013),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00014),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00015),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00016),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00017),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00018),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00019),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00020),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00021),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00022),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00023),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00024),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00025),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00026),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00027),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00028),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00029),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00030),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00031),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00032),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00033),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00034),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00035),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00036),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00037),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00038),
            BitmapFactory.decodeResource(context.resources, R.mipmap.progress_animator_00039)
        )
    }
    private var animatorRect: Rect? = null

    /**
     * Side of the largest square that fits the view. It stays 0 until the first size change, which
     * keeps onDraw from drawing anything.
     */
    private var diameter = 0f
    /**
     * The circle that the ring's stroke centre follows; the track and the arc both use it.
     */
    private var rectF = RectF(0f, 0f, 0f, 0f)

    /**
     * The paints are vals without initialisers, so they must be assigned here before any draw.
     */
    init {
        paintProgressBar = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
        paintProgress = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#9A000000")
            isAntiAlias = true
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The shorter side decides the ring's size, so the ring is always circular.
        diameter = Math.min(w, h).toFloat()
        updateGeometry()
        invalidate()
    }

    /**
     * Example: a 300×200 view gives diameter 200 and offsets of 50 and 0. With width 10 and
     * padding 20 the rect is 75,25,225,175, a stroke-centre radius of 75.
     */
    private fun updateGeometry() {
        // The offsets centre the square along whichever dimension is longer.
        val offsetX = (width - diameter) / 2
        val offsetY = (height - diameter) / 2
        paintProgressBar.apply {
            strokeWidth = progressBarWidth
            strokeCap = Paint.Cap.ROUND
        }
        paintProgress.apply {
            strokeWidth = progressBarWidth
            strokeCap = Paint.Cap.ROUND
        }
        //矩形坐标
        rectF = RectF(
            offsetX + progressBarWidth / 2 + padding,
            offsetY + progressBarWidth / 2 + padding,
            offsetX + diameter - padding - progressBarWidth / 2,
            offsetY + diameter - padding - progressBarWidth / 2
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (diameter <= 0) return
        //背景大圆环
        paintProgressBar.color = progressBarColor
        // The track is a full circle on the arc's path. The disc drawn next has radius diameter/2
        // - width - padding, which equals the track's inner edge (70 in the example above).
        canvas.drawCircle(width / 2f, height / 2f, rectF.width() / 2, paintProgressBar)

        //画背景
        canvas.drawCircle(width / 2f, height / 2f, (diameter - progressBarWidth * 2) / 2f - padding, backgroundPaint)

        //进度条
        if (progress in 0.0..100.0) {
            // Example: progress 30 gives 108°. The arc is drawn clockwise from -90°, the top of
            // the circle, without joining the centre.
            val angle: Float = progress * 360f / 100
            paintProgress.color = progressColor
            //扇形
            canvas.drawArc(rectF, -90f, angle, false, paintProgress)
            // The arc's end lies at angle -90 + sweep on the stroke centre. For 108° that is 18°,
            // about 71 px right of and 23 px below the centre at radius 75.
            val sweepX = width / 2f + (rectF.width() / 2) * cos(Math.toRadians((-90 + angle).toDouble()))
            // A frame is drawn only while an animator exists. It is centred horizontally on that
            // point and lifted so that 1/1.2 of its height lies above it.
            val sweepY = height / 2f + rectF.width() / 2 * sin(Math.toRadians((-90 + angle).toDouble()))
            (valueAnimator?.animatedValue as? Int)?.let { index ->
                progressAnimator[index].let { bitmap ->
                    canvas.drawBitmap(bitmap, sweepX.toFloat() - bitmap.width / 2f, sweepY.toFloat() - bitmap.height / 1.2f, null)
                }
            }
        }

    }

    private var valueAnimator: ValueAnimator? = null
    /**
     * Cancelling first leaves only one animator driving the frames. The new one counts from 0 up
     * to the frame count over 2000 ms.
     */
    private fun startAnimator() {
        valueAnimator?.cancel()
        valueAnimator = ValueAnimator.ofInt(0, progressAnimator.size)
        // Each new value triggers onDraw, which reads animatedValue as the frame index.
        valueAnimator?.addUpdateListener {
            invalidate()
        }
        valueAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Clearing the field stops onDraw from drawing a frame until progress is set again.
            override fun onAnimationEnd(animation: Animator) {
                valueAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        valueAnimator?.duration = 2000
        valueAnimator?.start()
    }
}
