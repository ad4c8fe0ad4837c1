/*
 * Runs the time-limited ticketed show in a live room for both the anchor and the viewers. Server
 * answers and IM pushes are merged into one RespTimeLimitedLiveInfo held by the view model. Its
 * showStatus then drives the banner, a one-second countdown and the end-of-countdown actions. When
 * a countdown ends, the room owner calls the server to move the round to ready, started or ended,
 * while viewers re-verify their ticket and reload. Fields keyed by round id limit each dialog and
 * check to once per round. Many paths read the lateinit respJoinRoom, so onJoinRoomSuccess has to
 * run before them, and every request runs in adapter.launchRoomScope.
 */
package com.live.fusi.v2.features.timelimitedlive.service

import com.caldalio.ext.toJson
import android.view.Gravity
import android.view.View
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.entity.RespSyncMe
import com.caldalio.lib.ui.dialog.toCommonDialog
import com.caldalio.lib.ui.dialog.toDialog
import com.live.common.base.BaseView
import com.live.common.util.DialogUtils2
import com.live.common.util.DialogUtilsKt2
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.UnitUtils
import com.live.common.util.ex.requestSuccess
import com.live.common.util.ex.requestSuccessWithErrorToast
import com.live.common.util.ex.whenAllDoneError
import com.live.common.util.ex.whenAllDoneWithErrorToast
import com.live.fusi.R
import com.live.fusi.entity.im.room.PushLimitShowData
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.entity.net.ticketshow.RespTicketShowBuy
import com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo
import com.live.fusi.entity.net.ticketshow.TicketShowMvpInfo
import com.live.fusi.entity.net.ticketshow.TicketShowMvpUserInfo
import com.live.fusi.entity.net.ticketshow.TicketShowStageData
import com.live.fusi.net.HttpUtilsKt
import com.live.fusi.ui.biz.pay.fragment.BuyGemStoneFragment
import com.live.fusi.v2.features.timelimitedlive.adapter.TimeLimitedLiveAdapter
import com.live.fusi.v2.features.timelimitedlive.net.TimeLimitedLiveApi
import com.live.fusi.v2.features.timelimitedlive.ui.LiveLimitedTimeTicketView
import com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveCollectTicketFailView
import com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveEndDialog
import com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveEntryDialog
import com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView
import com.live.fusi.v2.features.timelimitedlive.viewmodel.TimeLimitedLiveViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * The adapter supplies room actions, the current user identity, the banner view and the coroutine
 * scope that every request and countdown runs in. baseView shows and cancels dialogs by DialogID
 * and provides the context.
 */
