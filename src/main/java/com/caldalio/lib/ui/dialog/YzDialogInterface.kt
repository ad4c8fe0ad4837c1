package com.caldalio.lib.ui.dialog

import android.content.DialogInterface
import android.view.View

/**
 * A dialog the screens show through BaseView.showDialog: a plain Dialog (AbsDialog) or a
 * DialogFragment (BaseDialogFragment).
 */
interface YzDialogInterface {
    /** True while the dialog is closed only because a dialog above it hid it. */
    var dismissFromHidden: Boolean

    fun show()

    fun dismiss()

    fun isShowing(): Boolean

    fun setCancelable(cancelable: Boolean)

    /** The view faded out while another dialog stands above this one; null when none fades. */
    fun getAlphaRoot(): View?

    fun setOnDismissListener2(listener: DialogInterface.OnDismissListener?)

    fun setShowFromHidden(showFromHidden: Boolean)
}
