/*
 * Draws a capture button that tells a tap from a hold, taking a photo on a short press and
 * recording video on a long one. A touch down starts scale animations and a progress coroutine,
 * and schedules recordingRunnable to run after 200 ms; that runnable marks recording as started
 * and calls onStartRecording. Releasing the finger, or the coroutine reaching its step limit, runs
 * onUserFingerUp once. It shrinks the circles back and, when the inner circle's animation ends,
 * reports onTakePhoto or onRecordingComplete with the elapsed time. Touches are ignored until
 * ready is true, and after a result the touch listener is detached until reset() is called.
 */
package com.caldalio.lib.take.photo

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.caldalio.lib.take.glutils.LogUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Recorder button view
 *
 * 短按拍照，长按录像的按钮
 */
class RecorderButtonView : FrameLayout {
    //长按动画执行时间
    private val animationDuration = 200L
    //录制时间限制
    private val recordingTimeLimitMillSeconds = 15 * 1000
    //是否处于按下状态
    private var isInPressed = false
    //是否正在录像中
    private var isRecording = false
    //是否已经回调了结果
    private var isFinishCallback = false
    //是否是拍照，按下200ms后开始录像
    private var isTakePhoto = false

    /**
     * Start time
     *
     * 开始按下按钮的时间
     */
    private var startTime = 0L
    /**
     * Start recording time
     *
     * 开始录制的时间，用于计算录像时长
     */
    private var startRecordingTime = 0L

    /**
     * Is ready
     *
     * 是否已经被准备完毕了
     */
    var ready = false

