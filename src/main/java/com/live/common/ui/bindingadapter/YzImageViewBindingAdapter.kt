package com.live.common.ui.bindingadapter

import androidx.databinding.BindingAdapter
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.ImageLoaderHelper
import com.caldalio.image.YzImageView

/**
 * Loads pictures into [YzImageView]s.
 */
object YzImageViewBindingAdapter {

    /** A face or picture path of the resource host (a full URL stays as it is), round placeholder. */
    @JvmStatic
    @BindingAdapter(value = ["yzImg"], requireAll = false)
    fun loadImage(imageView: YzImageView, img: String?) {
        val url = if (img == null || img.contains("://")) img else ResourceUrlGetter.getSrcPic(img)
        ImageLoaderHelper.getInstance().showSmallImage(url, imageView)
    }
}
