package com.caldalio.lib.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The dialogs' text: the content line of the button dialogs, which callers look up by id and fill
 * with formatted (HTML) text.
 */
class FireflyTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr)
