/*
 * Builds a non-cancelable dialog entirely in code that shows a permission message above a settings
 * button and a cancel button. newInstances creates it, and callers may set a confirm action and a
 * cancel action before it is shown. The overridden setContentView lays out a white, padded
 * vertical LinearLayout. Confirm opens the app's system settings through SystemTool when an
 * Activity is at hand, then dismisses the dialog and runs confirmAction. Cancel dismisses the
 * dialog and runs cancelAction.
 */
package com.caldalio.permission.manager

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.caldalio.lib.ui.dialog.BaseFireflyDialog
import com.caldalio.utils.SystemTool
import com.live.fusi.R

/**
 * Tells the user which permission a function needs. Confirm opens the app's system settings to
 * grant it; either button then runs its action and closes the dialog.
 */
class PermissionGrantedDialog private constructor(context: Context, private val message: String) :
    BaseFireflyDialog(context) {

    /**
     * Each action stays null until set, and a null action is skipped on click.
     */
    private var confirmAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null

    init {
        // With this, neither the back key nor a touch outside closes the dialog, so it closes only
        // through one of its two buttons.
        setCancelable(false)
    }

    /**
     * Overwrites any earlier action; only the last one set runs.
     */
    fun setConfirmAction(action: () -> Unit) {
        confirmAction = action
    }

    fun setCancelAction(action: () -> Unit) {
        cancelAction = action
    }

    override fun setContentView() {
        // Converts 16dp to pixels with truncation, e.g. density 2.75 gives 44.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = message })
            addView(Button(context).apply {
                setText(R.string.go_to_setting)
                // Settings opens from ownerActivity, or from context when that is an Activity; if
                // neither is available no settings screen opens, but the dialog still closes and
                // the action still runs.
                setOnClickListener {
                    (ownerActivity ?: context as? Activity)?.let { SystemTool.goAppToSettings(it) }
                    dismiss()
                    // Runs only after dismiss, so the action sees the dialog already closed.
                    confirmAction?.invoke()
                }
            })
            addView(Button(context).apply {
                setText(R.string.cancel)
                setOnClickListener {
                    dismiss()
                    cancelAction?.invoke()
                }
            })
        })
        setDialogSize(Gravity.CENTER, sizeTypeFullWidth, 24f)
    }

    companion object {
        /**
         * Lets Java call newInstances as a static method; a null context throws
         * NullPointerException from the !! before the dialog is built.
         */
        @JvmStatic
        fun newInstances(context: Context?, message: String): PermissionGrantedDialog =
            PermissionGrantedDialog(context!!, message)
    }
}
