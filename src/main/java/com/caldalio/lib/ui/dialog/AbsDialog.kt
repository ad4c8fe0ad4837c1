package com.caldalio.lib.ui.dialog

import android.app.Dialog
import android.content.Context
import kotlinx.coroutines.Job

/**
 * A plain Dialog that BaseView.showDialog can show.
 */
abstract class AbsDialog(context: Context, style: Int) : Dialog(context, style), YzDialogInterface {
    override var job: Job? = null
        set(value) {
            field = value
            value?.invokeOnCompletion { if (isShowing) dismiss() }
        }
}
