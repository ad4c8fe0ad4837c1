/*
 * Holds dialogs per integer type in a SparseArray, placing each newly added dialog first in its
 * type's list.
 */
package com.caldalio.lib.ui.dialog

import android.util.SparseArray

object FireFireDialog {
    private val dialogTask = SparseArray<List<YzDialogInterface>>()

    private fun putDialogToTask(type: Int, dialogInterface: YzDialogInterface) {
        val dialogs =
            dialogTask.get(type, ArrayList()) as ArrayList<YzDialogInterface>
        dialogs.add(0, dialogInterface)
        dialogTask.put(type, dialogs)
    }

}
