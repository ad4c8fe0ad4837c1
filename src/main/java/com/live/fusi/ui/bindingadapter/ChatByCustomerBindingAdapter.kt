package com.live.fusi.ui.bindingadapter

import com.caldalio.image.YzImageView
import com.live.fusi.R
import com.live.fusi.entity.biz.im.singlechat.BaseSingleMessage

/**
 * Rows of the customer-service chat: the other side's face is the service's own.
 */
object ChatByCustomerBindingAdapter {

    @JvmStatic
    fun setCustomerFace(imageView: YzImageView, message: BaseSingleMessage?) {
        imageView.setImageResource(R.mipmap.icon_customer_service_face)
    }
}
