package com.live.fusi.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.caldalio.image.FrescoImageLoader
import com.live.fusi.entity.biz.im.singlechat.BaseSingleMessage
import com.live.fusi.entity.biz.im.singlechat.SinglePictureMessage

/**
 * A chat picture: the image, and over it a "!" mark while its message failed to send (sendState 3);
 * a click on the mark goes to the failed-click listener, so the message can be sent again.
 */
open class ChatPictureImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    protected val image = SimpleDraweeView(context)
    protected val failedMark = TextView(context).apply {
        text = "!"
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.RED)
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    init {
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(failedMark, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setMessage(message: SinglePictureMessage?) = show(message, message?.url)

    fun setOnFailedClickListener(listener: OnClickListener?) = failedMark.setOnClickListener(listener)

    protected fun show(message: BaseSingleMessage?, url: String?) {
        FrescoImageLoader.showImageWithSampleDraweeView(image, url)
        failedMark.visibility = if (message?.sendState == 3) View.VISIBLE else View.GONE
    }
}
