/*
 * Wraps Lottie's view so animations load from zip assets under the lottie/ folder. The asset is
 * named either by the lottieJson XML attribute at construction or by a call to
 * startLottieAnimation. Each load stops the current animation, evicts that asset from Lottie's
 * composition cache, parses it again, optionally lets a caller draw onto chosen image assets, and
 * then plays. One start callback and one end callback are forwarded from a single animator
 * listener added at construction.
 */
package com.caldalio.image.lottie

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.collection.LruCache
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.model.LottieCompositionCache
import test.seven.com.lib_image_utils.R

class LottieAnimationView : com.airbnb.lottie.LottieAnimationView {

    /**
     * Each slot holds one block, so a later doOnAnimationStart or doOnAnimationEnd replaces the
     * earlier block rather than adding another.
     */
    private var onAnimationStartCallback: (Animator.() -> Unit)? = null
    private var onAnimationEndCallback: (Animator.() -> Unit)? = null
    /**
     * Asset name relative to lottie/; when it is empty or null, nothing is loaded.
     */
    private var lottieZipPath: String? = ""

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }


    private fun initView(attrs: AttributeSet?) {
        // Forwards the animator's start and end events to whichever callback is stored at that
        // moment.
        addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onAnimationEndCallback?.invoke(animation)
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                onAnimationStartCallback?.invoke(animation)
            }
        })
        attrs?.let {
            getContext().obtainStyledAttributes(attrs, R.styleable.LottieAnimationView).apply {
                lottieZipPath = getString(R.styleable.LottieAnimationView_lottieJson)
                recycle()
            }
        }
        // Runs for every constructor; without a lottieJson attribute the path stays empty or null,
        // so this only cancels.
        parserStartAnimation()
    }

    fun startLottieAnimation(
        lottieZipPath: String,
        fileName: Array<String>? = null,
        callback: ((String, Canvas, Int, Int) -> Unit)? = null
    ) {
        this.lottieZipPath = lottieZipPath
        parserStartAnimation(fileName, callback)
    }

    private fun parserStartAnimation(
        fileName: Array<String>? = null,
        callback: ((String, Canvas, Int, Int) -> Unit)? = null
    ) {
        // Cancels before the empty-path check, so an empty or null path still stops whatever is
        // playing.
        cancelAnimation()
        val zip = "lottie/$lottieZipPath"
        if (lottieZipPath.isNullOrEmpty()) return
        // The key is asset_ plus the name given to fromAsset; for example, path a.zip gives
        // asset_lottie/a.zip.
        removeCache("asset_$zip")
        LottieCompositionFactory.fromAsset(context, zip).addListener { result->
            setComposition(result)
            // Drawing happens only when both arguments are given; images whose fileName is not
            // listed keep their original bitmap.
            if (fileName != null && callback != null) {
                result.images.forEach { mutableEntry ->
                    if (fileName.contains(mutableEntry.value.fileName)) {
                        mutableEntry.value.bitmap?.let {
                            // A mutable copy is needed because a Canvas can only wrap a mutable
                            // bitmap; the callback gets the image's name and pixel size.
                            val bitmap = it.copy(Bitmap.Config.ARGB_8888, true)
                            val canvas = Canvas(bitmap)
                            callback.invoke(mutableEntry.value.fileName, canvas, bitmap.width, bitmap.height)
                            // Swapping in the copy makes the composition render what the callback
                            // drew.
                            mutableEntry.value.bitmap = bitmap
                        }
                    }
                }
            }
            // Plays after setComposition and any drawing, so the first frame already shows the
            // edits.
            playAnimation()
        }
    }

    /**
     * Clears only the two callbacks; the listener added in initView stays registered.
     */
    fun removeAllListener() {
        onAnimationEndCallback = null
        onAnimationStartCallback = null
    }

    fun doOnAnimationEnd(callback: Animator.() -> Unit) {
        onAnimationEndCallback = callback
    }

    fun doOnAnimationStart(callback: Animator.() -> Unit) {
        onAnimationStartCallback = callback
    }

    // Evicts the cached composition via reflection so the asset is parsed again with fresh bitmaps.
    @SuppressLint("PrivateApi")
    private fun removeCache(key: String) {
        val field = LottieCompositionCache.getInstance().javaClass.getDeclaredField("cache")
        field.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        val cache = field.get(LottieCompositionCache.getInstance()) as LruCache<String, LottieComposition>
        cache.remove(key)
    }
}
