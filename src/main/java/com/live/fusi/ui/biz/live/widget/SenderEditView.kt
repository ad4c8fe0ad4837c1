package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.live.fusi.R
import com.live.fusi.lib_key_board.keyboardswitch.KeyboardUtil

/**
 * The room's text input over the keyboard: what is typed goes to the room (as chat or, with a
 * barrage type chosen, as barrage) through its [SendCallback] when Send or the keyboard's send key
 * is pressed; empty text is not sent.
 */
class SenderEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface SendCallback {
        fun onSend(text: String)
    }

    val editText = EditText(context).apply {
        setHint(R.string.room_sender_hint)
        imeOptions = EditorInfo.IME_ACTION_SEND
        setSingleLine()
    }
    private val sendButton = TextView(context).apply {
        setText(R.string.room_sender_send)
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#FF4081"))
        gravity = Gravity.CENTER
    }
    private var callback: SendCallback? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.WHITE)
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(sendButton)
        sendButton.setOnClickListener { send() }
        editText.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEND).also { if (it) send() }
        }
    }

    fun setCallback(callback: SendCallback?) {
        this.callback = callback
    }

    private fun send() {
        val text = editText.text.toString().trim()
        if (text.isNotEmpty()) callback?.onSend(text)
    }

    fun clear() {
        editText.setText("")
    }

    /** Adds [text] where the cursor is (an @name, a gem box keyword). */
    fun insert(text: String) {
        editText.text.insert(editText.selectionStart.coerceAtLeast(0), text)
    }

    fun showKeyboard() {
        KeyboardUtil.showKeyboard(editText)
    }

    fun hideKeyboard() {
        KeyboardUtil.hideKeyboard(editText)
    }
}
