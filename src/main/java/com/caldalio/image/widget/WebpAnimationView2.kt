/*
 * Loads an animated WebP through Fresco into this image view and plays it, optionally resizing the
 * view and toggling its visibility around playback. Each setter resolves a URI into assetPath (or
 * webpResourceLocalPath, used only when assetPath is null) and calls startAnimation. That builds a
 * controller whose listener, once the final image is set, registers this view as the
 * AnimationListener, adds a draw listener that counts plays, resets the count and starts the
 * drawable. Counted plays stop the animation after replayCount, and the stop callback applies
 * endVisibility and notifies any WebpAnimationListener.
 */
package com.caldalio.image.widget

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.annotation.MipmapRes
import androidx.annotation.RawRes
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener
import com.facebook.imagepipeline.image.ImageInfo
import com.caldalio.ext.toDp
import test.seven.com.lib_image_utils.R

/**
 * 增加功能：可设置不可见
 * 增加功能：动画开始、结束回调
 */
open class WebpAnimationView2(context: Context, attrs: AttributeSet?) : FrescoImageView(
    context, attrs
), AnimationListener {

    /**
     * Notified of start and stop only when the drawable is an AnimatedDrawable2.
     */
    private var mWebpAnimationListener: WebpAnimationListener? = null
    /**
     * Passed through toDp and added to the image height, only in the animated auto-resize path.
     */
    private var compensateHeight = 0
    private var compensateWidth = 0
    private var assetPath: String? = null
    private var replayCount = 0//0无限循环
    private var currentPlayCounts = 0
    /**
     * Fallback source: played only while assetPath is null.
     */
    private var webpResourceLocalPath: String?=null


    /**
     * When true, startAnimation forces VISIBLE and onAnimationStop switches to endVisibility.
     */
    var changeVisible: Boolean = true
    /**
     * Starts as VISIBLE, but when attrs are given, init reads the attribute with GONE as its
     * default.
     */
    var endVisibility = VISIBLE
    private var isAutoResize = false//是否自动调节大小
    private var isShowAnimation = true
    /**
     * Remembers the last non-null path started so playAgain can reload it.
     */
    private var currentWebpResourcePath=""

    fun setCompensateHeight(compensateHeight: Int) {
        this.compensateHeight = compensateHeight
    }


    constructor(context: Context) : this(context, null)

    fun setCompensateWidth(compensateWidth: Int) {
        this.compensateWidth = compensateWidth
    }

    fun setAutoResize(autoResize: Boolean) {
        isAutoResize = autoResize
    }

    init {
        init(context, attrs)
    }

    fun setRawIdStartAnim(@RawRes rawId: Int) {
        assetPath = rawNameToPath(rawId)
        startAnimation()
    }

    /**
     * If assetAbsPath is empty and assetName is set, the name decides the path; otherwise a given
     * rawId replaces whatever assetAbsPath held.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val attrArr = context.obtainStyledAttributes(it, R.styleable.WebpAnimationView2)
            assetPath = attrArr.getString(R.styleable.WebpAnimationView2_assetAbsPath)
            val assetName = attrArr.getString(R.styleable.WebpAnimationView2_assetName)
            val rawId = attrArr.getResourceId(R.styleable.WebpAnimationView2_rawId, -1)
            if (assetPath.isNullOrEmpty() && assetName != null) {
                assetPath = assetNameToPath(assetName)
            } else if (rawId != -1) {
                assetPath = rawNameToPath(rawId)
            }
            replayCount = attrArr.getInt(R.styleable.WebpAnimationView2_replayCount, 0)
            endVisibility = attrArr.getInt(R.styleable.WebpAnimationView2_endVisibility, GONE)
            attrArr.recycle()
        }

        // Autoplay at construction happens only when a path was resolved and the view is visible.
        if (assetPath != null && visibility == VISIBLE) {
            startAnimation()
        }
    }

    private fun assetNameToPath(assetName: String): String {
        return "asset:///webp/$assetName.webp"
    }

    private fun rawNameToPath(@RawRes rawId: Int): String {
        return "res:///$rawId"
    }

    private fun setImageWebpURI(@MipmapRes resources: Int) {
        this.setImageURI("res://mipmap/$resources")
    }

    /**
     * A null assetPath compares as an empty string, so it matches no name.
     */
    fun isSameAssetName(assetName: String): Boolean {
        return (assetPath ?: "") == assetNameToPath(assetName)
    }

    /**
     * Unlike setAssetName, this rewinds and stops the current drawable before loading the new one.
     */
    fun setStartAssetName(assetName: String) {
        val path = assetNameToPath(assetName)
        if (path != assetPath) {
            assetPath = path
            resetAnimation()
            startAnimation()
        }
    }

    /**
     * assetPath takes priority; if both sources are null nothing is loaded.
     */
    open fun startAnimation() {
        assetPath?.let { startAnimation(it) } ?: run {
            webpResourceLocalPath?.let {
                startAnimation(it)
            }
        }
    }


    /**
     * Only stores the path; playback waits for the next startAnimation.
     */
    fun setWebpResourceLocalPath(webpResourceLocalPath: String?){
        this.webpResourceLocalPath= webpResourceLocalPath
    }

    /**
     * Restarts only for a non-null, changed path, and still plays assetPath instead if that is
     * set.
     */
    fun setWebpResourceLocalPath1(webpResourceLocalPath: String?){
        if (webpResourceLocalPath!=null&&this.webpResourceLocalPath!=webpResourceLocalPath){
            this.webpResourceLocalPath= webpResourceLocalPath
            startAnimation()
        }
    }




    val assetName: String?
        get() = assetPath

    fun setAssetName(value: String?) {
            value?.let {
                val path = assetNameToPath(value)
                if (path != assetPath) {
                    assetPath = path
                    startAnimation()
                }
            }
        }

    /**
     * Always reloads, even when the name matches the current path.
     */
    fun setAssetNameForceStart(assetName: String?) {
        assetName?.let {
            assetPath = assetNameToPath(assetName)
            startAnimation()
        }
    }

    fun setAssetPath(assetPath: String?) {
        assetPath?.let {
            val newPath = "asset:///" + assetPath
            if (newPath != this.assetPath) {
                this.assetPath = newPath
                startAnimation()
            }
        }
    }

    /**
     * A static controller registers no animation listener and adds no compensation when resizing.
     */
    fun setStaticImageResource(@DrawableRes resId: Int) {
        controller = buildStaticDraweeController("res:///${resId}")
    }


    private fun buildStaticDraweeController(path: String?): DraweeController {
        return Fresco.newDraweeControllerBuilder()
            .setUri(path).setControllerListener(object : BaseControllerListener<ImageInfo?>() {
                override fun onFinalImageSet(
                    s: String,
                    imageInfo: ImageInfo?,
                    animatable: Animatable?
                ) {
                    if (isAutoResize && imageInfo != null) {
                        // Posted so the size change runs on the UI thread after the current pass;
                        // it assumes layoutParams is already set.
                        post {
                            layoutParams.width = imageInfo.width
                            layoutParams.height = imageInfo.height
                            requestLayout()
                        }
                    }
                }
            }).build()
    }

    private fun buildDraweeController(path: String?): DraweeController {
        return Fresco.newDraweeControllerBuilder()
            .setUri(path).setControllerListener(object : BaseControllerListener<ImageInfo?>() {
                override fun onFinalImageSet(
                    s: String,
                    imageInfo: ImageInfo?,
                    animatable: Animatable?
                ) {
                    // Static results, or isShowAnimation being false, leave nothing started and no
                    // listeners attached.
                    if (animatable is AnimatedDrawable2 && isShowAnimation) {
                        onAnimationLoad()
                        if (isAutoResize && imageInfo != null) {
                            post {
                                layoutParams.width =
                                    imageInfo.width + compensateWidth.toDp()
                                layoutParams.height =
                                    imageInfo.height + compensateHeight.toDp()
                                requestLayout()
                            }
                        }
                        // Kept so stopAnimation, resetAnimation and isAnimating act on the latest
                        // loaded drawable.
                        animatedDrawable2 = animatable
                        (animatedDrawable2 as AnimatedDrawable2).setAnimationListener(this@WebpAnimationView2)
                        // A play is counted when the frame scheduled next is lower than the one
                        // just drawn (the loop wrapped) or when the last frame is drawn.
                        animatedDrawable2!!.setDrawListener { animatedDrawable, frameScheduler, frameNumber, frameDrawn, isRunning, startTimeMs, animationTimeMs, lastFrameTimeMs, renderStartMs, renderEndMs, nextFrameStartMs, nextFrameScheduledMs -> if (frameScheduler.getFrameNumberToRender(
                                animationTimeMs,
                                lastFrameTimeMs
                            ) < frameNumber || frameNumber == animatedDrawable.frameCount - 1
                        ) {
                            onAnimationRepeat()
                        }
                        }
                        // Reset before start so replayCount applies to each newly loaded
                        // animation.
                        currentPlayCounts = 0
                        (animatable as AnimatedDrawable2).start()
                    }
                }
            }).build()
    }

    fun setIsShowAnimation(isShow: Boolean) {
        isShowAnimation = isShow
    }


    protected var animatedDrawable2: AnimatedDrawable2? = null

    protected open fun onAnimationLoad() {}//加载就回调
    /**
     * Each call builds a new controller, so the previous drawable is replaced and its count
     * restarts.
     */
    private fun startAnimation(webpResourcePath: String?) {
        if (changeVisible) {
            visibility = VISIBLE
        }
        webpResourcePath?.let {
            currentWebpResourcePath = it
        }
        controller = buildDraweeController(webpResourcePath)

    }
    /**
     * Reloads the remembered path with a fresh controller, which also resets the play count.
     */
    fun playAgain(){
        startAnimation(currentWebpResourcePath)
    }
    /**
     * Stopping triggers onAnimationStop, which applies endVisibility and forwards to the listener.
     */
    fun stopAnimation() {
        animatedDrawable2?.run {
            if (isRunning) {
                stop()
            }
        }
    }

    /**
     * Rewinds before stopping so a later start begins at the first frame; does nothing if not
     * running.
     */
    fun resetAnimation() {
        animatedDrawable2?.run {
            if (isRunning) {
                jumpToFrame(0)
                stop()
            }
        }
    }

    /**
     * Logged for every drawable, but forwarded only for AnimatedDrawable2.
     */
    override fun onAnimationStart(drawable: Drawable) {
        log("onAnimationStart")
        if (mWebpAnimationListener != null && drawable is AnimatedDrawable2) {
            mWebpAnimationListener!!.onAnimationStart(drawable)
        }
    }

    /**
     * The listener is detached so this drawable reports no further events; the next load attaches
     * it again.
     */
    override fun onAnimationStop(drawable: Drawable) {
        log("onAnimationStop")
        if (changeVisible) {
            visibility = endVisibility
        }
        animatedDrawable2?.setAnimationListener(null)
        if (mWebpAnimationListener != null && drawable is AnimatedDrawable2) {
            mWebpAnimationListener!!.onAnimationStop(drawable)
        }
    }

    private fun log(msg: String) {
        Log.i("呵呵","WebpAnimationView2->${msg}")
    }

    /**
     * @param drawable The AnimatinoDrawable that is resetting
     */
    override fun onAnimationReset(drawable: Drawable) {
        log("onAnimationReset")
    }

    /**
     * @param drawable The AnimatinoDrawable that is repeating
     */
    @Deprecated("")
    override fun onAnimationRepeat(drawable: Drawable) {
    }

    /**
     * With replayCount 3, the third counted play calls stopAnimation(). With 0 this never stops.
     * currentPlayCounts is reset each time a newly loaded animation starts.
     */
    protected open fun onAnimationRepeat() {//当最后一帧消失的时候回调,播放次数+1,达到相应次数,则停止播放
        if (replayCount != 0) {
            // Pre-increment compares the updated count, and >= still stops if counting overshoots.
            if (++currentPlayCounts >= replayCount) {
                stopAnimation()
            }
        }
    }

    /**
     * False until an animated drawable has loaded.
     */
    val isAnimating: Boolean
        get() = if (animatedDrawable2 != null) {
            animatedDrawable2!!.isRunning
        } else false

    /**
     * @param drawable The Drawable whose frame number is being animated.
     * @param frameNumber The frame number to which this drawable is animating.
     */
    override fun onAnimationFrame(drawable: Drawable, frameNumber: Int) {
    }

    /**
     * Passing null stops forwarding start and stop events.
     */
    fun setWebpAnimationListener(listener: WebpAnimationListener?) {
        mWebpAnimationListener = listener
    }

    /**
     * Callbacks receive only AnimatedDrawable2 instances, because other drawables are filtered out
     * before forwarding.
     */
    interface WebpAnimationListener {
        /**
         * 开始动画
         */
        fun onAnimationStart(drawable: AnimatedDrawable2)

        /**
         * 结束动画
         */
        fun onAnimationStop(drawable: AnimatedDrawable2)
    }
}
