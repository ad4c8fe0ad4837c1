package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.live.common.base.BaseView
import com.live.fusi.R
import com.live.fusi.entity.im.room.RespEndLive
import com.live.fusi.ui.biz.live.widget.OverBroadcastLiveLookerView.Companion.formatDuration
import com.live.fusi.entity.im.room.ViewerEndLive

/**
 * The anchor's page when their live ends: the blurred cover behind, the end notice (how long the
 * live ran and its popularity from the exit answer, with its new followers and contribution rank,
 * each opening its list; or how long it ran and how many watched when the room's end push came
 * first) and a close button.
 */
class AnchorEndLiveView(context: Context) : FrameLayout(context) {

    private val background = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val title = endText(20f).apply { setText(R.string.live_end) }
    private val detail = endText(14f)
    private val newFollowers = endText(14f)
    private val contributionRank = endText(14f).apply { setText(R.string.yinghuogongxianbang) }
    private val close = endText(16f).apply { setText(R.string.room_end_live_close) }
    var baseView: BaseView? = null
        private set

    init {
        setBackgroundColor(Color.BLACK)
        addView(background, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        listOf(title, detail, newFollowers, contributionRank, close).forEach { column.addView(it) }
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    private fun endText(sp: Float) = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
        gravity = Gravity.CENTER
        setPadding(0, 8, 0, 8)
    }

    /** [data] is the room's ViewerEndLive or the exit's RespEndLive; [cover] overrides their blurred picture. */
    fun setData(data: Any, baseView: BaseView, cover: Bitmap?) {
        this.baseView = baseView
        newFollowers.visibility = if (data is RespEndLive) VISIBLE else GONE
        contributionRank.visibility = newFollowers.visibility
        when (data) {
            is ViewerEndLive -> {
                background.setImageBitmap(cover ?: data.blurBitmap)
                detail.text = resources.getString(R.string.room_end_live_duration, formatDuration(data.times)) + "\n" +
                    resources.getString(R.string.room_end_live_viewers, data.looknum)
            }
            is RespEndLive -> {
                background.setImageBitmap(cover ?: data.blurBitmap)
                detail.text = resources.getString(R.string.room_end_live_duration, data.duration) + "\n" +
                    resources.getString(R.string.anchor_end_live_popularity, data.popularTotal)
                newFollowers.text = resources.getString(R.string.anchor_end_live_new_followers, data.getNewFollowed())
                newFollowers.setOnClickListener { showList(baseView, data, EndLiveListDialog.LIST_TYPE_FOLLOWED) }
                contributionRank.setOnClickListener { showList(baseView, data, EndLiveListDialog.LIST_TYPE_YINGHUO_RANK) }
            }
        }
    }

    private fun showList(baseView: BaseView, data: RespEndLive, listType: Int) =
        EndLiveListDialog(baseView, data.channelId, listType).showDialog()

    fun setOnLiveCloseListener(listener: () -> Unit) {
        close.setOnClickListener { listener() }
    }
}
