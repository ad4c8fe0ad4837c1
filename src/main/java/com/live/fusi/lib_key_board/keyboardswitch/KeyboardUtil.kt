package com.live.fusi.lib_key_board.keyboardswitch

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.live.fusi.lib_event_bus.EventBus

/**
 * Opens and closes the soft keyboard, remembers whether the app has it open, and tells
 * subscribers through a KeyboardEvent when that changes.
 */
object KeyboardUtil {
    private var keyboardShowing = false

    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        setShowing(true)
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        setShowing(false)
    }

    @JvmStatic
    fun isKeybordShowing(): Boolean = keyboardShowing

    /**
     * Height in pixels of the keyboard over the context's activity window; 0 when it is closed.
     */
    @JvmStatic
    fun getKeyboardHeight(context: Context): Int {
        var c: Context? = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        val decor = (c as? Activity)?.window?.decorView ?: return 0
        return ViewCompat.getRootWindowInsets(decor)?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
    }

    private fun setShowing(showing: Boolean) {
        if (keyboardShowing != showing) {
            keyboardShowing = showing
            EventBus.get().post(KeyboardEvent(showing))
        }
    }
}
