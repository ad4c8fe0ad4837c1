package com.live.fusi.ui.bindingadapter

import com.live.fusi.ui.widget.LinkTextView

/**
 * Binds a chat message's text and link taps to a [LinkTextView].
 */
object LinkTextViewBindingAdapter {

    /** Emoji come in the text as characters; type is the style of the caller's bubble. */
    @JvmStatic
    fun setLinkTextAndExpression(view: LinkTextView, text: String?, type: Int) = view.setLinkText(text)

    @JvmStatic
    fun setOnLinkClickListener(view: LinkTextView, listener: LinkTextView.OnLinkClickListener?) {
        view.onLinkClickListener = listener
    }
}
