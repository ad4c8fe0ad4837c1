package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.caldalio.http.connection.hostmanager.toResourceUrl
import com.caldalio.image.widget.FrescoImageView
import com.caldalio.utils.LogUtils
import com.live.common.base.BaseView
import com.live.fusi.R

/**
 * The viewer's page when the live they watch ends: the anchor's blurred last picture behind, face
 * and name, whether the viewer follows them, how long the live ran and how many watched, and a
 * close button.
 */
class OverBroadcastLiveLookerView(context: Context?) : FrameLayout(context!!) {

    private val background = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val face = FrescoImageView(context!!)
    private val nickname = endText(20f)
    private val endHint = endText(16f).apply { setText(R.string.live_end) }
    private val concern = endText(14f)
    private val duration = endText(14f)
    private val viewers = endText(14f)
    private val close = endText(16f).apply { setText(R.string.room_end_live_close) }

    private var baseView: BaseView? = null
    var roomId: Int = 0
        private set
    private var onRecommendAnchorClickListener: OnClickListener? = null

    init {
        setBackgroundColor(Color.BLACK)
        addView(background, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val faceSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, resources.displayMetrics).toInt()
        column.addView(face, LinearLayout.LayoutParams(faceSize, faceSize))
        listOf(nickname, endHint, concern, duration, viewers, close).forEach { column.addView(it) }
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    private fun endText(sp: Float) = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
        gravity = Gravity.CENTER
        setPadding(0, 8, 0, 8)
    }

    fun setBaseView(baseView: BaseView) {
        this.baseView = baseView
    }

    fun setRoomId(roomId: Int) {
        this.roomId = roomId
    }

    /** The page of a live that ended normally, not by the platform (that one has its own page). */
    fun setInitLogNormal() {
        LogUtils.i("OverBroadcastLiveLookerView: room $roomId ended normally")
    }

    fun setRoomNameAndRoomFace(nickname: String, face: String?, blurBitmap: Bitmap?) {
        this.nickname.text = nickname
        this.face.setImageUrl(face.toResourceUrl())
        background.setImageBitmap(blurBitmap)
    }

    fun setConcernAnchorText(followed: Boolean) {
        concern.setText(if (followed) R.string.yiguanzhu else R.string.follow)
    }

    fun setYzCircuseeNum(num: Long) {
        viewers.text = resources.getString(R.string.room_end_live_viewers, num)
    }

    /** [seconds] the live ran, shown as h:mm:ss. */
    fun setLiveDuration(seconds: Long) {
        duration.text = resources.getString(R.string.room_end_live_duration, formatDuration(seconds))
    }

    /** What a tap on another anchor's entry (a view tagged with its RoomEntity) does. */
    fun setOnRecommendAnchorClickListener(listener: OnClickListener) {
        onRecommendAnchorClickListener = listener
    }

    /** The close button. */
    fun setViewOnClickListener(listener: OnClickListener) {
        close.setOnClickListener(listener)
    }

    companion object {
        fun formatDuration(seconds: Long): String =
            String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
