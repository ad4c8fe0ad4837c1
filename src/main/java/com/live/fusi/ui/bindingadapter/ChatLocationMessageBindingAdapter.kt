package com.live.fusi.ui.bindingadapter

import com.caldalio.image.YzImageView
import com.live.fusi.R
import com.live.fusi.entity.biz.im.singlechat.SingleLocationMessage

/**
 * A shared location in a chat: a map picture that names the address.
 */
object ChatLocationMessageBindingAdapter {

    @JvmStatic
    fun locationMessage(imageView: YzImageView, message: SingleLocationMessage?) {
        imageView.setImageResource(R.mipmap.icon_chat_location_map)
        imageView.contentDescription = message?.address
    }
}
