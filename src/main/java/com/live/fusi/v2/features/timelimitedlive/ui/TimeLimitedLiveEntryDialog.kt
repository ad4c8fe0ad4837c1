/*
 * Shows the entry offer for a time-limited live: a theme, a per-second countdown and three ticket
 * tiers, with the chosen ticket count handed back through onBuyTicketCallback. showDialog only
 * creates the view and links it to the host, so the caller must set the callbacks, call
 * bindEntryData and show it. bindEntryData stores the offer, picks a default tier from the user's
 * diamonds, paints the tier backgrounds and starts the countdown. Tier clicks then change
 * selectedTicketType and selectedTicketCount together and repaint. The countdown coroutine runs in
 * the host's scope and is cancelled when it restarts or when the view leaves the window.
 */
package com.live.fusi.v2.features.timelimitedlive.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.lib.ui.dialog.DialogTheme
import com.caldalio.lib.ui.dialog.SingleButtonDialog
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ex.launch
import com.live.fusi.R
import com.live.fusi.YzApplication
import com.live.fusi.databinding.DialogTimeLimitedLiveEntryBinding
import com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo
import com.live.fusi.util.BusinessHelper

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * 限时直播入场弹窗
 *
 * 显示主题、倒计时与门票档位选项。
 * 支持买一张 / 展示实力 / 成为幕后英雄三种档位。
 */
class TimeLimitedLiveEntryDialog : FrameLayout {

    /**
     * 购买回调，用户选择票档后点击进入直播间时触发
     */
    var onBuyTicketCallback: ((ticketCount: Int) -> Unit)? = null

    /**
     * 用户通过返回键或关闭按钮取消弹窗时的回调
     */
    var onBackCancelCallback: (() -> Unit)? = null

    // ── LiveData ──────────────────────────────────────────────────────────

    /** 限时直播主题 */
    val themeTitle = InitMutableLiveData("")

    /** 倒计时文本，格式 "MM:SS" */
    val countdownText = InitMutableLiveData("00:00")

    /** 限时直播门票信息 */
    val buyLimitedInfo = InitMutableLiveData(RespTimeLimitedLiveInfo())

    // ── 内部状态 ──────────────────────────────────────────────────────────

    var baseView: BaseView? = null
    /**
     * Assigned in initView, which both constructors call, so it is ready before any other member
     * uses it.
     */
    private lateinit var binding: DialogTimeLimitedLiveEntryBinding

    /** 倒计时协程 Job */
    private var countdownJob: Job? = null

    /** 当前选中的档位类型：0=买一张, 1=展示实力, 2=成为幕后英雄 */
    private var selectedTicketType = 0

