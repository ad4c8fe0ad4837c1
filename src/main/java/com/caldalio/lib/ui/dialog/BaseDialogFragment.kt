/*
 * Lets a DialogFragment be shown and dismissed through YzDialogInterface. The caller first stores
 * a FragmentManager with setFragmentManager, and show() then adds the fragment to that manager.
 * onDismiss reports to any stored listener and then to YzDialogInterface.dispatchDismiss.
 */
package com.caldalio.lib.ui.dialog

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * DialogFragment that BaseView.showDialog can show: it is added to the FragmentManager given in
 * [setFragmentManager].
 */
open class BaseDialogFragment : DialogFragment(), YzDialogInterface {
    override var dismissFromHidden: Boolean = false
    private var showFromHidden: Boolean = false
    private var manager: FragmentManager? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null

    fun setFragmentManager(manager: FragmentManager?) {
        this.manager = manager
    }

    override fun show() {
        // Without a stored manager, show() does nothing.
        val fm = manager ?: return
        // Skips the show when the fragment is already added or the manager's state is saved,
        // because committing the show transaction after that would throw IllegalStateException.
        if (!isAdded && !fm.isStateSaved) {
            show(fm, javaClass.name)
        }
    }

    override fun isShowing(): Boolean = dialog?.isShowing == true

    override fun getAlphaRoot(): View? = null

    open fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener) {
        this.dismissListener = dismissListener
    }

    /**
     * Writes the same field as setOnDismissListener, so whichever is called last wins; passing
     * null here removes the listener.
     */
    override fun setOnDismissListener2(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }

    override fun setShowFromHidden(showFromHidden: Boolean) {
        this.showFromHidden = showFromHidden
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
        YzDialogInterface.dispatchDismiss(this, dialog)
    }
}
