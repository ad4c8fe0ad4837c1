package com.live.fusi.ui.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A chat text whose web addresses are links: a tap on one hands the address to the
 * [OnLinkClickListener]; a tap elsewhere is an ordinary click of the view.
 */
class LinkTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun interface OnLinkClickListener {
        fun onClick(view: View, url: String)
    }

    var onLinkClickListener: OnLinkClickListener? = null

    /** Shows text with each web address in it made a link. */
    fun setLinkText(text: CharSequence?) {
        val spannable = SpannableString(text ?: "")
        val matcher = Patterns.WEB_URL.matcher(spannable)
        var found = false
        while (matcher.find()) {
            val url = matcher.group()
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onLinkClickListener?.onClick(widget, url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = linkTextColors?.defaultColor ?: ds.linkColor
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            found = true
        }
        movementMethod = if (found) LinkMovementMethod.getInstance() else null
        setText(spannable)
    }
}
