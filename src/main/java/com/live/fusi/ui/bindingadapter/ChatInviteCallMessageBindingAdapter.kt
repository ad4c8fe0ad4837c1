package com.live.fusi.ui.bindingadapter

import android.widget.TextView
import com.live.common.base.BaseView
import com.live.fusi.R
import com.live.fusi.entity.biz.im.singlechat.SingleInviteCallMessage

/**
 * An invitation to a call in a chat: who invites, and to a video or a voice call.
 */
object ChatInviteCallMessageBindingAdapter {

    @JvmStatic
    fun setInviteCallMessage(textView: TextView, message: SingleInviteCallMessage?, baseView: BaseView?) {
        val text = if (message?.isVideo == true) R.string.chat_invite_video_call else R.string.chat_invite_voice_call
        textView.text = textView.resources.getString(text, message?.nickname.orEmpty())
    }
}
