/*
 * Base drawee view whose corner rounding is handled by RoundViewHelper. The XML constructor passes
 * the helper the round-dp, circular and half-height attributes, and each measure pass calls the
 * helper after the superclass has measured. The load helpers turn a resource id or a URL into a
 * call on FrescoImageLoader.
 */
package com.caldalio.image.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.facebook.drawee.view.SimpleDraweeView
import com.caldalio.image.FrescoImageLoader
import com.caldalio.widget.RoundViewHelper
import test.seven.com.lib_image_utils.R

open class FrescoImageView : SimpleDraweeView {

    private val roundViewHelper: RoundViewHelper by lazy { RoundViewHelper(this) }


    /**
     * When the view is built in code, no attributes reach the helper; the helper is still created
     * lazily on the first onMeasure.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        roundViewHelper.callConstructorSupper(
            context, attrs,
            R.styleable.FrescoImageView,
            R.styleable.FrescoImageView_frescoImageRoundDp,
            R.styleable.FrescoImageView_frescoImageRoundCircular,
            R.styleable.FrescoImageView_frescoImageRoundHalfHeight
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Called after super.onMeasure, once the new measured size is set.
        roundViewHelper.onMeasure()
    }

    fun loadResourceMipmap(@DrawableRes id: Int) {
        // The URI's last path segment is the numeric resource id.
        FrescoImageLoader.showImageWithAttribute(this, "res://mipmap/${id}")
    }

    fun loadResourceDrawable(@DrawableRes id: Int) {
        FrescoImageLoader.showImageWithAttribute(this, "res://drawable/${id}")
    }

    fun setImageUrl(url: String?) {
        FrescoImageLoader.showAnimWithDraweeView(this, url)
    }
}
