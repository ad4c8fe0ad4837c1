package com.live.fusi.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.live.fusi.entity.biz.im.singlechat.SingleVideoMessage

/** A chat video: its first frame from videoUrl, with the failed mark of a chat picture. */
class ChatVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ChatPictureImageView(context, attrs) {
    fun setMessage(message: SingleVideoMessage?) = show(message, message?.videoUrl)
}
