/*
 * Limits an EditText bound with the text_length_char attribute to a weighted length, where each
 * char whose UTF-8 encoding is three bytes counts as 2 and any other char counts as 1. After every
 * edit the watcher trims chars from the end through subTargetLength, which measures with
 * getStringLength. It writes the shorter text back only when it differs and the view is enabled.
 */
package com.live.common.ui.bindingadapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.live.common.util.LogUtils
import java.io.UnsupportedEncodingException

object EditTextBindingAdapter {
    @BindingAdapter(
        value = ["text_length_char"]
    )
    @JvmStatic
    fun setTextLengthChar(
        textView: EditText,
        length: Int
    ) {
        textView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                LogUtils.i("addTextChangedListener")
                val target = subTargetLength(
                    textView.text.toString(),
                    length
                )
                // Writing the text fires afterTextChanged again, but the trimmed text then equals
                // the content, so this check ends the cycle. Disabled views keep over-long text.
                if (target != textView.text.toString() && textView.isEnabled) {
                    textView.setText(target)
                    //设置新的光标所在位置
                    textView.setSelection(target.length)
                }
            }
        })
    }

    /**
     * 限制输入字符的长度
     */
    private fun subTargetLength(
        str: String,
        length: Int
    ): String {
        // Example: with limit 4, "ab中文" weighs 1+1+2+2 = 6, so one char is dropped and "ab中" with
        // weight 4 is returned. Each call removes one char and recurses.
        val len = getStringLength(str)
        return if (len > length) {
            val str_new = str.substring(
                0,
                str.length - 1
            )
            subTargetLength(
                str_new,
                length
            )
        } else {
            str
        }
    }

    fun getStringLength(inputStr: String): Int {
        var count = 0
        val length = inputStr.length
        for (i in 0 until length) {
            val str = inputStr.substring(
                i,
                i + 1
            )
            try {
                val temp = str.toByteArray(charset("utf-8"))
                // Chars that encode to one or two bytes count 1. The catch branch only prints the
                // stack trace, so that char adds nothing.
                if (temp.size == 3) count += 2 else count++
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
        return count
    }
}
