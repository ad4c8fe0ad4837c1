package com.live.fusi.ui.bindingadapter

import android.widget.TextView
import com.caldalio.span.html.Html2
import com.live.common.base.BaseView
import com.live.fusi.entity.biz.im.singlechat.SingleTipsMessage

/**
 * The tip a chat shows once the other side removed the user from their friends.
 */
object ChatTipsMessageBindingAdapter {

    @JvmStatic
    fun setDeletFriendTips(textView: TextView, message: SingleTipsMessage?, baseView: BaseView?) {
        textView.text = Html2.fromHtml(textView, message?.content)
    }
}
