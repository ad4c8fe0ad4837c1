package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.live.common.base.BaseView
import com.live.fusi.R
import com.live.fusi.databinding.ViewLivePanelContentBinding
import com.live.fusi.entity.im.room.TextRoomMessage
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.ui.biz.live.widget.danmaku.DanmakuItemViewFactory
import kotlin.random.Random

/**
 * The room's content over the video: the top bar, the centre (chat, banners, interaction), the
 * bottom bar, the barrage and the gift pop-ups. It hands the three bars to the room's view, puts
 * barrage messages on free rows (queued while every row is busy), lets likes rise as hearts from
 * the bottom bar's like point, and switches the anchor between the standard (2) and the big-text
 * (1) layout; 3 is room chat.
 */
class LivePanelContentView : BaseCustomView {

    /** What the panel asks of the view that holds it. */
    interface LivePanelViewCallBack {
        fun setLayoutMode(layoutMode: Int)
        fun setCloseViewVisibility(visibility: Int)
    }

    /** Keeps a layout switch from starting while a dragged view animates. */
    class AnchorModeHelper {
        var isAnimationRunning = false
            private set

        fun setAnimationRunning(running: Boolean) {
            isAnimationRunning = running
        }
    }

    lateinit var binding: ViewLivePanelContentBinding
        private set
    val anchorModeHelper = AnchorModeHelper()
    private var callBack: LivePanelViewCallBack? = null
    private val waitingBarrages = ArrayDeque<TextRoomMessage>()
    private var pkPop = false
    private var leftPink = false
    private var popX = 0f
    private var popY = 0f
    private var sendGiftHint: TextView? = null

    var anchorMode = 2
        private set
    val isAnchorMode: Boolean
        get() = anchorMode == 1

    val danmakuView get() = binding.danmakuView
    val gift_popup_view1 get() = binding.giftPopupView1
    val gift_popup_view2 get() = binding.giftPopupView2
    val gift_popup_view3 get() = binding.giftPopupView3

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun initView() {
        binding = ViewLivePanelContentBinding.inflate(LayoutInflater.from(context), this, true)
        view.livePanelContentView = this
        view.liveContentTopView = binding.contentTop
        view.liveContentCenterView = binding.contentCenter
        view.liveContentBottomView = binding.contentBottom
        readyView(binding.contentTop)
        readyView(binding.contentCenter)
        readyView(binding.contentBottom)
        // A barrage's Go takes the viewer to the room it was sent in, as the chat's Go link does.
        binding.danmakuView.danmakuItemViewFactory = DanmakuItemViewFactory(view as BaseView, isAnchor) {
            present.goNormalRoomWithDialog(it.toNickName, it.toUid, 2, it.keyId, it.keySort, true, it.msgtype == 1)
        }
    }

    fun setCallBack(callBack: LivePanelViewCallBack) {
        this.callBack = callBack
    }

    fun getCenterView(): LiveContentCenterView? = if (::binding.isInitialized) binding.contentCenter else null

    override fun onJoinRoom() {
        waitingBarrages.clear()
        binding.danmakuView.clear()
    }

    override fun joinRoomSuccess(joinRoom: RespJoinRoom) {
        updateBezierViewLocation()
    }

    override fun onExitRoom() {
        waitingBarrages.clear()
        binding.danmakuView.clear()
        dismissSendGiftHintView()
    }

    fun switchAnchorMode(mode: Int) {
        if (anchorModeHelper.isAnimationRunning && mode != 3) return
        anchorMode = mode
        binding.contentCenter.setLiveLayoutMode(mode)
        callBack?.setLayoutMode(mode)
    }

    // ---- barrage ----

    fun newBarrageText(textRoomMessage: TextRoomMessage?) {
        textRoomMessage ?: return
        waitingBarrages.addLast(textRoomMessage)
        showWaitingBarrages()
    }

    private fun showWaitingBarrages() {
        while (waitingBarrages.isNotEmpty()) {
            val item = binding.danmakuView.getFreeDanmakuItem(waitingBarrages.first()) ?: break
            waitingBarrages.removeFirst()
            binding.danmakuView.startDanmakuItemAnimation(item)
        }
        if (waitingBarrages.isNotEmpty()) postDelayed({ showWaitingBarrages() }, BARRAGE_RETRY_MS)
    }

    /** The barrage gives the keyboard's room to the input. */
    fun barrageInKeyboardChange(isShow: Boolean) {
        binding.danmakuView.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
    }

    // ---- likes ----

    /** The hearts rise from the bottom bar's like point. */
    fun updateBezierViewLocation() {
        val point = binding.contentBottom.binding.bezierViewLocation
        val at = IntArray(2)
        val self = IntArray(2)
        point.getLocationInWindow(at)
        getLocationInWindow(self)
        popX = (at[0] - self[0]).toFloat()
        popY = (at[1] - self[1]).toFloat()
    }

    /** In a PK the hearts take the colour of the side the viewer is on. */
    fun switchLikePopToPk(pkPop: Boolean, leftPink: Boolean) {
        this.pkPop = pkPop
        this.leftPink = leftPink
    }

    /** A like: type 1 is every tenth one (or a gift), a bigger golden heart. */
    fun showPop(type: Int) {
        val size = if (type == 1) POP_SIZE * 3 / 2 else POP_SIZE
        val colour = when {
            type == 1 -> Color.parseColor("#FFC107")
            pkPop -> if (leftPink) Color.parseColor("#FF4081") else Color.parseColor("#448AFF")
            else -> Color.parseColor("#FF5252")
        }
        val heart = View(context).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(colour)
            }
            x = popX
            y = popY
        }
        addView(heart, LayoutParams(size, size))
        heart.animate()
            .translationYBy(-height / 2f)
            .translationXBy((Random.nextFloat() - 0.5f) * size * 4)
            .alpha(0f)
            .setDuration(POP_DURATION_MS)
            .withEndAction { removeView(heart) }
            .start()
    }

    // ---- send gift hint ----

    fun showSendGiftHintView(targetView: View?) {
        targetView ?: return
        dismissSendGiftHintView()
        val at = IntArray(2)
        val self = IntArray(2)
        targetView.getLocationInWindow(at)
        getLocationInWindow(self)
        sendGiftHint = TextView(context).apply {
            setText(R.string.room_send_gift_hint)
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#CC000000"))
            x = (at[0] - self[0]).toFloat()
            y = (at[1] - self[1] - targetView.height).toFloat()
            setOnClickListener { dismissSendGiftHintView() }
        }
        addView(sendGiftHint, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun dismissSendGiftHintView() {
        sendGiftHint?.let { removeView(it) }
        sendGiftHint = null
    }

    companion object {
        private const val BARRAGE_RETRY_MS = 500L
        private const val POP_SIZE = 48
        private const val POP_DURATION_MS = 2000L
    }
}
