package com.live.fusi.ui.bindingadapter

import android.widget.TextView
import com.live.common.base.BaseView
import com.live.fusi.R
import com.live.fusi.entity.biz.im.singlechat.SingleNoticeMessage

/**
 * The notice a chat shows once the other side is blocked: the notice's own text, or one naming them.
 */
object ChatNoticeMessageBindingAdapter {

    @JvmStatic
    fun setDefriendNotice(textView: TextView, message: SingleNoticeMessage?, displayName: String?, baseView: BaseView?) {
        val content = message?.content
        textView.text = if (content.isNullOrEmpty()) {
            textView.resources.getString(R.string.chat_defriend_notice, displayName.orEmpty())
        } else content
    }
}
