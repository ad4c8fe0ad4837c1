package com.live.common.util

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import android.text.InputFilter

object ViewUtils {
    /** Limits the text to maxLength characters. */
    @JvmStatic
    fun setTextLength(textView: TextView, maxLength: Int) {
        textView.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /** Runs callback once, just before the view is next drawn (when its size is known). */
    @JvmStatic
    fun whenViewPredrawCallBack(view: View, callback: () -> Unit) {
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                view.viewTreeObserver.removeOnPreDrawListener(this)
                callback()
                return true
            }
        })
    }
}
