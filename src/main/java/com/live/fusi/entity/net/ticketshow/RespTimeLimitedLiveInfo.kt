/*
 * Live-update payload for a time-limited show that turns the inherited stage data and ticket
 * counts into values the UI shows: progress text and bar values, action button text and
 * visibility, MVP area visibility and an mm:ss countdown. Every status check reads
 * stageData.showStatus and treats a missing stage as -1. A status of 1 or below counts as ticket
 * collecting, 2 counts as performing, and 9999 hides the whole area.
 */
package com.live.fusi.entity.net.ticketshow

import com.caldalio.utils.LogUtils
import com.google.gson.annotations.SerializedName
import com.live.common.util.ResourceUtils
import com.live.fusi.R

/**
 * 限时表演更新信息
 */
class RespTimeLimitedLiveInfo(@SerializedName("directBuyNum") var directBuyNum: Int? = 0,
                              @SerializedName("showStrengthNum") var showStrengthNum: Int? = 0,
                              @SerializedName("mvpBuyNum") var mvpBuyNum: Int? = 0,
                              @SerializedName("userBuyNum") var userBuyNum: Int? = 0,
                              @SerializedName("lastInfo") var lastInfo: BuyInfo? = null,
                              @SerializedName("buyPrice") var buyPrice: String? = "",
                              @SerializedName("hostInfo") var hostInfo: HostInfo? = null) : RespTicketShowCollectTicketToggle() {

    /**
     * 计算进度条显示的百分比文本；表演阶段返回“表演中”文案。
     */
    fun getTicketPercentText(): String {
        // A missing stage gives -1, which lands in the collecting branch below.
        val showStatus = stageData?.showStatus ?: -1
        LogUtils.i("当前进度：status：$showStatus ==>")
        if (showStatus <= 1) {
            // The divisor is at least 1, so a zero target cannot divide by zero. For example, 30
            // of 40 tickets gives 75%, and 50 of 40 gives 125, which is shown as 100%.
            val max = maxOf(targetTicketNum, 1)
            val percent = (maxOf(finalTicketNum, 0).toFloat() / max * 100).toInt()
            LogUtils.i("当前进度：status：$showStatus ==>${minOf(percent, 100)}%")
            return "${minOf(percent, 100)}%"
        }
        LogUtils.i("当前进度：status：$showStatus ==>表演中")
        return ResourceUtils.getString(R.string.biaoyanzhong)
    }

    /**
     * 返回进度条当前应展示的进度值。
     */
    fun getCurrentProgressValue(): Long {
        val showStatus = stageData?.showStatus ?: -1
        val max = maxOf(targetTicketNum, 1)
        if (showStatus <= 1) {
            // Collecting progress is clamped to the range from 0 to max. After collecting ends,
            // the bar is always full.
            return minOf(maxOf(finalTicketNum, 0), max).toLong()
        }
        return max.toLong()
    }

    /**
     * 进度条最大值。
     */
    fun getMaxProgressValue(): Long = maxOf(targetTicketNum, 1).toLong()

    /**
     * 是否已经达到目标票数。
     */
    fun isCollectEnough(): Boolean = finalTicketNum >= targetTicketNum

    /**
     * 剩余票数（不小于 0）。
     */
    fun getRemainTicketCount(): Int = maxOf(targetTicketNum - finalTicketNum, 0)

    /**
     * 根据角色与是否有购买记录决定按钮文案。
     */
    fun getActionButtonText(isAnchor: Boolean): String {
        // A viewer with at least one purchase gets the MVP text, and a null userBuyNum counts as
        // 0.
        if (!isAnchor) {
            return ResourceUtils.getString(
                if ((userBuyNum ?: 0) > 0) R.string.qiangdangmvp else R.string.goupiaokanxiu
            )
        }
        return ResourceUtils.getString(R.string.xianshibiaoyan_quxiaojipiao)
    }

    /**
     * 根据角色及当前状态判断按钮是否可见。
     */
    fun isActionButtonVisible(isAnchor: Boolean): Boolean {
        if (!isAnchor) {
            return true
        }
        // An anchor sees the button only while the status is below 1, which includes a missing
        // stage.
        return (stageData?.showStatus ?: -1) < 1
    }

    /**
     * 判断 MVP 信息区域是否需要展示。
     */
    fun isMvpContainerVisible(): Boolean {
        val mvpUserInfo = mvpInfo?.mvpUserInfo
        // The MVP area needs both a user object and a positive uid.
        return mvpUserInfo != null && mvpUserInfo.uid > 0L
    }

    /**
     * 当前阶段是否处于展示中（表演中）。
     */
    fun isShowingStatus(): Boolean = stageData?.showStatus == 2

    /**
     * 区域自身是否应该显示。
     */
    fun isViewVisible(): Boolean = stageData?.showStatus != 9999

    /**
     * 将剩余时间格式化为 mm:ss 文本；无倒计时时返回默认文本。
     */
    fun getCountdownText(defaultText: String): String {
        // The remaining time is read as milliseconds, and a negative or missing value becomes 0.
        // For example, 125000 becomes 125 s, shown as "02:05". Minutes are not capped, so 3600000
        // shows "60:00".
        val remain = maxOf(stageData?.remaintime ?: 0L, 0L)
        if (remain > 0L) {
            val seconds = remain / 1000L
            return String.format("%02d:%02d", seconds / 60L, seconds % 60L)
        }
        return defaultText
    }

    data class BuyInfo(
        var buyNum: Int,
        var buyUser: BuyUser
    )

    data class HostInfo(
        var uid: String,
        var face: String
    )
}
