package com.live.common.ui.dialog

/**
 * Hands on the text the user confirmed in an edit dialog.
 */
interface EditCallBack {
    fun editText(editText: String)
}
