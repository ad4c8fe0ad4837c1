package com.caldalio.post.dialog

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.moments.Comment
import com.caldalio.entity.moments.RespMomentDetail
import com.caldalio.lib.ui.dialog.ViewDialog
import com.caldalio.post.R
import com.live.common.base.BaseView

/**
 * The moment detail's more menu, for the moment or a long-pressed comment: delete what is one's own
 * or report someone else's (with the op button), the owner's video moment as the zone's video cover,
 * and cancel.
 */
class MomentDetailMoreDialog(
    baseView: BaseView,
    private val momentDetail: RespMomentDetail,
    private val longClickComment: Comment?
) : ViewDialog(baseView.context!!, LayoutInflater.from(baseView.context!!).inflate(R.layout.dialog_moment_detail_more, null)) {

    private var onDeleteOrReport: (() -> Unit)? = null
    private var onSetBeVideoCover: (() -> Unit)? = null

    init {
        val uid = longClickComment?.uid ?: momentDetail.topic.uid
        val opButton = view.findViewById<TextView>(R.id.tv_more_delete_or_report)
        opButton.setText(if (AccountInfoUtils.isMe(uid)) R.string.delete else R.string.report)
        opButton.setOnClickListener {
            dismiss()
            onDeleteOrReport?.invoke()
        }
        val videoCover = view.findViewById<TextView>(R.id.tv_more_video_cover)
        videoCover.visibility = if (longClickComment == null && momentDetail.topic.type == VIDEO_MOMENT &&
            AccountInfoUtils.isMe(momentDetail.topic.uid)) View.VISIBLE else View.GONE
        videoCover.setOnClickListener {
            dismiss()
            onSetBeVideoCover?.invoke()
        }
        view.findViewById<View>(R.id.tv_more_cancel).setOnClickListener { dismiss() }
    }

    /** Without the op button the menu offers neither delete nor report. */
    fun setHasOpButton(hasOpButton: Boolean) {
        view.findViewById<View>(R.id.tv_more_delete_or_report).visibility = if (hasOpButton) View.VISIBLE else View.GONE
    }

    fun setOnDeleteOrReportMomentCallback(callback: () -> Unit) {
        onDeleteOrReport = callback
    }

    fun setSetBeVideoCoverCallback(callback: () -> Unit) {
        onSetBeVideoCover = callback
    }

    /** The screen hands on its results; this menu starts no screen, so none is its own. */
    @Suppress("UNUSED_PARAMETER")
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    companion object {
        /** The moment type of a video moment (PostPhotosOrVideosFragment.POST_VIDEO_MOMENT). */
        private const val VIDEO_MOMENT = 3
    }
}