    /** 当前选中档位对应的购买数量 */
    private var selectedTicketCount = 1

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = DialogTimeLimitedLiveEntryBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        binding.setView(this)
        binding.setLifecycleOwner(baseView as LifecycleOwner?)
    }

    fun goZone(){
        // Opens the host's zone page for hostInfo.uid; nothing happens when hostInfo is null.
        buyLimitedInfo.value.hostInfo?.let {
            BusinessHelper.goZonePage(baseView, it.uid)
        }
    }
    /**
     * 绑定初始化数据（含主题、门票）
     */
    fun bindEntryData(result: RespTimeLimitedLiveInfo) {
        buyLimitedInfo.setValueAndPost(result)
        // Also sets the layout's own buyLimitedInfo variable, so it holds the new offer alongside
        // the LiveData.
        binding.buyLimitedInfo = result
        bindThemeTitle(result.showTheme)
        // The default tier must be chosen before updateTicketSelectedState repaints, since that
        // method only reads selectedTicketType; a missing stageData or remaintime starts the
        // countdown at 0, which just shows 00:00.
        applyDefaultTicketSelection(result)
        updateTicketSelectedState()
        startCountdown(result.stageData?.remaintime ?: 0L)
    }

    /**
     * 绑定主题
     */
    fun bindThemeTitle(title: String) {
        themeTitle.setValueAndPost(title)
        LogUtils.i("TimeLimitedLiveEntryDialog bindThemeTitle title:$title")
    }

    /**
     * 启动倒计时
     *
     * @param totalMs 剩余总时长（毫秒）
     */
    private fun startCountdown(totalMs: Long) {
        // Cancelling first keeps a second bindEntryData call from running two timers that both
        // write countdownText.
        countdownJob?.cancel()
        if (totalMs <= 0) {
            countdownText.setValueAndPost("00:00")
            return
        }
        // If baseView is null, no coroutine starts, countdownJob stays null and countdownText
        // keeps its previous value.
        countdownJob = baseView?.launch {
            var remaining = totalMs
            while (remaining > 0) {
                // Example: 125500 ms gives 125 whole seconds, shown as 02:05; after 125 ticks 500
                // ms remain and show 00:00, then the loop ends at -500.
                val minutes = remaining / 1000 / 60
                val seconds = remaining / 1000 % 60
                countdownText.setValueAndPost("%02d:%02d".format(minutes, seconds))
                delay(1000)
                remaining -= 1000
            }
            countdownText.setValueAndPost("00:00")
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the countdown when the view leaves the window, so the coroutine no longer posts to
        // this view.
        countdownJob?.cancel()
    }

    // ── 交互事件 ──────────────────────────────────────────────────────────

    /** 点击「进入直播间」 */
    fun onEnterClick() {
        LogUtils.i("TimeLimitedLiveEntryDialog onEnterClick ticketCount:$selectedTicketCount")
        // Passes the count of the currently selected tier, set either by
        // applyDefaultTicketSelection or by the last tier click.
        onBuyTicketCallback?.invoke(selectedTicketCount)
    }

    /**
     * 用户通过返回键取消弹窗时调用，通知取消回调
     */
    fun notifyBackCancel() {
        LogUtils.i("TimeLimitedLiveEntryDialog notifyBackCancel 用户通过返回键取消弹窗")
        onBackCancelCallback?.invoke()
    }

    /** 点击查看活动须知 */
    fun onNoticeClick() {
        SingleButtonDialog(
            title = ResourceUtils.getString(R.string.huodongxuzhi),
            dialogTheme = DialogTheme.SingleButtonDialogTheme.ROUND_BUTTON,
            context = context,
            content = ResourceUtils.getString(R.string.time_limited_live_activity_notice_content)
        ).show()
    }

    /** 点击关闭 */
    fun onCloseClick() {
        // 与返回键使用同一回调
        onBackCancelCallback?.invoke()
    }

    /** 点击「买一张」 */
    fun onTicketOneClick() {
        selectedTicketCount = 1
        selectedTicketType = 0
        updateTicketSelectedState()
        LogUtils.i("TimeLimitedLiveEntryDialog 选择票档 x$selectedTicketCount")
    }

    /** 点击「展示实力」 */
    fun onTicketShowStrengthClick() {
        // A null or non-positive showStrengthNum falls back to one ticket, the same rule that
        // applyDefaultTicketSelection uses.
        val showStrengthNum = buyLimitedInfo.value?.showStrengthNum?.takeIf { it > 0 } ?: 1
        selectedTicketCount = showStrengthNum
        selectedTicketType = 1
        updateTicketSelectedState()
        LogUtils.i("TimeLimitedLiveEntryDialog 选择票档 x$selectedTicketCount")
    }

    /** 点击「成为幕后英雄」 */
    fun onBeMvpClick() {
        // A null or non-positive mvpBuyNum falls back to 5 tickets.
        val mvpBuyNum = buyLimitedInfo.value?.mvpBuyNum?.takeIf { it > 0 } ?: 5
        selectedTicketCount = mvpBuyNum
        selectedTicketType = 2
        updateTicketSelectedState()
        LogUtils.i("TimeLimitedLiveEntryDialog 选择票档 x$selectedTicketCount")
    }

    /**
     * 根据数量、单价计算总价
     */
    fun getCalculatedPrice(num: Int?, price: String?): String {
        // A null or unparseable price counts as 0 and a null num counts as 0; the product is
        // truncated toward zero, so 3 tickets at "9.9" give 29.7 and return "29".
        val unitPrice = price?.toFloatOrNull() ?: 0f
        val total = (num ?: 0) * unitPrice
        return total.toInt().toString()
    }

    /**
     * 打开页面时默认选中首个档位：优先尝试展示实力；钻石不足时退回买一张。
     */
    private fun applyDefaultTicketSelection(result: RespTimeLimitedLiveInfo) {
        // A missing user or diamond value counts as 0 diamonds.
        val currentDiamond = AccountInfoUtils.getCurrentUser()?.diamond ?: 0
        val showStrengthCount = result.showStrengthNum?.takeIf { it > 0 } ?: 1
        val showStrengthNeedDiamond = getCalculatedPrice(showStrengthCount, result.buyPrice).toIntOrNull() ?: 0
        // Example: 100 diamonds, showStrengthNum 5 and buyPrice "30" need 150, so the one-ticket
        // tier is chosen; an unparseable price makes the need 0, so show-strength is picked for
        // any non-negative balance.
        if (currentDiamond >= showStrengthNeedDiamond) {
            selectedTicketCount = showStrengthCount
            selectedTicketType = 1
            LogUtils.i(
                "TimeLimitedLiveEntryDialog 默认选中展示实力 currentDiamond:$currentDiamond " +
                    "showStrengthNeedDiamond:$showStrengthNeedDiamond showStrengthTicketCount:$showStrengthCount"
            )
        } else {
            selectedTicketCount = 1
            selectedTicketType = 0
            LogUtils.i(
                "TimeLimitedLiveEntryDialog 默认选中买一张 currentDiamond:$currentDiamond " +
                    "showStrengthNeedDiamond:$showStrengthNeedDiamond"
            )
        }
    }

    /** 更新三张票档的选中状态视觉 */
    private fun updateTicketSelectedState() {
        // Only one of the three flags is true for types 0 to 2, so exactly one tier shows the
        // selected background.
        val isOneSelected = selectedTicketType == 0
        val isShowSelected = selectedTicketType == 1
        val isMvpSelected = selectedTicketType == 2

        binding.layoutTicket1.setBackgroundResource(
            if (isOneSelected) R.drawable.bg_time_limited_ticket_selected
            else R.drawable.bg_time_limited_ticket_normal
        )
        binding.layoutZhanshishili.setBackgroundResource(
            if (isShowSelected) R.drawable.bg_time_limited_ticket_selected
            else R.drawable.bg_time_limited_ticket_normal
        )
        binding.layoutBemvp.setBackgroundResource(
            if (isMvpSelected) R.drawable.bg_time_limited_ticket_selected
            else R.drawable.bg_time_limited_ticket_normal
        )
    }

    companion object {
        /**
         * 显示入场弹窗
         *
         * @param baseView 所属视图
         * @return 弹窗实例
         */
        fun showDialog(baseView: BaseView): TimeLimitedLiveEntryDialog {
            // Without a host context, an unlinked dialog on the application context is returned.
            val context = baseView.getContext() ?: return TimeLimitedLiveEntryDialog(
                YzApplication.getAppContext()
            )
            val dialog = TimeLimitedLiveEntryDialog(context)
            dialog.baseView = baseView
            // Sets the lifecycle owner again now that baseView is known, because initView ran in
            // the constructor before baseView was assigned.
            dialog.binding.setLifecycleOwner(baseView as LifecycleOwner)
            return dialog
        }
    }
}
