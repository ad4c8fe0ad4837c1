package com.live.common.ui.widget_m

import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.caldalio.base.BaseBean

/**
 * The broadcasts that loop on the home page. Each one is an HTML text and a target that a tap
 * opens: clickType 1 a room, 2 a user's zone, 3 a web page, with clickContent its id or address.
 */
class LoopBroadcastBean : BaseBean() {
    var dataList: List<RadioEntity> = emptyList()

    class RadioEntity {
        var text: String? = null
        var clickContent: String? = null
        var clickType: Int = 0

        /** The text with its HTML markup applied, for the given view. */
        fun getContentFromHtml(textView: TextView): CharSequence =
            HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

        override fun equals(other: Any?): Boolean =
            other is RadioEntity && other.text == text && other.clickContent == clickContent && other.clickType == clickType

        override fun hashCode(): Int = listOf(text, clickContent, clickType).hashCode()
    }
}
