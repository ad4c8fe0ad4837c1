/*
 * Shows one line of rider text on a dimmed strip; show sets the text and reveals the bar, hide
 * takes it out of the layout.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.caldalio.ext.toDp
import com.caldalio.span.html.Html2

/**
 * The bar that names who rides in while a big car (mount) effect plays.
 */
class MotoringUserBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val text = TextView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.parseColor("#99000000"))
        setPadding(12.toDp(), 4.toDp(), 12.toDp(), 4.toDp())
        text.setTextColor(Color.WHITE)
        addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun show(content: String) {
        // content is read as HTML by Html2, so its tags style the text rather than showing as
        // characters.
        text.text = Html2.fromHtml(text, content, null, null)
        visibility = VISIBLE
    }

    fun hide() {
        // GONE, so the bar takes no layout space until show.
        visibility = GONE
    }
}
