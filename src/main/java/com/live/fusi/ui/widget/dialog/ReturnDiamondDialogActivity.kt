package com.live.fusi.ui.widget.dialog

import android.content.Context

/**
 * The notice that diamonds were returned: ServiceDialogActivity's single-button dialog, closed by
 * its button without signing out.
 */
object ReturnDiamondDialogActivity {
    fun start(context: Context, title: String?, content: String?) {
        ServiceDialogActivity.start(context, title, content, 1)
    }
}
