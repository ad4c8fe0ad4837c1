package com.live.common.ui.dialog

import android.content.Context
import android.text.InputFilter
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.live.common.R

/**
 * Input view for a dialog: [bigTitle] above, [hintTitle] as a note, an edit field prefilled with
 * [editContent] and capped at [maxInputNumber] characters, and a confirm button that hands the
 * text to the callback set with [setTitleCallback].
 */
class CommonEditView(
    context: Context,
    bigTitle: String?,
    editContent: String? = null,
    hintTitle: String? = null,
    maxInputNumber: Int = 20,
    editPlaceHolder: String? = null
) : LinearLayout(context) {

    private var titleCallback: ((String) -> Unit)? = null
    val editText = EditText(context)

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.common_dialog_bg)
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        addView(TextView(context).apply {
            text = bigTitle
            textSize = 16f
            gravity = Gravity.CENTER
        })
        if (!hintTitle.isNullOrEmpty()) {
            addView(TextView(context).apply { text = hintTitle })
        }
        editText.filters = arrayOf(InputFilter.LengthFilter(maxInputNumber))
        editText.hint = editPlaceHolder
        editText.setText(editContent)
        addView(editText)
        addView(Button(context).apply {
            setText(R.string.confirm)
            setOnClickListener { titleCallback?.invoke(editText.text.toString()) }
        })
    }

    fun setTitleCallback(callback: (String) -> Unit) {
        titleCallback = callback
    }
}
