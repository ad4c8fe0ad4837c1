package com.caldalio.lib.ui.dialog

import android.content.DialogInterface
import android.view.View
import java.util.WeakHashMap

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

    /** Adds a listener told when the dialog closes, beside the single one of setOnDismissListener2. */
    fun addDismissListener(listener: DialogInterface.OnDismissListener) {
        synchronized(addedDismissListeners) {
            addedDismissListeners.getOrPut(this) { ArrayList() }.add(listener)
        }
    }

    fun removeDismissListener(listener: DialogInterface.OnDismissListener) {
        synchronized(addedDismissListeners) {
            addedDismissListeners[this]?.remove(listener)
        }
    }

    companion object {
        private val addedDismissListeners =
            WeakHashMap<YzDialogInterface, MutableList<DialogInterface.OnDismissListener>>()

        /** Tells the listeners added to [dialog] that it closed; each dialog calls it on dismissal. */
        @JvmStatic
        fun dispatchDismiss(dialog: YzDialogInterface, dialogInterface: DialogInterface) {
            val listeners = synchronized(addedDismissListeners) { addedDismissListeners[dialog]?.toList() }
            listeners?.forEach { it.onDismiss(dialogInterface) }
        }
    }
}
