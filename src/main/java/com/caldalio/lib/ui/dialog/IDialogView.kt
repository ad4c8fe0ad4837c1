package com.caldalio.lib.ui.dialog

/**
 * A view shown as a dialog's content, told when its dialog resumes, pauses and is dismissed.
 */
interface IDialogView {
    fun onResume()

    fun onPause()

    fun dismiss()
}
