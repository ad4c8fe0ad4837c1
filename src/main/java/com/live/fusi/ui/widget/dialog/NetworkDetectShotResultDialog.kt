/*
 * Lays out, in code, the saved network-check screenshot decoded from filePath above a line naming
 * that path. The whole dialog closes on a tap.
 */
package com.live.fusi.ui.widget.dialog

import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.caldalio.lib.ui.dialog.ViewDialog
import com.live.common.base.BaseView
import com.live.fusi.R

/**
 * Shows the saved screenshot of the network check (filePath) and where it was saved.
 */
class NetworkDetectShotResultDialog private constructor(private val root: LinearLayout, filePath: String?) :
    ViewDialog(root.context, root, gravity = Gravity.CENTER) {

    constructor(baseView: BaseView, filePath: String?) : this(LinearLayout(baseView.context), filePath)

    init {
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        // decodeFile returns null when the file can't be read or decoded, and the image then stays
        // empty.
        root.addView(ImageView(root.context).apply { setImageBitmap(BitmapFactory.decodeFile(filePath)) })
        root.addView(TextView(root.context).apply {
            text = root.context.getString(R.string.network_detect_saved, filePath)
            setTextColor(Color.BLACK)
        })
        // The listener is on the root, so a tap anywhere on the content closes the dialog.
        root.setOnClickListener { dismiss() }
    }
}
