package com.live.fusi.ui.biz.live.widget.gift

import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import com.caldalio.resource.entity.GiftMP4Resource
import com.live.fusi.ui.biz.live.widget.gift.giftpopup.Constants
import java.io.File

/**
 * Plays a gift's downloaded animated WebP once on the image view, which shows while it plays and
 * hides at its end, when onEnd is called. Where the system can't animate WebP (before Android 9)
 * the first frame stands for Constants.DELAY ms.
 */
class WebpGiftAnimation2(
    private val imageView: ImageView,
    private val resource: GiftMP4Resource,
    private val onEnd: (() -> Unit)? = null
) {

    private var shown: Drawable? = null

    fun show() {
        val file = effectFile(resource, "webp")
        if (file == null) {
            onEnd?.invoke()
            return
        }
        imageView.visibility = View.VISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val drawable = try {
                ImageDecoder.decodeDrawable(ImageDecoder.createSource(file))
            } catch (e: Exception) {
                null
            }
            if (drawable is AnimatedImageDrawable) {
                drawable.repeatCount = 0
                drawable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                    override fun onAnimationEnd(d: Drawable?) {
                        drawable.unregisterAnimationCallback(this)
                        end()
                    }
                })
                imageView.setImageDrawable(drawable)
                shown = imageView.drawable
                drawable.start()
                return
            }
            imageView.setImageDrawable(drawable)
        } else {
            imageView.setImageBitmap(BitmapFactory.decodeFile(file.path))
        }
        shown = imageView.drawable
        imageView.postDelayed({ end() }, Constants.DELAY.toLong())
    }

    private fun end() {
        if (imageView.drawable === shown) {
            imageView.setImageDrawable(null)
            imageView.visibility = View.GONE
        }
        onEnd?.invoke()
    }
}

/**
 * The downloaded file of the resource with the given extension: the download itself, or the first
 * such file in the folder it was unzipped to; null when there is none.
 */
internal fun effectFile(resource: GiftMP4Resource, extension: String): File? {
    val download = File(resource.firstDownloadPath ?: return null)
    if (download.isFile && download.extension.equals(extension, true)) {
        return download
    }
    val dir = File(resource.downloadUnZipPath ?: return null)
    return dir.walkTopDown().firstOrNull { it.isFile && it.extension.equals(extension, true) }
}
