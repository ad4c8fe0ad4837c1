package com.live.fusi.ui.biz.live.widget

import com.live.common.ui.widget.timedowncount.StrategyCountDownTextView

/**
 * The countdown of a room activity in the banner: each tick shows the time left on the page's
 * timer; at the end the room's activities are asked for again, so the finished one leaves.
 */
class ActivityCountDownEventListener(
    private val holder: LiveContentCenterView.ActivityHolder,
    private val centerView: LiveContentCenterView
) : StrategyCountDownTextView.CountDownEventListener {

    override fun onTikTok(timeStr: String?) {
        holder.mTvTimer?.text = timeStr
    }

    override fun onCountEnd() {
        centerView.view.initRoomActivity()
    }
}