    /**
     * Built lazily on first draw, so strokeWidth is read then, after construction, even though it
     * is declared further down.
     */
    private val paint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            strokeWidth = this@RecorderButtonView.strokeWidth.toFloat()
        }
    }

    /**
     * Stroke width in pixels of the progress arc; rectF is inset by half of it so the stroke stays
     * inside the view bounds.
     */
    private var strokeWidth: Int = 20
    private var progressColor: Int = Color.parseColor("#2BE1B0")

    /**
     * 当前为空实现
     */
    fun setOnlyRecord(isOnlyRecord: Boolean) {
    }

    /**
     * 设置可见性
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }

    /**
     * Reset
     *
     * 重置视图
     */
    fun reset() {
        // Clearing this lets onUserFingerUp deliver a result again; otherwise its guard would
        // return at once.
        isFinishCallback = false
        // With progress at zero, dispatchDraw sweeps a zero-degree arc, so the ring disappears.
        progress = 0F
        invalidate()
        tipsView?.visibility = View.VISIBLE
        //重置动作，重置后可以重新拍摄录像
        isInPressed = false
        isRecording = false
        // Puts back the listener removed after a photo or a recording.
        initOnTouchEvent()
        setVisibility(View.VISIBLE)
    }

    /**
     * 完成回调接口
     */
    var buttonCallback:CameraButtonCallback? = null

    /**
     * Get tips view
     *
     * 提示view，用户按下后，消失
     */
    var tipsView: View? = null

    /**
     * Recorder button view
     *
     * @constructor
     *
     * @param context
     */
    constructor(context: Context) : super(context) {
        // Inflates the layout that holds the v_bg_circle and v_inner_circle views the animations
        // look up by id.
        LayoutInflater.from(context).inflate(R.layout.view_record_button, this)
        initOnTouchEvent()
    }

    /**
     * Recorder button view
     *
     * @constructor
     *
     * @param context
     * @param attrs
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_record_button, this)
        initOnTouchEvent()
    }


    /**
     * 添加按钮的触摸事件
     */
    private fun initOnTouchEvent() {
        // Every event is consumed by returning true; until ready is set, events are swallowed
        // without any action.
        setOnTouchListener { view, motionEvent ->
            if (!ready) return@setOnTouchListener true
            when (motionEvent.action) {
                // The photo or record decision is deferred: recordingRunnable only runs if the
                // finger stays down for animationDuration.
                MotionEvent.ACTION_DOWN -> {
                    tipsView?.visibility = View.GONE
                    isInPressed = true
                    startTime = System.currentTimeMillis()
                    onUserFingerHold()
                    postDelayed(recordingRunnable, animationDuration)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Releasing before 200 ms removes the pending runnable, so isRecording stays
                    // false and onUserFingerUp treats it as a photo; for example, a release at 150
                    // ms gives a photo and a release at 500 ms gives about 300 ms of recording.
                    removeCallbacks(recordingRunnable)
                    onUserFingerUp()
                }
            }
            true
        }
    }
 

    /**
     * User finger hold
     *
     * 开始动画
     */
    private fun onUserFingerHold() {
        // The background circle grows to 2x and the inner circle shrinks to 0.8x, both over 200
        // ms.
        startProgressAnimation()
        var view = findViewById<View>(R.id.v_bg_circle)
        startScaleAnimator(view, 1f, 2f)
        //scale
        view = findViewById<View>(R.id.v_inner_circle)
        startScaleAnimator(view, 1f, 0.8f)
    }


    /**
     * User finger up
     * 结束动画，同时执行对应的事件 拍照或者录制视频
     */
    private fun onUserFingerUp() {
        // Both the touch release and the progress coroutine call this; the first call sets the
        // flag and later calls return until reset() clears it.
        synchronized(this) {
            if (isFinishCallback) return
            isFinishCallback = true
        }
        // isRecording is true only if recordingRunnable has already fired.
        if (isRecording) {
            isTakePhoto = false
            isFinishCallback = true
            LogUtils.i("onUserFingerUp->onRecordingComplete")
        } else {
            isTakePhoto = true
            isFinishCallback = true
            LogUtils.i("onUserFingerUp->onTakePhoto")
        }
        // Posted to the UI thread because the progress coroutine, launched in GlobalScope, calls
        // this off the main thread.
        post {
            cancelProgressAnimation()
            var view = findViewById<View>(R.id.v_bg_circle)
            // Scaling starts from the current scale, so a grow animation that was cut short
            // reverses from where it stopped.
            startScaleAnimator(view, view.scaleX, 1f)
            view = findViewById<View>(R.id.v_inner_circle)
            // The result is reported only when the inner circle's return animation ends, and the
            // recording duration is measured at that moment.
            startScaleAnimator(view, view.scaleX, 1f).addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }
                override fun onAnimationEnd(animator: Animator) {
                    //回调事件
                    if (isTakePhoto) {
                        buttonCallback?.onTakePhoto()
                    } else {
                        buttonCallback?.onRecordingComplete(System.currentTimeMillis() - startRecordingTime)
                    }
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })

        }
        // After a photo or a recording the listener is removed, so touches are ignored until
        // reset() attaches it again.
        isRecording = false
        isInPressed = false
        setOnTouchListener(null)
    }

    /**
     * Draw rect f
     */
    private var rectF: RectF? = null

    //必须长按200ms后，才开始录像
    private val recordingRunnable = object : Runnable {
        // Runs on the UI thread through postDelayed, and only if the press lasts 200 ms;
        // startRecordingTime is the base for the reported duration.
        override fun run() {
            isRecording = true
            startRecordingTime = System.currentTimeMillis()
            buttonCallback?.onStartRecording()
        }
    }

    /**
     * On measure
     *
     * 计算控件宽和高
     * @param widthMeasureSpec 宽度的预测参数
     * @param heightMeasureSpec 高度的预测参数
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // rectF is set only on the first measure pass. For example, a 200x200 view with
        // strokeWidth 20 gives the rect (10, 10, 190, 190).
        if (rectF == null) rectF = RectF(strokeWidth / 2F, strokeWidth / 2F, measuredWidth - strokeWidth / 2F, measuredHeight - strokeWidth / 2F)
    }

    /**
     * Overriding dispatchDraw puts the arc on top of the inflated child circles.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        rectF?.apply {
            paint.style = Paint.Style.FILL
            paint.style = Paint.Style.STROKE
            paint.color = progressColor
            // The arc starts at -90°, the top of the circle, and sweeps clockwise; progress 50
            // gives a 180° sweep.
            canvas.drawArc(this, -90f, 360 * (progress / 100F), false, paint)
        }
    }

    /**
     * 进度动画的协程
     */
    private var job: Job? = null

    /**
     * Progress 进度百分比
     */
    private var progress: Float = 0F


    /**
     * Start progress animation
     *
     */
    private fun startProgressAnimation() {
        visibility = View.VISIBLE
        job?.cancel()
        job = GlobalScope.launch {
            // 15000 / 20 gives 750 steps of 20 ms, so a full ring takes about 15 s after the
            // initial 200 ms delay.
            val count = recordingTimeLimitMillSeconds / 20
            delay(animationDuration)
            for (i in 0..count) {
                delay(20)
                // For example, i = 375 gives 100 / 750 * 375 = 50 percent.
                progress = 100F / count * i
                // The loop stops on step 749 or as soon as the finger is released; onUserFingerUp
                // then finishes as a recording only if recordingRunnable had fired.
                if (i == count - 1 || !isInPressed) {
                    progress = 0F
                    onUserFingerUp()
                    return@launch
                }
                postInvalidate()//更新UI
            }
        }
    }

    /**
     * Cancel progress animation
     *
     * 取消动画
     */
    private fun cancelProgressAnimation() {
        // Stops the step loop before progress is cleared, so the loop does not redraw a stale
        // value.
        job?.cancel()
        progress = 0F
        invalidate()
    }

    /**
     * Start scale animator
     *动画
     * @param view 执行动画的控件
     * @param fromScale 缩放的起始大小
     * @param toScale 缩放的结束大小
     * @param duration long 时长
     *
     * @return Animator
     */
    private fun startScaleAnimator(
        view: View,
        fromScale: Float,
        toScale: Float,
        duration: Long = animationDuration
    ): Animator {
        // Each view keeps its running AnimatorSet in its tag, so a new scale animation cancels the
        // previous one on the same view first.
        val animation = view.tag as? Animator
        //如果这个控件已经在执行某个动画则取消
        animation?.cancel()

        val animator1 = ObjectAnimator.ofFloat(view, "scaleX", fromScale, toScale)
        val animator2 = ObjectAnimator.ofFloat(view, "scaleY", fromScale, toScale)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator1, animator2)
        animatorSet.duration = duration
        animatorSet.start()
        view.tag = animatorSet
        return animatorSet
    }


    /**
     * 是一个录制按钮的监听器
     */
    interface CameraButtonCallback {
        /**
         * On recording start 开始录制时调用的方法
         */
        fun onStartRecording()

        /**
         * On recording complete  录制完成时调用的方法
         * @param duration Long  时长
         */
        fun onRecordingComplete(duration: Long)

        /**
         * On take photo 拍照时调用的方法
         */
        fun onTakePhoto()
    }
}
