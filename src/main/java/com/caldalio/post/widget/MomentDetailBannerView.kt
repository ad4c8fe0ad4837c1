/*
 * Banner page holder that shows one image URL per position in a FrescoImageView and reports taps
 * through onBannerClick with that position.
 */
package com.caldalio.post.widget

import android.content.Context
import com.bigkoo.convenientbanner.holder.Holder
import com.facebook.drawee.drawable.ScalingUtils
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.widget.FrescoImageView
import com.caldalio.post.R

class MomentDetailBannerView(var onBannerClick: ((position: Int) -> Unit)? = null) : Holder<String> {

    private var imageView: FrescoImageView? = null

    override fun UpdateUI(context: Context?, position: Int, data: String?) {
        // createView must run first, since imageView!! throws otherwise; the data string is
        // resolved by ResourceUrlGetter and shown center-cropped with a placeholder.
        FrescoImageLoader.showImageWithSampleDraweeView(
            imageView!!,
            ResourceUrlGetter.getResourceUrl(data),
            R.mipmap.square_holder1_1125,
            null,
            ScalingUtils.ScaleType.CENTER_CROP
        )
        // The listener is replaced on every update, so a tap reports the latest bound position.
        imageView?.setOnClickListener {
            onBannerClick?.invoke(position)
        }
    }

    override fun createView(context: Context): FrescoImageView {
        imageView = FrescoImageView(context)
        return imageView!!
    }

}
