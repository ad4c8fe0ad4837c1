package com.caldalio.lib.ui.dialog

import android.app.Dialog
import android.content.Context

/**
 * A plain Dialog that BaseView.showDialog can show.
 */
abstract class AbsDialog(context: Context, style: Int) : Dialog(context, style), YzDialogInterface