class TimeLimitedLiveService(
    private val adapter: TimeLimitedLiveAdapter,
    private val baseView: BaseView
) {

    // === 状态机与倒计时 ===
    private var countdownJob: Job? = null
    private var viewerFallbackJob: Job? = null
    /**
     * collectTicketToggleData holds the merged state of the current round. mergeCollectTicketData
     * mutates that object in place, and the countdown writes remaintime back into it each second,
     * so other readers see the live value.
     */
    val viewModel = TimeLimitedLiveViewModel()
    /**
     * Set while a start or cancel toggle request is running; cancelOrGoBuyTicket ignores banner
     * taps while it is true.
     */
    private var isCancelCollectRequesting = false
    /**
     * Debounces requestReadyShowStart, which can be reached from both the collect-success path and
     * the collect-timeout path. It is cleared when that request answers and also after a
     * successful show toggle.
     */
    private var isReadyShowRequesting = false
    
    /**
     * Drives only the countdown text of the bottom buy dialog and is cancelled whenever that
     * dialog is replaced or detached.
     */
    private var buyTicketDialogCountdownJob: Job? = null //底部购票弹窗专属
    /**
     * Acts as an identity token: coroutines compare their view with this field and drop their work
     * once the dialog they started for is no longer the current one.
     */
    private var currentBuyTicketDialogView: TimeLimitedLiveShowBuyTicketView? = null // 底部购票弹窗缓存实例与销毁检测

    /**
     * Round whose ready-to-show dialog was already opened. onCollectTicketEnough skips a round
     * that matches it, and updateCollectTicketToggle blanks it as soon as data for another round
     * arrives.
     */
    private var successDialogRoundId: String = ""
    /**
     * Round that owns the 30-second deadline below. Reopening the dialog for the same round reuses
     * the deadline instead of restarting it.
     */
    private var collectSuccessDialogRoundId: String = ""
    /**
     * Wall-clock deadline in ms for the success dialog and its cancel confirmation; 0 means no
     * deadline is running.
     */
    private var collectSuccessDialogDeadlineMs: Long = 0L
    /**
     * Current round id; blank while no round is active. Join data, server answers, pushes and
     * no-ticket signals all overwrite it.
     */
    private var roundId: String = ""
    /**
     * Last round that showed the collect-fail dialog, used to show it at most once per round.
     */
    private var failDialogRoundId: String = ""
    /**
     * Last round that showed the anchor end dialog. It also stops the fail dialog from appearing
     * for that round.
     */
    private var endDialogShownRoundId: String = ""

    /**
     * Set only by onJoinRoomSuccess; reading it earlier throws, which is why
     * startViewerVerifyPolling checks isInitialized.
     */
    private lateinit var respJoinRoom: RespJoinRoom
    private var roomId: String = ""
    private var channelId: String = ""

    // 观众购票资格校验
    private var isViewerVerifyRequesting = false
    /**
     * True once a viewer was verified during a running show; it stops further polling until
     * resetViewerCheckState clears it.
     */
    private var viewerVerifyPausedByPaid = false
    private var viewerVerifyPollingJob: Job? = null
    /**
     * Round for which the no-ticket flow (reconnect or buy dialog) has already started; polling
     * and kick-out handling skip that round.
     */
    private var ticketInvalidHandledRoundId: String = ""
    /**
     * Round whose end-of-show ticket re-check has already run, so each round is checked once.
     */
    private var showTimeoutCheckedRoundId: String = ""
    /**
     * Last polling interval the server returned; 30000 ms until the first answer arrives.
     */
    private var viewerVerifyNextDelayMs: Long = 30000L

    /**
     * Entry point after a room is joined: stores the join data, resets the per-round flags and the
     * fail dialog markers, schedules viewer polling 30 s out and loads show info when the room is
     * flagged for it.
     */
    fun onJoinRoomSuccess(data: RespJoinRoom) {
        log("进房成功: roomId=${data.room?.roomId}, channelId=${data.room?.channelId}, roundId=${data.roundId}")
        this.respJoinRoom = data
        roundId = data.roundId
        // roundId was assigned just above, so the same-round early return inside only applies when
        // every flag is already clear; otherwise all flags are reset.
        resetViewerCheckState(roundId)
        failDialogRoundId = ""
        endDialogShownRoundId = ""
        baseView.cancelDialog(DialogID.TIME_LIMITED_LIVE_FAIL_DIALOG)
        roomId = data.room?.roomId.toString()
        channelId = data.room?.channelId.toString()

        // Scheduled for every join; startViewerVerifyPolling itself returns for anchors.
        startViewerVerifyPolling(30000L, "join_room_success")

        // Show info is only loaded for rooms with liveScope 5 or collectTicket 1; other rooms get
        // no banner state here.
        if (data.room.liveScope == 5 || data.room.collectTicket == 1) {
            requestTimeLimitedLiveInfo()
        }
    }

    /**
     * Reads its ids from respJoinRoom rather than from the roomId and channelId fields.
     */
    private fun requestTimeLimitedLiveInfo() {
        log("请求限时直播详情: 开始请求, channelId=$channelId, roomId=$roomId, roundId=$roundId")
        adapter.launchRoomScope {
            val resp = TimeLimitedLiveApi.requestTicketShowGetInfo(
                respJoinRoom.room.channelId,
                respJoinRoom.room.roomId.toString(),
                respJoinRoom.roundId
            ).requestSuccess()

            // A failed request leaves the current state untouched; only a successful answer
            // without data clears the round.
            resp ?: return@launchRoomScope
            if (resp.httpRequestHasData()) {
                log("请求限时直播详情: 成功, 当前票数=${resp.finalTicketNum}, 目标票数=${resp.targetTicketNum}")
                updateCollectTicketToggle(resp)
            } else {
                clearCollectTicketState()
            }
        }
    }

    /**
     * Role check delegated to the adapter; unlike isAnchorRoomOwner, it does not compare user ids.
     */
    private fun isAnchor(): Boolean {
        val isAnchor = adapter.isAnchor()
        log("检查身份: 当前用户是否为主播 = $isAnchor")
        return isAnchor
    }

    /**
     * The dialog object is created at once, but it is only shown after the buy data request
     * returns. If that request fails, the dialog is still shown, just without entry data. Buying
     * here passes enterRoom = true, so success re-runs the room join.
     */
    fun showEnterBuyTicketDialog() {
        log("弹窗: 观众进入限时表演购票弹窗开始")
        val dialog = TimeLimitedLiveEntryDialog.showDialog(baseView)
        adapter.launchRoomScope {
            val entryData = TimeLimitedLiveApi.requestTicketShowBuyGetData(
                channelId = channelId,
                roomId = roomId,
                roundId = roundId
            ).whenAllDoneWithErrorToast()
            if (entryData != null) {
                log("弹窗: 获取购票数据成功，开始绑定")
                dialog.bindEntryData(entryData)
            }
            dialog.onBuyTicketCallback = { ticketCount ->
                log("购票回调: 观众确认购买门票，数量=$ticketCount")
                requestBuyTicket(ticketCount, true)
            }
            // The back key in this entry dialog means the viewer declined to buy, so the room is
            // exited.
            dialog.onBackCancelCallback = {
                log("交互: 观众通过返回键取消购票进入弹窗，执行退出房间")
                adapter.exitRoom()
            }
            val dialogInterface = dialog.toDialog(
                gravity = Gravity.CENTER,
                cancelOutSide = true,
                goneIfDetach = true
            )
            // Cancelling by back key or outside tap is forwarded to the dialog's notifyBackCancel.
            dialogInterface.setOnCancelListener {
                log("弹窗回调: 购票进入弹窗触发取消事件")
                dialog.notifyBackCancel()
            }
            // Runs on any dismissal, including the one caused by a successful purchase cancelling
            // TIME_LIMITED_LIVE_DIALOG, and restores the normal room UI.
            dialogInterface.addDismissListener {
                adapter.exitNotTicketModeUI()
            }
            baseView.showDialog(dialogInterface, DialogID.TIME_LIMITED_LIVE_DIALOG)
            log("弹窗: 购票进入弹窗已显示")
        }
    }

    /**
     * Anchor set-up dialog: it needs ticketShowConfig from startLiveReady and a live context, and
     * stops silently without either. Confirming starts collection with the chosen count and theme.
     */
    fun showAnchorStartCollectTicketDialog() {
        log("弹窗: 主播开启集票配置弹窗开始")
        adapter.launchRoomScope {
            val ticketShowConfig = HttpUtilsKt.startLiveReady().whenAllDoneWithErrorToast()?.ticketShowConfig
            if (ticketShowConfig == null) {
                log("错误: 获取 ticketShowConfig 失败为空")
                return@launchRoomScope
            }
            val context = baseView.context
            if (context == null) {
                log("错误: 获取 context 失败为空")
                return@launchRoomScope
            }
            val dialogView = LiveLimitedTimeTicketView(context)
            dialogView.bindTicketShowConfig(ticketShowConfig)
            dialogView.bindIntroduceHint(adapter.getLiveTitle())
            dialogView.onOpenCollectTicketClick = { ticketCount, showTheme ->
                log("弹窗回调: 主播确认开启集票, 票数=$ticketCount, 主题=$showTheme")
                startOrCancelCollectTicket(
                    startCollectTicket = true,
                    ticketCount = ticketCount,
                    theme = showTheme
                )
            }
            baseView.showDialog(dialogView.toCommonDialog(context), DialogID.TIME_LIMITED_LIVE_DIALOG)
            log("弹窗: 主播集票配置弹窗已显示")
        }
    }

    /**
     * toggleType 1 starts a collection round and -1 cancels it. Starting clears the fail and end
     * markers first, so dialogs for the new round are not suppressed. The busy flag is reset after
     * the request whether it succeeded or not.
     */
    private fun startOrCancelCollectTicket(startCollectTicket: Boolean, ticketCount: Int? = null, theme: String? = null, showFailDialogOnCancelSuccess: Boolean = false) {
        val action = if (startCollectTicket) "开始集票" else "取消集票"
        log("请求$action: 目标票数=$ticketCount, 主题=$theme, showFailDialogOnCancelSuccess=$showFailDialogOnCancelSuccess")
        adapter.launchRoomScope {
            isCancelCollectRequesting = true
            if (startCollectTicket) {
                failDialogRoundId = ""
                endDialogShownRoundId = ""
                baseView.cancelDialog(DialogID.TIME_LIMITED_LIVE_FAIL_DIALOG)
            }
            TimeLimitedLiveApi.requestTicketShowCollectTicketToggle(
                channelId = channelId,
                roomId = roomId,
                toggleType = if (startCollectTicket) 1 else -1,
                roundId = roundId,
                ticketTargetNum = ticketCount,
                showTheme = theme
            ).whenAllDoneWithErrorToast()?.let { resp ->
                log("请求$action: 接口调用成功")
                // The new round id comes from the answer and is blank if the answer has no stage
                // data; updateCollectTicketToggle then adopts it again from the merged data.
                if (startCollectTicket) {
                    roundId = resp.stageData?.roundId.orEmpty()
                }
                if (startCollectTicket) {
                    onStartCollectTicket(resp, theme)
                } else {
                    clearCollectTicketState()
                    // Passed as true by the anchor's confirm dialog and by the success-dialog
                    // timeout, so only those paths show the fail dialog after a cancel.
                    if (showFailDialogOnCancelSuccess) {
                        log("请求取消集票: 主播主动确认取消成功，展示集票失败弹窗")
                        showCollectTicketFailDialog(resp.finalTicketNum, true, resp.stageData?.roundId)
                    }
                }
            }
            isCancelCollectRequesting = false
        }
    }

    /**
     * Closes the set-up dialog, which shares TIME_LIMITED_LIVE_DIALOG, before the banner and
     * countdown start.
     */
    private fun onStartCollectTicket(resp: RespTimeLimitedLiveInfo, themeTitle: String?) {
        log("处理: 开始集票成功，关闭配置弹窗并更新UI")
        themeTitle?.let(adapter::liveTitleChange)
        baseView.cancelDialog(DialogID.TIME_LIMITED_LIVE_DIALOG)
        updateCollectTicketToggle(resp)
    }

    /**
     * Tears down everything tied to a round: countdowns, polling, dialogs, the banner and the
     * merged data. The fail and end markers are kept, so already-shown dialogs stay deduplicated.
     */
    private fun clearCollectTicketState(keepLiveDialog: Boolean = false) {
        log("清理状态: 开始停止所有集票相关倒计时、弹窗和Banner")
        // Called before roundId is blanked, so it compares the old round with "" and clears the
        // viewer flags unless they were already clear.
        resetViewerCheckState("")
        roundId = ""
        countdownJob?.cancel()
        viewerFallbackJob?.cancel()
        stopViewerVerifyPolling("clear_collect_ticket_state")
        viewerVerifyPausedByPaid = false
        if (!keepLiveDialog) {
            baseView.cancelDialog(DialogID.TIME_LIMITED_LIVE_DIALOG)
        }
        baseView.cancelDialog(DialogID.TIME_LIMITED_TICKET_BUY_DIALOG)
        // Replaced with a new empty object, so the next merge does not inherit fields from the
        // finished round.
        viewModel.collectTicketToggleData.value = RespTimeLimitedLiveInfo()
        successDialogRoundId = ""
        collectSuccessDialogDeadlineMs = 0L
        collectSuccessDialogRoundId = ""

        adapter.onChangeLimitedLiveChange(false)
        adapter.updateTimeLimitedBannerVisibility(false)
        adapter.clearBannerTopContainer()
        clearBuyTicketDialogState()

        // Recomputed from the emptied data. A missing stageData counts as status 9999 and hides
        // the banner.
        updateCollectTicketBannerVisibleByShowStatus()
        Thread.dumpStack()
    }

    /**
     * True for statuses up to 2 (collecting, ready, show). For example, status 1 gives true, and
     * 9999 or missing stage data gives false.
     */
    fun isTimeLimitedShowOnReady(): Boolean {
        log("isTimeLimitedShowOnReady->showStatus:${viewModel.collectTicketToggleData.value?.stageData?.showStatus}")
        return (viewModel.collectTicketToggleData.value?.stageData?.showStatus ?: 9999) <= 2
    }

    private fun updateCollectTicketBannerVisibleByShowStatus() {
        val visible = isTimeLimitedShowOnReady()
        log("UI操作: 根据表演状态更新Banner可见性 visible=$visible")
        adapter.updateTimeLimitedBannerVisibility(visible)
    }

    private fun viewerDelayUpdateInfoFallback() {
        log("兜底: 准备延迟3秒拉取最新表演信息以防服务器未推送")
    }

    /**
     * Refreshes the round after a viewer bought a ticket from the bottom dialog; a failed request
     * shows a toast and changes nothing.
     */
    private fun viewerUpdateCollectTicketInfo() {
        log("请求: 观众主动更新集票详情")
        adapter.launchRoomScope {
            respJoinRoom.room ?: return@launchRoomScope
            TimeLimitedLiveApi.requestTicketShowGetInfo(
                channelId = channelId,
                roomId = roomId,
                roundId = roundId
            ).whenAllDoneWithErrorToast()?.let {
                log("请求: 观众主动更新详情成功")
                updateCollectTicketToggle(it)
            }
        }
    }

    /**
     * Central state transition. It merges the update, adopts its round id, cancels the running
     * countdown, then branches on showStatus. Status 9999 ends the round. Status 0 is collection:
     * it checks for success, then for time-out, then counts down. Any other status counts down,
     * and at zero it ends the show only when the status is 2.
     */
    fun updateCollectTicketToggle(toggle: RespTimeLimitedLiveInfo) {
        // Read before the merge, so the end branch can tell whether the show had started (2). It
        // is -1 when no data existed yet.
        val prevShowStatus = viewModel.collectTicketToggleData.value?.stageData?.showStatus ?: -1
        val updateCollectTicketInfo = mergeCollectTicketData(toggle)

        log("核心更新UI: status=${updateCollectTicketInfo.stageData?.showStatus}, 当前票数=${updateCollectTicketInfo.finalTicketNum}, 目标票数=${updateCollectTicketInfo.targetTicketNum} 最后一次购票数量：${updateCollectTicketInfo.lastInfo?.buyNum}")

        // Written back into respJoinRoom so reconnects and other readers see the same round; it
        // becomes "" when the update carries no stage data.
        respJoinRoom.roundId = updateCollectTicketInfo.stageData?.roundId
        roundId = respJoinRoom.roundId ?: ""
        // As in onJoinRoomSuccess, roundId is already updated, so any set flag (pause, handled or
        // checked round) is cleared on every update.
        resetViewerCheckState(roundId)
        // Only one countdown may write remaintime, so the previous one is stopped before a new one
        // may start below.
        countdownJob?.cancel()

        viewModel.updateCollectData(updateCollectTicketInfo, isAnchor())

        //重置弹窗通知roundId
        val currentDataRoundId = updateCollectTicketInfo.stageData?.roundId ?: ""
        // Keeps the ready-dialog marker only while the data is still for the same round.
        if (successDialogRoundId != currentDataRoundId) {
            successDialogRoundId = ""
        }

        // 核心状态为已结束END的订单，需要隐藏主界面按钮
        adapter.onChangeLimitedLiveChange(updateCollectTicketInfo.stageData?.showStatus != 9999)
        updateCollectTicketBannerVisibleByShowStatus()

        if (updateCollectTicketInfo.stageData?.showStatus == 9999) {
            log("核心更新UI: 状态为已结束(END)，执行结束收口逻辑 prevShowStatus=$prevShowStatus")
            val endRoundId = updateCollectTicketInfo.stageData?.roundId ?: currentDataRoundId
            // Any status other than 2, including -1 for no prior data, means collection ended
            // without a show, so the fail dialog is shown. Only an end that arrives during the
            // show gets the end dialog.
            if (prevShowStatus != 2) {
                // 集票失败结束，仅展示失败弹窗，继续正常直播
                showCollectTicketFailDialog(updateCollectTicketInfo.finalTicketNum, clearState = true, failRoundId = endRoundId)
            } else {
                // 表演结束，清理状态并展示结束弹窗
                clearCollectTicketState()
                showAnchorEndDialogIfNeeded(updateCollectTicketInfo, endRoundId, "update_toggle_end")
            }
            // Viewers resume eligibility polling after the round ends, at the interval the server
            // last gave.
            if (!isAnchor()) {
                viewerVerifyPausedByPaid = false
                startViewerVerifyPolling(viewerVerifyNextDelayMs, "show_end_resume_polling")
            }
            return
        }

        // The banner is rebound on every update. Its cancel button leads to the cancel
        // confirmation for anchors and to the bottom buy dialog for viewers.
        val timeLimitedBannerView = adapter.getTimeLimitedBannerView()
        timeLimitedBannerView.setViewModel(viewModel, baseView)
        timeLimitedBannerView.onCancelCollectTicketClick = {
            log("交互: 主播在Banner上点击了取消按钮")
            cancelOrGoBuyTicket("anchor_click_cancel")
        }
        timeLimitedBannerView.onCurrentBuyTicketsUserContainerClick = {
            adapter.openPaidViewerList()
        }
        timeLimitedBannerView.bindCollectTicketData(isAnchor(), updateCollectTicketInfo)
        // Remaining time in milliseconds; negative values are treated as 0.
        val remainTime = updateCollectTicketInfo.stageData?.remaintime ?: 0L
        val remainTimeMs = maxOf(remainTime, 0L)

        // A full target is checked before the timer, so a round that reached its count is never
        // treated as timed out.
        if (updateCollectTicketInfo.stageData?.showStatus == 0) {
            if (hasCollectSuccess(updateCollectTicketInfo)) {
                log("核心更新UI: 集票已满，触发成功逻辑")
                onCollectTicketEnough()
                return
            }
            if (remainTimeMs <= 0L) {
                log("核心更新UI: 剩余时间<=0，触发超时逻辑")
                timeLimitedBannerView.updateCountdown(0L)
                onCollectTicketTimeout()
                return
            }
            log("核心更新UI: 开启倒计时协程，剩余毫秒=$remainTimeMs")
            // Counts down in 1000 ms steps. For example, 2500 shows 2500, 1500 and 500, then
            // reaches -500 and stops after about 3 s. At the end it re-checks success against the
            // view model, which pushes may have updated meanwhile.
            countdownJob = adapter.launchRoomScope {
                var remainMs = remainTimeMs
                while (remainMs > 0L) {
                    timeLimitedBannerView.updateCountdown(remainMs)
                    viewModel.collectTicketToggleData.value?.stageData?.remaintime = remainMs
                    delay(1000)
                    remainMs -= 1000
                }
                timeLimitedBannerView.updateCountdown(0L)
                if (hasCollectSuccess(viewModel.collectTicketToggleData.value)) {
                    onCollectTicketEnough()
                } else {
                    onCollectTicketTimeout()
                }
            }
        } else {
            // Ready (1) and show (2) both count down here, but only an expired show (2) triggers
            // onShowTimeout.
            log("核心更新UI: 非集票中状态，开启非集票状态倒计时 剩余毫秒=$remainTimeMs")
            if (remainTimeMs <= 0L) {
                timeLimitedBannerView.updateCountdown(0L)
                if (updateCollectTicketInfo.stageData?.showStatus == 2) {
                    onShowTimeout()
                }
                return
            }
            countdownJob = adapter.launchRoomScope {
                var remainMs = remainTimeMs
                while (remainMs > 0L) {
                    timeLimitedBannerView.updateCountdown(remainMs)
                    viewModel.collectTicketToggleData.value?.stageData?.remaintime = remainMs
                    delay(1000)
                    remainMs -= 1000
                }
                timeLimitedBannerView.updateCountdown(0L)
                // Reads the status from the view model at expiry rather than the one captured at
                // the start.
                if (viewModel.collectTicketToggleData.value?.stageData?.showStatus == 2) {
                    onShowTimeout()
                }
            }
        }
    }

    /**
     * Merges a possibly partial update into the object the view model already holds and returns
     * that same object. The target and final counts are always overwritten. Other fields change
     * only when the source has them (non-null or non-blank), so a push that leaves a field out
     * keeps the earlier value.
     */
    private fun mergeCollectTicketData(source: RespTimeLimitedLiveInfo): RespTimeLimitedLiveInfo {
        val current = viewModel.collectTicketToggleData.value ?: RespTimeLimitedLiveInfo()
        current.targetTicketNum = source.targetTicketNum
        current.finalTicketNum = source.finalTicketNum
        if (source.showTheme.isNotBlank()) {
            current.showTheme = source.showTheme
        }
        current.stageData = mergeStageData(current.stageData, source.stageData)
        current.mvpInfo = mergeMvpInfo(current.mvpInfo, source.mvpInfo)
        source.directBuyNum?.let { current.directBuyNum = it }
        source.showStrengthNum?.let { current.showStrengthNum = it }
        source.mvpBuyNum?.let { current.mvpBuyNum = it }
        source.userBuyNum?.let { current.userBuyNum = it }
        source.lastInfo?.let { current.lastInfo = it }
        if (!source.buyPrice.isNullOrBlank()) {
            current.buyPrice = source.buyPrice
        }
        source.hostInfo?.let { current.hostInfo = it }
        return current
    }

    /**
     * Absent fields are detected by sentinels: a blank string, a negative status, a showStatusTime
     * of zero or less, or a negative remaintime. A status of 0 and a remaintime of 0 are therefore
     * real values and do overwrite.
     */
    private fun mergeStageData(current: TicketShowStageData?, source: TicketShowStageData?): TicketShowStageData? {
        if (source == null) {
            return current
        }
        val merged = current ?: TicketShowStageData()
        if (source.roomId.isNotBlank()) {
            merged.roomId = source.roomId
        }
        if (source.channelId.isNotBlank()) {
            merged.channelId = source.channelId
        }
        if (source.roundId.isNotBlank()) {
            merged.roundId = source.roundId
        }
        if (source.showStatus >= 0) {
            merged.showStatus = source.showStatus
        }
        if (source.showStatusTime > 0L) {
            merged.showStatusTime = source.showStatusTime
        }
        if (source.remaintime >= 0L) {
            merged.remaintime = source.remaintime
        }
        return merged
    }

    /**
     * mvpUserId counts only when positive, while mvpUserNum also accepts 0. The user info is
     * merged field by field instead of being replaced.
     */
    private fun mergeMvpInfo(current: TicketShowMvpInfo?, source: TicketShowMvpInfo?): TicketShowMvpInfo? {
        if (source == null) {
            return current
        }
        val merged = current ?: TicketShowMvpInfo()
        if (source.mvpUserId > 0L) {
            merged.mvpUserId = source.mvpUserId
        }
        if (source.mvpUserNum >= 0) {
            merged.mvpUserNum = source.mvpUserNum
        }
        merged.mvpUserInfo = mergeMvpUserInfo(merged.mvpUserInfo, source.mvpUserInfo)
        return merged
    }

    /**
     * Numeric ids and levels only overwrite when positive. inVip and inHide only accept 0 or 1;
     * any other value keeps the previous one.
     */
    private fun mergeMvpUserInfo(current: TicketShowMvpUserInfo?, source: TicketShowMvpUserInfo?): TicketShowMvpUserInfo? {
        if (source == null) {
            return current
        }
        val merged = current ?: TicketShowMvpUserInfo()
        if (source.uid > 0L) {
            merged.uid = source.uid
        }
        if (source.nickname.isNotBlank()) {
            merged.nickname = source.nickname
        }
        if (source.face.isNotBlank()) {
            merged.face = source.face
        }
        if (source.level > 0) {
            merged.level = source.level
        }
        if (source.lev > 0) {
            merged.lev = source.lev
        }
        if (source.realUid > 0L) {
            merged.realUid = source.realUid
        }
        if (source.realLevel > 0) {
            merged.realLevel = source.realLevel
        }
        if (source.realLev > 0) {
            merged.realLev = source.realLev
        }
        if (source.inVip == 0 || source.inVip == 1) {
            merged.inVip = source.inVip
        }
        if (source.inHide == 0 || source.inHide == 1) {
            merged.inHide = source.inHide
        }
        return merged
    }

    private fun log(msg: String) {
        LogUtils.i("TimeLimitedLive: $msg")
    }

    /**
     * Clears the per-round viewer flags unless the round is unchanged and all flags are already
     * clear. It never assigns roundId itself.
     */
    private fun resetViewerCheckState(newRoundId: String) {
        if (roundId == newRoundId && ticketInvalidHandledRoundId == "" && showTimeoutCheckedRoundId == "" && !viewerVerifyPausedByPaid) {
            return
        }
        log("重置观众限时表演校验状态：newRoundId=$newRoundId")
        ticketInvalidHandledRoundId = ""
        showTimeoutCheckedRoundId = ""
        viewerVerifyPausedByPaid = false
    }

    /**
     * Returns three outcomes. It gives true when the server reports success, and false for code
     * -40013, which the log treats as no ticket. It gives null when there is no response or any
     * other code. Only the room id is sent; the other ids are just logged.
     */
    private suspend fun checkViewerTicketValidityBySignal(
        source: String,
        signalRoundId: String,
        signalRoomId: String,
        signalChannelId: String
    ): ViewerVerifyResult {
        isViewerVerifyRequesting = true
        // The finally block resets the in-flight flag even if the coroutine is cancelled during
        // the request.
        val timer = try {
            TimeLimitedLiveApi.requestTicketShowVerifyBuyHas(signalRoomId).whenAllDoneError()
        } finally {
            isViewerVerifyRequesting = false
        }
        if (timer == null) {
            log("限时表演兜底校验失败：网络请求为空 source=$source roundId=$signalRoundId roomId=$signalRoomId channelId=$signalChannelId ")
            // With no response, the previous interval is kept rather than replaced.
            return ViewerVerifyResult(null, viewerVerifyNextDelayMs)
        }
        val nextTimeMs = parseViewerVerifyNextTimeMs(timer.nexttimes)
        viewerVerifyNextDelayMs = nextTimeMs
        return if (timer.httpRequestSuccess()) {
            log("限时表演兜底校验成功：用户可合法观看 source=$source roundId=$signalRoundId roomId=$signalRoomId  nextTimeMs=$nextTimeMs")
            ViewerVerifyResult(true, nextTimeMs)
        } else if (timer.code == -40013) {
            log("限时表演兜底校验结果：用户未购票 source=$source roundId=$signalRoundId roomId=$signalRoomId  code=${timer.code} msg=${timer.msg} nextTimeMs=$nextTimeMs")
            ViewerVerifyResult(false, nextTimeMs)
        } else {
            log("限时表演兜底校验结果异常：按未命中有效结论处理 source=$source roundId=$signalRoundId roomId=$signalRoomId  code=${timer.code} msg=${timer.msg} nextTimeMs=$nextTimeMs")
            ViewerVerifyResult(null, nextTimeMs)
        }
    }

    /**
     * A null or non-positive value falls back to 30000 ms. For example, null, 0 or -5 gives 30000
     * and 12000 stays 12000; delay() later uses it as milliseconds.
     */
    private fun parseViewerVerifyNextTimeMs(nexttimes: Long?): Long {
        return if ((nexttimes ?: 0L) > 0L && nexttimes != null) nexttimes else 30000L
    }

    /**
     * Viewer re-check when the show countdown ends. Ids come from the stage data and fall back to
     * the fields when missing or blank. A valid ticket pauses polling, no ticket starts the
     * no-ticket flow, and an unclear result retries through polling.
     */
    private fun verifyViewerTicketEligibilityOnShowTimeout() {
        val currentRoundId = viewModel.collectTicketToggleData.value?.stageData?.roundId ?: roundId
        val currentRoomId = viewModel.collectTicketToggleData.value?.stageData?.roomId?.ifBlank { roomId } ?: roomId
        val currentChannelId = viewModel.collectTicketToggleData.value?.stageData?.channelId?.ifBlank { channelId } ?: channelId
        if (currentRoundId.isBlank()) {
            log("表演倒计时结束复核跳过：roundId为空 roomId=$currentRoomId channelId=$currentChannelId")
            return
        }
        if (showTimeoutCheckedRoundId == currentRoundId) {
            log("表演倒计时结束复核跳过：本轮已经校验过 roundId=$currentRoundId")
            return
        }
        // Marked before the request, so a second expiry for the same round does not check again;
        // an unclear result is left to polling.
        showTimeoutCheckedRoundId = currentRoundId
        log("表演倒计时结束复核开始：roundId=$currentRoundId roomId=$currentRoomId channelId=$currentChannelId")
        adapter.launchRoomScope {
            val result = checkViewerTicketValidityBySignal("viewer_show_timeout", currentRoundId, currentRoomId, currentChannelId)
            when (result.isValid) {
                true -> {
                    log("表演倒计时结束复核通过：当前用户仍可继续观看 roundId=$currentRoundId")
                    viewerVerifyPausedByPaid = true
                    stopViewerVerifyPolling("show_timeout_valid")
                }
                false -> {
                    log("表演倒计时结束复核失败：当前用户未购票，准备进入购票拦截 roundId=$currentRoundId")
                    handleViewerTicketInvalidBySignal("viewer_show_timeout", currentRoundId, currentRoomId, currentChannelId)
                }
                null -> {
                    log("表演倒计时结束复核未得到明确结论：保留当前页面态，等待后续轮询补齐 roundId=$currentRoundId nextTimeMs=${result.nextTimeMs}")
                    startViewerVerifyPolling(result.nextTimeMs, "show_timeout_retry")
                }
            }
        }
    }

    /**
     * Schedules one eligibility check after delayMs. It skips anchors, calls made before joining,
     * a paused round and a round already in the no-ticket flow. A pending check is cancelled
     * first, so at most one is waiting, and a delay of zero or less becomes 30000 ms.
     */
    private fun startViewerVerifyPolling(delayMs: Long, reason: String) {
        if (isAnchor()) {
            log("观众轮询跳过：当前用户是主播 reason=$reason")
            return
        }
        if (!::respJoinRoom.isInitialized) {
            log("观众轮询跳过：进房数据未初始化 reason=$reason")
            return
        }
        if (viewerVerifyPausedByPaid) {
            log("观众轮询跳过：当前轮已判定合法并暂停轮询 reason=$reason")
            return
        }
        if (ticketInvalidHandledRoundId == roundId && roundId.isNotBlank()) {
            log("观众轮询跳过：当前轮已进入未购票拦截流程 reason=$reason roundId=$roundId")
            return
        }
        viewerVerifyPollingJob?.cancel()
        val realDelayMs = if (delayMs <= 0L) 30000L else delayMs
        log("启动观众购票资格轮询：delayMs=$realDelayMs reason=$reason roundId=$roundId")
        viewerVerifyPollingJob = adapter.launchRoomScope {
            delay(realDelayMs)
            // If another check, such as the show-timeout one, is in flight, this poll ends without
            // rescheduling and the other check's outcome decides what follows.
            if (viewerVerifyPausedByPaid || isViewerVerifyRequesting) return@launchRoomScope
            // Uses the round and room fields as they are when the delay ends, not when it was
            // scheduled.
            val result = checkViewerTicketValidityBySignal("viewer_polling_$reason", roundId, roomId, channelId)
            when (result.isValid) {
                // A valid result pauses polling for this round once the show is running;
                // resetViewerCheckState clears the pause when a different round arrives. Before
                // the show it keeps polling at the server's interval.
                true -> if (viewModel.collectTicketToggleData.value?.stageData?.showStatus == 2) {
                    viewerVerifyPausedByPaid = true
                    stopViewerVerifyPolling("viewer_polling_valid")
                } else {
                    startViewerVerifyPolling(result.nextTimeMs, "polling_continue_valid")
                }
                false -> handleViewerTicketInvalidBySignal("viewer_polling", roundId, roomId, channelId)
                null -> startViewerVerifyPolling(result.nextTimeMs, "viewer_polling_retry")
            }
        }
    }

    /**
     * Safe to call repeatedly; it only logs when a job existed.
     */
    private fun stopViewerVerifyPolling(reason: String) {
        if (viewerVerifyPollingJob != null) {
            log("停止观众购票资格轮询：reason=$reason roundId=$roundId")
        }
        viewerVerifyPollingJob?.cancel()
        viewerVerifyPollingJob = null
    }

    /**
     * Stops polling, resets the player and adopts the ids from the signal. It then marks the round
     * as handled so polling and kick-outs skip it, and reconnects the room, which per its log is
     * meant to obtain the full buy-dialog data.
     */
    private fun handleViewerTicketInvalidBySignal(
        source: String,
        signalRoundId: String,
        signalRoomId: String,
        signalChannelId: String
    ) {
        log("处理限时表演兜底拦截：source=$source roundId=$signalRoundId roomId=$signalRoomId channelId=$signalChannelId，准备触发重连链路拿完整弹窗数据")
        stopViewerVerifyPolling("viewer_invalid_$source")
        adapter.resetPlayer()
        roundId = signalRoundId
        ticketInvalidHandledRoundId = signalRoundId
        roomId = signalRoomId
        channelId = signalChannelId
        respJoinRoom.roundId = signalRoundId
        adapter.reconnectCurrentRoom()
    }

    private fun onShowTimeout() {
        log("处理: 表演倒计时结束")
        // Non-owners, viewers included, do not end the show. Unless the round already ended, they
        // re-verify their ticket and reload the info.
        if (!isAnchorRoomOwner()) {
            log("处理中止: 当前用户不是房主主播，跳过调用表演结束接口")
            if (viewModel.collectTicketToggleData.value?.stageData?.showStatus != 9999) {
                verifyViewerTicketEligibilityOnShowTimeout()
                requestTimeLimitedLiveInfo()
            }
            return
        }
        // Captured before clearCollectTicketState swaps the view model value, so the end dialog
        // still gets this round's final count.
        val resp = viewModel.collectTicketToggleData.value ?: return
        val currentRoundId = resp.stageData?.roundId ?: ""
        if (currentRoundId.isEmpty()) {
            log("处理错误: 轮次ID为空")
            return
        }
        // The end request takes numeric ids; a non-numeric string becomes 0.
        val roundIdValue = currentRoundId.toLongOrNull() ?: 0L
        val channelIdValue = channelId.toLongOrNull() ?: 0L
        log("处理: 发起请求表演结束")
        adapter.launchRoomScope {
            TimeLimitedLiveApi.requestTicketShowShowEnd(
                channelId = channelIdValue,
                roomId = roomId,
                roundId = roundIdValue
            ).whenAllDoneWithErrorToast()?.let {
                log("请求返回: 表演结束接口响应成功")
                clearCollectTicketState()
                showAnchorEndDialogIfNeeded(resp, currentRoundId, "show_timeout")
            }
        }
    }

    /**
     * A target of 0 or less never counts as success. For example, final 10 with target 10 gives
     * true, and final 5 with target 0 gives false.
     */
    private fun hasCollectSuccess(toggle: RespTimeLimitedLiveInfo?): Boolean {
        if (toggle == null) return false
        if (toggle.targetTicketNum <= 0) return false
        val success = toggle.finalTicketNum >= toggle.targetTicketNum
        log("判断集票成功: $success, 当前=${toggle.finalTicketNum}, 目标=${toggle.targetTicketNum}")
        return success
    }

    /**
     * Only the room owner moves a full round to ready, and only once per round while its ready
     * dialog marker matches.
     */
    private fun onCollectTicketEnough() {
        log("处理: 集票已满")
        if (!isAnchorRoomOwner()) {
            log("处理中止: 当前用户不是房主主播，跳过后续操作")
            viewerDelayUpdateInfoFallback()
            return
        }
        val resp = viewModel.collectTicketToggleData.value ?: return
        val currentRoundId = resp.stageData?.roundId ?: ""
        if (currentRoundId.isEmpty()) {
            log("处理错误: 轮次ID为空")
            return
        }
        if (successDialogRoundId == currentRoundId) {
            log("处理跳过: 已经展示过成功确认弹窗，轮次=$currentRoundId")
            return
        }
        log("处理: 发起请求进入[待表演]状态")
        requestReadyShowStart(currentRoundId)
    }

    /**
     * The owner sends the same ready-show request as on success. The answered status (1 ready,
     * 9999 ended) decides the outcome in requestReadyShowStart, and a round that is already full
     * is never timed out.
     */
    private fun onCollectTicketTimeout() {
        log("处理: 集票超时")
        if (!isAnchorRoomOwner()) {
            log("处理中止: 当前用户不是房主主播，仅更新状态为超时")
            viewerDelayUpdateInfoFallback()
            return
        }
        if (hasCollectSuccess(viewModel.collectTicketToggleData.value)) {
            log("处理矛盾: 集票已经成功，跳过超时处理")
            return
        }
        log("处理: 发起请求进入超时状态")
        requestReadyShowStart(roundId)
    }

    /**
     * Shared banner button: anchors get the cancel flow and viewers get the bottom buy dialog.
     * Taps are dropped while a toggle request is running.
     */
    private fun cancelOrGoBuyTicket(reason: String = "") {

        log("触发交互: reason=$reason")
        if (isCancelCollectRequesting) {
            log("触发交互阻止: 正在请求中，防抖")
            return
        }

        if (isAnchor()) {
            log("触发交互: 主播点击取消，准备二次确认流程")
            adapter.launchRoomScope {
                handleCancelAfterDialog(reason)
            }
        } else {
            log("触发交互: 观众弹出底部购票弹窗")
            startTimeLimitedLiveBuyTicketDialog()
        }
    }

    /**
     * Only the banner-cancel reason shows the 30-second confirmation; any other reason cancels at
     * once without the fail dialog. The timeout callback sets hasAutoCanceled before the suspended
     * call returns, so it is read afterwards.
     */
    private suspend fun handleCancelAfterDialog(reason: String) {
        if (reason != "anchor_click_cancel") {
            log("触发交互: 非Banner点击场景，直接执行取消")
            startOrCancelCollectTicket(false, null, null)
            return
        }
        log("弹窗: 展示取消表演二次确认弹窗，30秒未操作将自动取消")
        var hasAutoCanceled = false
        val result = DialogUtilsKt2.showMultipleDialog(
            baseView = baseView,
            title = ResourceUtils.getString(R.string.xianshibiaoyan_quedingquxiaobiaoyan),
            startButtonStr = ResourceUtils.getString(R.string.jixujipiao),
            endButtonString = ResourceUtils.getString(R.string.confirm),
            timeoutListener = View.OnClickListener {
                // 弹窗超时未操作时触发该回调
                hasAutoCanceled = true
                log("弹窗超时: 30秒未选择，自动执行取消表演请求")
                // startOrCancelCollectTicket launches its own coroutine; this cancel does not
                // request the fail dialog.
                adapter.launchRoomScope {
                    startOrCancelCollectTicket(false, null, null)
                }
                baseView.cancelDialog(DialogID.MULTIPLE_BUTTON_DIALOG)
            },
            timeSecond = 30
        )
        // 弹窗超时已由回调处理，此处直接结束当前方法
        if (hasAutoCanceled) {
            log("流程结束: 已由超时回调自动取消表演，本次点击流程直接结束")
            return
        }
        // 从弹窗返回true说明点击了确认（取消表演），执行表演取消请求
        if (result == true) {
            log("交互结果: 主播在二次确认弹窗点击[确定]，执行取消表演")
            startOrCancelCollectTicket(false, null, null, true)
        } else {
            log("交互: 主播在确认弹窗点击了[开始表演]")
        }
    }

    /**
     * Fetches the buy data first and shows nothing if that fails. The state of the previous bottom
     * dialog is cleared before the new view becomes current, so its countdown and late rank
     * results stop applying. Buying here passes enterRoom = false, so success only refreshes the
     * round.
     */
    private fun startTimeLimitedLiveBuyTicketDialog() {

        log("弹窗: 开始准备观众购票弹窗")
        adapter.launchRoomScope {
            val resp = TimeLimitedLiveApi.requestTicketShowBuyGetData(
                channelId = channelId,
                roomId = roomId,
                roundId = roundId
            ).whenAllDoneWithErrorToast() ?: return@launchRoomScope

            log("弹窗: 获取购票数据成功，准备显示底部弹窗")
            clearBuyTicketDialogState()

            val context = baseView.context!!
            val view = TimeLimitedLiveShowBuyTicketView(context)
            currentBuyTicketDialogView = view
            view.bindData(resp)
            view.bindCountdownText(formatCountdownText(maxOf(resp.stageData?.remaintime ?: 0L, 0L)))
            // Detaching blanks currentBuyTicketDialogView, which ends the countdown loop and makes
            // pending rank results be dropped.
            view.onViewDetached = {
                log("弹窗事件: 购票弹窗已销毁(onViewDetached)")
                clearBuyTicketDialogState()
            }
            view.onEnterPerformanceClick = { count ->
                log("弹窗交互: 观众在弹窗内点击了购买，数量=$count")
                requestBuyTicket(count, false)
            }
            requestAndBindBuyTicketRankList(view)
            startBuyTicketDialogCountdown(view, maxOf(resp.stageData?.remaintime ?: 0L, 0L))

            val dialogInterface = view.toDialog(gravity = Gravity.BOTTOM)
            baseView.showDialog(dialogInterface, DialogID.TIME_LIMITED_TICKET_BUY_DIALOG)
        }
    }

    /**
     * Shows loading around the purchase. A success with data updates the balance, closes both buy
     * dialogs and then rejoins or refreshes, depending on enterRoom. Code -20133 rejoins the room,
     * and code -100 opens the gem store from the entry dialog or the adapter's recharge dialog
     * from the bottom one. Any other answer shows its detail toast, and a null response shows
     * nothing.
     */
    private fun requestBuyTicket(ticketCount: Int, enterRoom: Boolean) {
        log("请求: 观众发起购票, 数量=$ticketCount")
        adapter.launchRoomScope {
            baseView.showLoading()
            val resp = TimeLimitedLiveApi.requestTicketShowUserBuy(
                channelId = channelId,
                roomId = roomId,
                roundId = roundId,
                num = ticketCount
            ).requestSuccess()

            if (resp?.httpRequestHasData() == true) {
                log("请求: 购票成功, 数量=$ticketCount")
                updateCurrentUserDiamondByBuyResult(resp)
                baseView.cancelDialog(DialogID.TIME_LIMITED_TICKET_BUY_DIALOG)
                baseView.cancelDialog(DialogID.TIME_LIMITED_LIVE_DIALOG)
                // 初始化弹窗点击购票，复用进房链路。
                // 普通交互购票，走刷新列表链路。
                if (enterRoom) {
                    adapter.continueJoinRoom(roomId)
                    log("购票成功，重新进入包房")
                } else {
                    viewerUpdateCollectTicketInfo()
                    log("购票成功，直接刷新列表")
                }
            } else if (resp?.code == -20133) {
                adapter.continueJoinRoom(roomId)
            } else if (resp?.code == -100) {
                if (enterRoom) {
                    BuyGemStoneFragment.start(baseView, 1)
                } else {
                    adapter.showRechargeDialog()
                }
            } else {
                resp?.toastDetail(baseView.context)
            }
            baseView.hideLoading()
        }
    }

    /**
     * 购票成功后，如果接口返回了最新余额，则直接更新账户本地余额。
     */
    private fun updateCurrentUserDiamondByBuyResult(result: RespTicketShowBuy) {
        // Clamped into Int before storing. For example, -5 stores 0, 3000000000 stores
        // Int.MAX_VALUE and 1200 stores 1200.
        val latestDiamond = result.cv?.diamond ?: run {
            log("更新账号宝石: 接口未返回剩余宝石，跳过本地更新")
            return
        }
        // The before and after values are only for the log; -1 means no current user.
        val oldDiamond = AccountInfoUtils.getCurrentUser()?.diamond ?: -1
        AccountInfoUtils.updateAccount(
            when {
                latestDiamond < 0L -> 0
                latestDiamond > Int.MAX_VALUE.toLong() -> Int.MAX_VALUE
                else -> latestDiamond.toInt()
            },
            null,
            null,
            null
        )
        val newDiamond = AccountInfoUtils.getCurrentUser()?.diamond ?: -1
        log("更新账号宝石: 接口剩余宝石=$latestDiamond 更新前=$oldDiamond 更新后=$newDiamond")
    }

    /**
     * With a blank room or channel id, it binds an empty list at once and sends no request. A
     * failed request also binds an empty list.
     */
    private fun requestAndBindBuyTicketRankList(view: TimeLimitedLiveShowBuyTicketView) {
        log("请求: 获取贡献榜单数据, roomId=$roomId, channelId=$channelId")
        if (roomId.isBlank() || channelId.isBlank()) {
            view.bindContributionRankList(arrayListOf())
            log("请求中断: 房间ID或频道ID为空，跳过榜单请求")
            return
        }
        adapter.launchRoomScope {
            val rankListResp = TimeLimitedLiveApi.requestTicketShowRankList(
                roomId = roomId,
                channelId = channelId,
                roundId = roundId
            ).whenAllDoneWithErrorToast()

            if (view != currentBuyTicketDialogView) {
                // 销毁或替换，丢弃网络结果
                log("请求中止: 榜单数据返回时，发现弹窗实例已变更")
                return@launchRoomScope
            }

            val list = rankListResp?.dataList ?: arrayListOf()
            view.bindContributionRankList(list)
            log("请求: 榜单数据绑定成功, size=${list.size}")
        }
    }

    /**
     * Updates the text once per second until the time runs out or the view stops being the current
     * dialog. The final 00:00 is only written if the view is still current.
     */
    private fun startBuyTicketDialogCountdown(view: TimeLimitedLiveShowBuyTicketView, remainTimeMs: Long) {
        log("任务: 开启购票弹窗倒计时, 剩余毫秒=$remainTimeMs")
        buyTicketDialogCountdownJob?.cancel()
        buyTicketDialogCountdownJob = adapter.launchRoomScope {
            var remain = remainTimeMs
            while (view === currentBuyTicketDialogView && remain > 0L) {
                view.bindCountdownText(formatCountdownText(remain))
                delay(1000)
                remain -= 1000
            }
            if (view === currentBuyTicketDialogView) {
                view.bindCountdownText(formatCountdownText(0L))
            }
        }
    }

    /**
     * Floors to whole seconds and does not wrap minutes into hours. For example, 61999 gives
     * "01:01", 3600000 gives "60:00" and a negative value gives "00:00".
     */
    private fun formatCountdownText(remainTimeMs: Long): String {
        val remainSeconds = maxOf(remainTimeMs, 0L) / 1000L
        val minute = remainSeconds / 60L
        val second = remainSeconds % 60L
        return String.format("%02d:%02d", minute, second)
    }

    /**
     * Blanking the current view is what stops pending countdown loops and rank-list binding for
     * it.
     */
    private fun clearBuyTicketDialogState() {
        log("清理: 重置购票弹窗状态及倒计时")
        buyTicketDialogCountdownJob?.cancel()
        buyTicketDialogCountdownJob = null
        currentBuyTicketDialogView = null
    }

    /**
     * Anchor-only ready-to-show dialog with a 30-second deadline. Cancelling opens a second
     * confirmation, starting sends toggle 1 and the timeout cancels collection. If the deadline
     * has already passed, it runs the timeout handling instead of showing the dialog.
     */
    fun showCollectSuccessDialog(roundId: String, resetCountdown: Boolean = false) {
        if (!isAnchor()) {
            return
        }
        log("弹窗: 显示主播集票成功确认(准备表演)弹窗, roundId=$roundId")
        val context = baseView.context ?: run {
            log("错误: context 为空，无法显示弹窗")
            return
        }
        // The deadline is new on reset, on a new round or when none is set. For example, a first
        // show at T sets T+30000, and reopening at T+12000 for the same round shows 18 s.
        if (resetCountdown || collectSuccessDialogRoundId != roundId || collectSuccessDialogDeadlineMs <= 0L) {
            collectSuccessDialogRoundId = roundId
            collectSuccessDialogDeadlineMs = System.currentTimeMillis() + 30 * 1000L
        }

        val remainSeconds = getSuccessDialogRemainSeconds()
        if (remainSeconds <= 0) {
            handleSuccessDialogTimeout()
            return
        }
        val content = ResourceUtils.getString(R.string.xianshibiaoyan_jipiaochenggong_tanchuang_neirong, "#TIME#")
        val ydi = DialogUtils2.getMultiButtonDialogKt(
            remainSeconds,
            context,
            ResourceUtils.getString(R.string.xianshibiaoyan_jipiaochenggong_tanchuang_biaoti),
            content,
            ResourceUtils.getString(R.string.xianshibiaoyan_quxiaojipiao),
            ResourceUtils.getString(R.string.xianshibiaoyan_kaishibiaoyan),
            {
                log("交互: 主播在确认弹窗点击了[取消集票]，弹出二次确认")
                showCancelShowConfirmDialog(roundId)
            },
            {
                log("交互: 主播在确认弹窗点击了[开始表演]")
                requestToggleShow(roundId, 1)
            },
            timeoutListener = {
                handleSuccessDialogTimeout()
                ToastUtils.debugShowToast("超时了？？？？")
            }
        )
        baseView.showDialog(ydi, DialogID.TIME_LIMITED_LIVE_DIALOG)
        log("弹窗: 集票成功确认弹窗已显示")
    }

    /**
     * Resolves the round to mark, optionally clears all round state, then closes the feature's
     * other dialogs for every user. Only anchors see the fail dialog itself. The marker is set
     * before clearing, and clearCollectTicketState keeps it.
     */
    private fun showCollectTicketFailDialog(ticketCount: Int, clearState: Boolean = false, failRoundId: String? = null) {
        // Resolved before clearState blanks the view model and roundId, so it has to stay ahead of
        // that step.
        val currentFailRoundId = failRoundId
            ?: viewModel.collectTicketToggleData.value?.stageData?.roundId
            ?: roundId
        // Each round shows the fail dialog at most once, and none once its show's result was shown (the end's push and
        // answer come in either order). A blank round id is never deduplicated.
        if (currentFailRoundId.isNotBlank() && (currentFailRoundId == failDialogRoundId || currentFailRoundId == endDialogShownRoundId)) {
            log("弹窗: 集票失败弹窗已展示过，忽略重复展示 roundId=$currentFailRoundId")
            return
        }
        if (currentFailRoundId.isNotBlank()) {
            failDialogRoundId = currentFailRoundId
        }
        log("弹窗: 显示集票失败弹窗, ticketCount=$ticketCount, clearState=$clearState, roundId=$currentFailRoundId")
        if (clearState) {
            clearCollectTicketState()
        }
        baseView.cancelDialog(DialogID.TIME_LIMITED_LIVE_DIALOG)
        baseView.cancelDialog(DialogID.TIME_LIMITED_TICKET_BUY_DIALOG)
        baseView.cancelDialog(DialogID.TIME_LIMITED_LIVE_END_DIALOG)
        // Viewers only get the other dialogs closed.
        if (!isAnchor()) {
            return
        }
        val context = baseView.context ?: return
        val failDialogView = TimeLimitedLiveCollectTicketFailView(context).apply {
            this.setTicketCount(ticketCount)
            this.setOnConfirmClick {
                log("交互: 集票失败弹窗点击确认，关闭弹窗")
                baseView.cancelDialog(DialogID.TIME_LIMITED_LIVE_FAIL_DIALOG)
            }
        }
        baseView.showDialog(failDialogView.toDialog(Gravity.CENTER, true, true), DialogID.TIME_LIMITED_LIVE_FAIL_DIALOG)
    }

    /**
     * Shares the success dialog's deadline, so it only counts what is left of the same 30 s. For
     * example, if opened with 20 s left, it shows 20. Its first button sends toggle 1, the same
     * request as the start button, and confirming sends toggle -1, which leads to the fail dialog.
     */
    private fun showCancelShowConfirmDialog(roundId: String) {
        log("弹窗: 显示取消集票二次确认弹窗, roundId=$roundId")
        val context = baseView.context ?: return
        val remainSeconds = getSuccessDialogRemainSeconds()
        if (remainSeconds <= 0) {
            handleSuccessDialogTimeout()
            return
        }
        val message =
            ResourceUtils.getString(R.string.xianshibiaoyan_quxiaojipiao_erciqueren_tishi) + "\n" + ResourceUtils.getString(
                R.string.xianshibiaoyan_sanshimiao_houzidongquxiao
            )
        val ydi = DialogUtils2.getMultiButtonDialogKt(
            remainSeconds,
            context,
            null,
            message,
            ResourceUtils.getString(R.string.xianshibiaoyan_jixubiaoyan),
            ResourceUtils.getString(R.string.queding),
            {
                log("交互: 主播在二次确认弹窗点击了[继续表演]，返回上一个确认弹窗")
                requestToggleShow(roundId, 1)
            },
            {
                log("交互: 主播在二次确认弹窗点击了[确定]，请求取消表演")
                requestToggleShow(roundId, -1)
            },
            timeoutListener = {
                handleSuccessDialogTimeout()
            }
        )
        baseView.showDialog(ydi, DialogID.TIME_LIMITED_LIVE_DIALOG)
    }

    /**
     * Owner-only end dialog, shown once per settlement round. The round is taken from the
     * parameter, then the answer's stage data, then the field, else "unknown". Rounds without any
     * id therefore share one marker. Marking the round also stops the fail dialog for it.
     */
    private fun showAnchorEndDialogIfNeeded(resp: RespTimeLimitedLiveInfo, roundIdParam: String?, reason: String) {
        if (!isAnchorRoomOwner()) {
            return
        }
        val settlementRoundId = when {
            !roundIdParam.isNullOrBlank() -> roundIdParam
            !resp.stageData?.roundId.isNullOrBlank() -> resp.stageData?.roundId.orEmpty()
            roundId.isNotBlank() -> roundId
            else -> "unknown"
        }
        if (endDialogShownRoundId == settlementRoundId) {
            log("弹窗: 结束弹窗已展示过，忽略重复展示 roundId=$settlementRoundId reason=$reason")
            return
        }
        endDialogShownRoundId = settlementRoundId
        log("弹窗: 准备展示结束弹窗 roundId=$settlementRoundId reason=$reason")
        baseView.cancelDialog(DialogID.TIME_LIMITED_LIVE_DIALOG)
        baseView.cancelDialog(DialogID.TIME_LIMITED_TICKET_BUY_DIALOG)
        showAnchorEndDialog(resp)
    }

    /**
     * Builds the host card from the room's join data. The duration comes from livetime clamped at
     * 0, the ticket count fills the viewers slot and popularScore fills the heat slot.
     */
    private fun showAnchorEndDialog(resp: RespTimeLimitedLiveInfo) {
        respJoinRoom.let {
            val user = RespSyncMe.UserEntity()
            user.uid = it.room.uid ?: 0
            user.nickname = it.room.nickName ?: ""
            user.face = it.room.face ?: ""
            user.level = it.room.level ?: 0
            user.lev = it.room.lev
            user.roomId = it.room.roomId ?: 0
            val sec = maxOf(it.livetime, 0L)
            val duration = UnitUtils.roundingTime(sec.toInt())
            val ticketNumber = resp.finalTicketNum.toString()
            val vitality = it.popularScore.toString()
            log("弹窗: 主播结束后展示结束弹窗, 票数=$ticketNumber, 人气=$vitality, 时长=$duration")
            TimeLimitedLiveEndDialog.showDialog(
                baseView,
                user,
                duration = duration,
                viewers = ticketNumber,
                heat = vitality
            )
        }
    }

    // 获取成功确认弹窗的真实剩余秒
    private fun getSuccessDialogRemainSeconds(): Int {
        // Rounds up to whole seconds. For example, 1 ms left gives 1, 29001 gives 30, and a past
        // or unset deadline gives 0.
        val remainMs = collectSuccessDialogDeadlineMs - System.currentTimeMillis()
        return maxOf(((remainMs + 999L) / 1000L).toInt(), 0)
    }

    // 收口处理：弹窗超时，主动取消集票并展示失败弹窗，同时隐藏弹窗。
    private fun handleSuccessDialogTimeout() {
        // Cancels the round with the fail dialog, and closes the current dialog at once without
        // waiting for the answer.
        log("系统: 确认弹窗倒计时超时，自动触发取消表演")
        startOrCancelCollectTicket(startCollectTicket = false, showFailDialogOnCancelSuccess = true)
        baseView.cancelDialog(DialogID.TIME_LIMITED_LIVE_DIALOG)
    }

    /**
     * The local channelId shadows the field: it comes from the room, else from the stage data, and
     * an empty value returns silently. On success, toggle -1 shows the fail dialog with state
     * cleared. Toggle 1 clears the success deadline, sets status 2 on the held data and reruns
     * updateCollectTicketToggle to start the show countdown.
     */
    private fun requestToggleShow(roundId: String, toggleType: Int) {
        val actionName = if (toggleType == 1) "开始表演" else "取消表演"
        log("请求: 切换状态为[$actionName], roundId=$roundId, toggleType=$toggleType")
        val currentToggle = viewModel.collectTicketToggleData.value
        val channelId = respJoinRoom.room.channelId ?: currentToggle?.stageData?.channelId.orEmpty()
        if (channelId.isEmpty()) return

        adapter.launchRoomScope {
            TimeLimitedLiveApi.requestTicketShowToggleToggle(
                channelId = channelId,
                roomId = roomId,
                roundId = roundId,
                toggleType = toggleType
            ).whenAllDoneWithErrorToast()?.let {
                log("请求返回: [$actionName]响应成功")
                isReadyShowRequesting = false
                baseView.cancelDialog(DialogID.TIME_LIMITED_LIVE_DIALOG)
                when (toggleType) {
                    -1 -> showCollectTicketFailDialog(it.finalTicketNum, true, it.stageData?.roundId)
                    1 -> {
                        collectSuccessDialogDeadlineMs = 0L
                        collectSuccessDialogRoundId = ""
                        val startData = viewModel.collectTicketToggleData.value ?: RespTimeLimitedLiveInfo()
                        // With no stage data the status is not set, and the update keeps whatever
                        // status the data had.
                        startData.stageData?.showStatus = 2
                        updateCollectTicketToggle(startData)
                    }
                }
            }
        }
    }

    /**
     * The roundId parameter shadows the field. On success, the update runs first. Status 1 opens
     * the ready dialog once per round with a fresh deadline. Status 9999 has already shown the
     * fail dialog through the update's end branch, so the deduplicated call below returns early
     * for the same round.
     */
    private fun requestReadyShowStart(roundId: String) {
        log("请求: 请求进入[待表演]状态, roundId=$roundId")
        if (isReadyShowRequesting) {
            log("请求拦截: 正在请求进入[待表演]状态中，防抖")
            return
        }
        val currentToggle = viewModel.collectTicketToggleData.value
        val channelId = respJoinRoom.room.channelId ?: currentToggle?.stageData?.channelId.orEmpty()
        if (channelId.isEmpty()) {
            log("请求错误: 频道ID为空，无法请求待表演状态")
            return
        }

        isReadyShowRequesting = true
        adapter.launchRoomScope {
            val resp = TimeLimitedLiveApi.requestTicketShowReadyShowStart(
                channelId = channelId,
                roomId = roomId,
                roundId = roundId
            ).requestSuccessWithErrorToast()
            isReadyShowRequesting = false
            // On failure, the state is cleared.
            if (resp == null) {
                clearCollectTicketState()
                return@launchRoomScope
            }
            log("请求: 进入[待表演]状态成功, 返回最新状态=${resp.stageData?.showStatus}")
            updateCollectTicketToggle(resp)
            val latestStageData = resp.stageData
            if (latestStageData?.showStatus == 1) {
                // updateCollectTicketToggle has already blanked this marker if the round changed,
                // so a new round always opens the dialog.
                if (successDialogRoundId != roundId) {
                    log("动作: 首次进入待表演，弹出准备表演确认框")
                    showCollectSuccessDialog(roundId = roundId, resetCountdown = true)
                    successDialogRoundId = roundId
                }
            } else if (latestStageData?.showStatus == 9999) {
                log("动作: 进入待表演返回END状态，展示集票失败弹窗")
                showCollectTicketFailDialog(resp.finalTicketNum, true, resp.stageData?.roundId)
            } else {
                // Any other status, 0 or 2 included, clears the whole round state.
                log("动作: 服务器返回意料外的错误码，停止当前状态")
                clearCollectTicketState()
            }
        }
    }

    /**
     * Compares the room host's uid with the current user; a missing or zero host uid is never the
     * owner. Only the owner drives the server-side ready, show-end and end-dialog steps.
     */
    private fun isAnchorRoomOwner(): Boolean {
        val anchorUid = respJoinRoom.room.uid?.toLong() ?: 0L
        val currentUid = adapter.getCurrentUid()
        val isOwner = anchorUid > 0 && anchorUid == currentUid
        log("检查身份: 当前用户是否是房主 = $isOwner (anchorUid=$anchorUid, current)")
        return isOwner
    }

    /**
     * clearCollectTicketState does not close the end and fail dialogs, so they are closed here as
     * well.
     */
    fun onDestroy() {
        log("生命周期: onDestroy 触发，清理数据")
        countdownJob?.cancel()
        viewerFallbackJob?.cancel()
        clearCollectTicketState()
        baseView.cancelDialog(DialogID.TIME_LIMITED_LIVE_DIALOG)
        baseView.cancelDialog(DialogID.TIME_LIMITED_LIVE_END_DIALOG)
        baseView.cancelDialog(DialogID.TIME_LIMITED_LIVE_FAIL_DIALOG)
    }

    /**
     * End pushes, marked by dataType or status 9999, are handled directly without merging: the
     * earlier status chooses the fail or end dialog. Other pushes update the theme and round, are
     * converted against the current data and go through updateCollectTicketToggle.
     */
    fun onPushLimitedLiveData(pushLimitShowData: PushLimitShowData) {

        log("IM推送: 收到限时表演数据更新, 推送状态=${pushLimitShowData.stageData?.showStatus}")

        viewerFallbackJob?.cancel()
        if (pushLimitShowData.dataType == 9999 || pushLimitShowData.stageData?.showStatus == 9999) {
            log("IM推送处理: 状态为已结束，立即隐藏Banner")
            val prevShowStatus = viewModel.collectTicketToggleData.value?.stageData?.showStatus ?: -1
            // Falls back from the push's round to its stage round and then to the current one; the
            // ticket count falls back to the held data, then 0.
            val endRoundId = pushLimitShowData.roundId ?: pushLimitShowData.stageData?.roundId ?: roundId
            val endFinalTicketNum = pushLimitShowData.finalTicketNum ?: viewModel.collectTicketToggleData.value?.finalTicketNum ?: 0
            if (prevShowStatus != 2) {
                showCollectTicketFailDialog(endFinalTicketNum, clearState = true, failRoundId = endRoundId)
            } else {
                clearCollectTicketState()
                // A fresh object carrying only the final count is enough for the end dialog,
                // because the round id is passed separately.
                showAnchorEndDialogIfNeeded(RespTimeLimitedLiveInfo().apply {
                    finalTicketNum = endFinalTicketNum
                }, endRoundId, "push_end")
            }
            return
        }
        pushLimitShowData.showTheme?.let { adapter.liveTitleChange(it) }
        // Blank if the push has no stage data; updateCollectTicketToggle reassigns it from the
        // merged data anyway.
        roundId = pushLimitShowData.stageData?.roundId ?: ""
        val resp = viewModel.collectTicketToggleData.value
        val respInfo = pushLimitShowData.toRespTimeLimitedLiveInfo(resp)
        updateCollectTicketToggle(respInfo)
    }

    /**
     * The roomId and respJoinRoom parameters shadow the fields; only roomId, roundId and channelId
     * are copied, and the stored join data is not replaced. State is cleared first, because that
     * clears the viewer flags, and only afterwards is the round marked as handled, so the mark
     * sticks.
     */
    fun onViewerNoTicket(roomId: String, avatar: String?, respJoinRoom: RespJoinRoom, e: Throwable?) {
        log("处理拦截: 观众没有限时表演门票，强制弹出购买弹窗:$roomId ${respJoinRoom.toJson()}")
        clearCollectTicketState()
        roundId = respJoinRoom.roundId
        resetViewerCheckState(roundId)
        ticketInvalidHandledRoundId = roundId
        this.roomId = roomId
        this.channelId = respJoinRoom.channelId ?: respJoinRoom.room?.channelId ?: ""
        showEnterBuyTicketDialog()
        adapter.enableNotTicketModeUI(avatar)
        adapter.resetPlayer()
    }

    /**
     * Only layout mode 2 recomputes the banner visibility.
     */
    fun liveLayoutModeChange(liveLayoutMode: Int) {
        if (liveLayoutMode == 2) {
            updateCollectTicketBannerVisibleByShowStatus()
        }
    }

    /**
     * Ignored while the current round is already in the no-ticket flow; otherwise it exits and
     * rejoins the same room id.
     */
    fun onViewerNoTicketKickOut() {
        if (roundId.isNotBlank() && ticketInvalidHandledRoundId == roundId) {
            log("忽略未购票KickOut：当前轮次已进入未购票拦截流程 roundId=$roundId")
            return
        }
        log("处理未购票KickOut：执行退房并重新进入购票流程 roundId=$roundId roomId=$roomId")
        adapter.exitRoomAction()
        adapter.continueJoinRoom(roomId)
    }

    /**
     * isValid is null when the check gave no clear answer; nextTimeMs is the delay to use for the
     * next poll.
     */
    private data class ViewerVerifyResult(
        val isValid: Boolean?,
        val nextTimeMs: Long
    )
}
