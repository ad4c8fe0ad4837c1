/*
 * Builds, in code, a dialog that shows a room screenshot under a caption with the user's nickname,
 * plus a share button. Tapping the button closes the dialog and passes the image path, the room id
 * as text and the screenshot source code to ShareManager's system share. The dialog only keeps its
 * constructor values and reads nothing back.
 */
package com.live.fusi.ui.biz.live.widget

import android.app.Dialog
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.caldalio.share.ShareContentPic
import com.caldalio.share.ShareManager
import com.live.common.base.BaseView
import com.live.common.util.ResourceUtils
import com.live.fusi.R

/**
 * Offered after the user took a screenshot in a room: shows the picture and shares it through the
 * system share sheet, tagged with the room.
 */
class ScreenShotShareDialog(
    private val baseView: BaseView,
    private val roomId: Int,
    nickName: String?,
    private val imagePath: String,
) : Dialog(baseView.context!!) {

    /**
     * 16 dp becomes pixels through the screen density, so density 3 gives 48 px. The image is
     * capped at half the screen width on both sides (1080 px wide gives at most 540 by 540), and
     * adjustViewBounds keeps its aspect ratio inside that box.
     */
    init {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val maxSide = context.resources.displayMetrics.widthPixels / 2
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                // A null nickname is passed as an empty string, so the format string still gets
                // its argument.
                text = ResourceUtils.getString(R.string.screenshot_share_room, nickName ?: "")
            })
            addView(ImageView(context).apply {
                adjustViewBounds = true
                maxWidth = maxSide
                maxHeight = maxSide
                // BitmapFactory.decodeFile returns null for a file it cannot decode, and the view
                // then shows no image.
                setImageBitmap(BitmapFactory.decodeFile(imagePath))
            })
            addView(Button(context).apply {
                setText(R.string.share)
                setOnClickListener {
                    // The dialog is dismissed before the share call, so it is gone whatever the
                    // share does next.
                    dismiss()
                    ShareManager().share(baseView, ShareContentPic(imagePath), ShareManager.SHARE_TYPE_SYSTEM, roomId.toString(), SHARE_SOURCE_SCREENSHOT)
                }
            })
        })
    }

    companion object {
        /** Where the share started: a screenshot in a room. */
        const val SHARE_SOURCE_SCREENSHOT = 4
    }
}
