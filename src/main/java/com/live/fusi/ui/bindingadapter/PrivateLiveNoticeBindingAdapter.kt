package com.live.fusi.ui.bindingadapter

import com.caldalio.image.YzImageView
import com.live.fusi.R
import com.live.fusi.entity.biz.im.singlechat.SinglePrivateLiveMessage

/**
 * The notice of a private live in a chat: its picture, described by the notice's title.
 */
object PrivateLiveNoticeBindingAdapter {

    @JvmStatic
    fun loadPrivateMessage(imageView: YzImageView, message: SinglePrivateLiveMessage?) {
        imageView.setImageResource(R.mipmap.icon_private_live_notice)
        imageView.contentDescription = message?.title
    }
}
