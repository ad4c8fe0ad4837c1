/*
 * Drives the paid live flow for one room. It shows the pay dialog over a blurred background with
 * the player reset. It runs pay, free-trial and renewal requests through PayLiveApi inside
 * adapter.launchRoomScope coroutines, and pushes the results into the adapter and its status card.
 * The flags isPaidLive, isInPaid and isTrialing, with currentRoomData and joinRoomData, are the
 * state these calls share, and setPaidLive also locks or unlocks pager scrolling. The instance
 * registers on the event bus when built and unregisters only in onDestroy, which onExitRoom also
 * calls; card setup waits for the join response and, for an anchor, the stream push, in either
 * order.
 */
package com.live.fusi.v2.features.paylive.service

import android.util.Log
import android.view.Gravity
import android.view.View
import com.caldalio.constants.DialogID
import com.caldalio.lib.ui.dialog.toDialog
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.common.base.BaseView
import com.live.common.util.ToastUtils
import com.live.common.util.ex.whenAllDoneError
import com.live.common.util.ex.whenAllDoneWithErrorToast
import com.live.fusi.entity.eventbus.UpdateAccountEvent
import com.live.fusi.entity.im.room.PushPayRoomData
import com.live.fusi.entity.im.room.PushSwitchPayRoom
import com.live.fusi.entity.net.room.RespFrostedGlassData
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.entity.net.room.RespPayLive
import com.live.fusi.entity.net.room.RespTrialBean
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.v2.features.paylive.adpter.PaidLiveAdapter
import com.live.fusi.v2.features.paylive.net.PayLiveApi
import com.live.fusi.v2.features.paylive.ui.EnterPaidLiveView
import com.live.fusi.v2.features.paylive.ui.PaidLiveStatusCardView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class PaidLiveService(
    internal val adapter: PaidLiveAdapter,
    private val baseView: BaseView
) {
    /**
     * Kept so a second showPaidLiveDialog call can refresh the attached view in place instead of
     * opening another dialog; onDestroy sets it to null.
     */
    private var enterPaidLiveView: EnterPaidLiveView? = null
    /**
     * Data of the dialog last shown; cancelTrial() and renewal read their room, channel and round
     * ids from it and do nothing while it is null.
     */
    private var currentRoomData: RespFrostedGlassData? = null
    /**
     * Last pay response, set only when its request succeeds; viewerPayLiveStarted fills the
     * audience card from it.
     */
    internal var respPayLive: RespPayLive? = null
    /**
     * The running trial countdown; it is cancelled before a new trial starts, in reset and in
     * onDestroy.
     */
    private var trialJob: Job? = null
    /**
     * Join response kept until onExitRoom; its room liveScope decides whether the status card
     * shows.
     */
    private var joinRoomData: RespJoinRoom? = null
    /**
     * Set by onStreamPushSuccess; an anchor's card is only filled once this is true.
     */
    private var isStreamPushSuccess = false

    // 是否付费UI直播
    private var isPaidLive: Boolean = false

    // 是否在付费直播中
    private var isInPaid: Boolean = false

    // 是否在免费试看中
    private var isTrialing: Boolean = false

    /**
     * Registration lets onEventMainThread receive account events, so every instance must later
     * reach onDestroy.
     */
    init {
        EventBus.get().register(this)
    }

    fun isTrialing(): Boolean = isTrialing
    fun setTrialing(trialing: Boolean) {
        isTrialing = trialing
    }

    fun isPaidLive(): Boolean = isPaidLive
    /**
     * A paid room blocks pager swipes while the dialog or paid stream is up; leaving paid mode
     * allows them again.
     */
    fun setPaidLive(paidLive: Boolean) {
        isPaidLive = paidLive
        adapter.setPagerScrollable(!paidLive)
    }

    fun isInPaid(): Boolean = isInPaid

    fun setInPaid(inPaid: Boolean) {
        isInPaid = inPaid
    }

    @Subscribe
    fun onEventMainThread(updateAccountEvent: UpdateAccountEvent) {
        // Only event type 600 is handled: if the paid UI is up for a room not yet paid for, fresh
        // dialog data is fetched through onNotPaidLiveError.
        when (updateAccountEvent.eventType) {
            600 -> {
                val roomId = currentRoomData?.roomData?.roomId
                if (roomId != null && enterPaidLiveView != null && isPaidLive) {
                    if (!isInPaid) {
                        onNotPaidLiveError(roomId)
                    }
                }
            }
        }
    }

    /**
     * Shows or refreshes the pay dialog when data is present and either the adapter allows it or
     * isTrial is true; otherwise it closes the dialog and lifts the entry suppression. For
     * example, the call made after a trial ends passes isTrial true, so the dialog shows even if
     * showPaidLiveDialogQualification returns false.
     */
    fun showPaidLiveDialog(data: RespFrostedGlassData?, isTrial: Boolean = false) {
        adapter.updateQiValue(false)

        if ((adapter.showPaidLiveDialogQualification() && data != null) || (isTrial && data != null)) {
            // Other dialogs are closed first so the pay dialog is the only one on screen.
            baseView.cancelAllDialogs()
            // 如果弹窗已经显示，直接复用
            if (enterPaidLiveView != null && enterPaidLiveView?.isAttachedToWindow == true) {
                adapter.setZuojiaEnterSuppressed(true)
                currentRoomData = data
                enterPaidLiveView?.baseView = baseView
                enterPaidLiveView?.setData(data)
                enterPaidLiveView?.onEnterClick = { onEnterClicked(data) }
                enterPaidLiveView?.onTrialClick = { onTrialClicked(data) }
                return
            }
            // A new dialog starts from a clean state: flags cleared, card hidden and any trial
            // countdown cancelled.
            reset()
            adapter.setZuojiaEnterSuppressed(true)
            currentRoomData = data
            // Without a context no dialog is created, but the UI and flag steps after this block
            // still run.
            baseView.context?.run {
                enterPaidLiveView = EnterPaidLiveView(this).apply {
                    this.baseView = baseView
                    setData(data)
                    onEnterClick = { onEnterClicked(data) }
                    onTrialClick = { onTrialClicked(data) }
                    // Backing out of the dialog leaves paid mode and exits the room.
                    back = {
                        setPaidLive(false)
                        adapter.exitRoom()
                    }
                    val dialog = this.toDialog(
                        gravity = Gravity.CENTER,
                        fillScreenWidth = false,
                        isCancelable = true
                    )
                    this@PaidLiveService.baseView.showDialog(dialog, DialogID.PAID_LIVE_DIALOG)
                }
            }
            // Behind the new dialog the background is blurred and the player reset, and the room
            // is marked paid but not yet paid for.
            adapter.hideTimeWidget()
            adapter.startBlurBg()
            adapter.enableTrialModeUI()
            adapter.resetPlayer()
            setPaidLive(true)
            isInPaid = false
        } else {
            baseView.cancelDialog(DialogID.PAID_LIVE_DIALOG)
            adapter.setZuojiaEnterSuppressed(false)
        }
    }

    /**
     * Maps server codes to UI actions: -20124 toasts, leaves paid mode and exits; -20133 leaves
     * paid mode and continues joining; -100 opens the gem dialog only when a room id is given,
     * refetching the dialog in its callback; any other code toasts msg.
     */
    internal fun errorCodePaidLive(code: Int, msg: String, roomId: String? = null) {
        when (code) {
            -20124 -> {
                ToastUtils.show(msg)
                setPaidLive(false)
                adapter.exitRoom()
            }

            -20133 -> {
                setPaidLive(false)
                adapter.continueJoinRoom()
                adapter.updateQiValue(true)
            }

            -100 -> {
                if (roomId != null) {
                    adapter.goGemDialog {
                        onNotPaidLiveError(roomId)
                    }
                }
            }

            else -> {
                ToastUtils.show(msg)
            }
        }
    }

    private fun onEnterClicked(data: RespFrostedGlassData) {
        // A null result from whenAllDoneError is handled like the -100 case: the gem dialog opens
        // and then refetches the dialog.
        adapter.launchRoomScope {
            val payLive = PayLiveApi.payLive(
                data.roomData?.roomId.orEmpty(),
                data.roomData?.channelId.orEmpty(),
                data.roomData?.roundId
            ).whenAllDoneError()
            if (payLive != null) {
                // On success the response is kept for the audience card before the room join
                // continues.
                if (payLive.httpRequestSuccess()) {
                    setInPaid(true)
                    respPayLive = payLive
                    adapter.continueJoinRoom()
                    adapter.updateQiValue(true)
                }
                // Every non-null response, successful or not, is then routed through
                // errorCodePaidLive with its code and message.
                errorCodePaidLive(payLive.code, payLive.msg, data.roomData?.roomId.orEmpty())
            } else {
                adapter.goGemDialog {
                    onNotPaidLiveError(data.roomData?.roomId.orEmpty())
                }
            }
        }
    }

    /**
     * Starts a free trial: the server is asked with flag 1, the pull url plays, previewTime
     * seconds count down, then the trial is ended on the server and the dialog reopens with
     * isTrial true.
     */
    private fun onTrialClicked(data: RespFrostedGlassData) {
        adapter.updateQiValue(false)
        // Only one countdown may run; a second tap cancels the earlier one.
        trialJob?.cancel()
        trialJob = adapter.launchRoomScope {
            val respTrialBean: RespTrialBean? = PayLiveApi.trialLive(
                data.roomData?.roomId,
                data.roomData?.channelId,
                data.roomData?.roundId,
                1 // 1 表示开始试看
            ).whenAllDoneError()
            // A failed request leaves the user on the pay dialog.
            if ((respTrialBean == null)) {
                // 试看请求失败时展示付费弹窗
                showPaidLiveDialog(data)
            } else {
                if (respTrialBean.httpRequestSuccess()) {
                    adapter.hidePaidLiveDialog()
                    setTrialing(true)
                    // 显示免费试看倒计时
                    adapter.enableTrialModeUI()
                    respTrialBean.userData?.let { userData ->
                        adapter.trialPlay(userData.pullUrl)
                    }
                    // With no configured previewTime the countdown shows 4, 3, 2, 1 at one second
                    // per step, so about four seconds of playback.
                    val previewTime = data.payRoomConfigData?.previewTime ?: 4
                    // The finally block clears trial state and hides the countdown even when reset
                    // or onDestroy cancels the job; in that case the lines after it never run.
                    try {
                        for (i in previewTime downTo 1) {
                            adapter.updateCountdown(i)
                            delay(1000)
                        }
                    } finally {
                        setTrialing(false)
                        adapter.hideTrialCountdown()
                    }
                    // 准备停止播放
                    adapter.resetPlayer()
                    cancelTrial(data)
                    showPaidLiveDialog(data, true)
                } else {
                    // No room id is passed here, so a -100 code takes no action.
                    errorCodePaidLive(respTrialBean.code, respTrialBean.msg)
                }
            }
        }
    }

    /**
     * Uses the data of the current dialog; without one no request is sent.
     */
    fun cancelTrial() {
        cancelTrial(currentRoomData ?: return)
    }

    /**
     * Tells the server the trial ended with flag 0; it runs in its own coroutine, not trialJob,
     * and any exception is swallowed.
     */
    fun cancelTrial(data: RespFrostedGlassData) {
        adapter.launchRoomScope {
            try {
                PayLiveApi.trialLive(
                    data.roomData?.roomId,
                    data.roomData?.channelId,
                    data.roomData?.roundId,
                    0 // 0 表示结束试看
                ).whenAllDoneWithErrorToast()
            } catch (ignored: Exception) {
                // 结束试看失败时忽略
            }
        }
    }

    /**
     * Unregisters and stops the countdown; the view reference is dropped, but the dialog is not
     * closed here.
     */
    fun onDestroy() {
        EventBus.get().unregister(this)
        trialJob?.cancel()
        enterPaidLiveView = null
    }

    /**
     * Handles a paid-mode switch push. Mode 1 shows the card, fetches dialog data for a viewer,
     * and refreshes an anchor's card from data. Any other mode hides the anchor's card or resets a
     * viewer who is not in a trial.
     */
    fun whenSwitchPaidLive(pushSwitchPayRoom: PushSwitchPayRoom, data: RespJoinRoom?) {
        payLiveStarted()
        if (pushSwitchPayRoom.mode == 1) {
            adapter.paidLiveStatusCardView.visibility = View.VISIBLE
            if (!adapter.isAnchor()) {
                onNotPaidLiveError(pushSwitchPayRoom.roomId.toString())
            } else {
                // 主播接收到切流后，使用切流数据更新付费直播信息
                data?.let { updateAnchorPaidLiveInfo(it) }

            }
            adapter.whenChangePkModeSwitchUI()
        } else {
            // Outside mode 1 the PK switch UI updates only when liveScope is 0.
            if (pushSwitchPayRoom.liveScope == 0) {
                adapter.whenChangePkModeSwitchUI()
            }
            if (adapter.isAnchor()) {
                adapter.paidLiveStatusCardView.visibility = View.GONE
            } else if (!isTrialing) {
                reset()
            }
        }
    }


    /**
     * Clears every paid flag and the card; setPaidLive(false) also re-enables pager scrolling.
     */
    fun reset() {
        isInPaid = false
        setPaidLive(false)
        isTrialing = false
        adapter.setZuojiaEnterSuppressed(false)
        adapter.paidLiveStatusCardView.visibility = View.GONE
        adapter.paidLiveStatusCardView.stopPaidLive()
        trialJob?.cancel()
        adapter.paidLiveStatusCardView.reset()
    }

    /**
     * Refreshes the anchor's card counts; each section is applied only when present, so missing
     * ones keep their old value.
     */
    private fun updateAnchorPaidLiveInfo(respJoinRoom: RespJoinRoom) {
        adapter.launchRoomScope {
            val data =
                PayLiveApi.refreshAnchorPaidLiveInfo(
                    respJoinRoom.room.roomId.toString(),
                    respJoinRoom.room.channelId,
                    respJoinRoom.room.roundId.orEmpty()
                ).whenAllDoneWithErrorToast()
            if (data?.httpRequestSuccess() == true) {
                data.payViewingData?.let { payViewingData ->
                    updateCompanionCount(payViewingData.payViewingNum)
                }
                data.previewData?.let { previewData ->
                    updatePreviewCount(previewData.previewNum)
                }
                data.incomeData?.let { incomeData ->
                    updateIncome(incomeData.income)
                }
            }
        }
    }

    fun updateCompanionCount(count: Int) {
        adapter.paidLiveStatusCardView.setCompanionCount(count)
    }

    fun updatePreviewCount(count: Int) {
        adapter.paidLiveStatusCardView.setPreviewCount(count)
    }

    fun updateIncome(income: Int) {
        adapter.paidLiveStatusCardView.setIncome(income)
    }

    /**
     * Keeps the join response and lets the zuojia entry show again before trying the card setup.
     */
    fun onJoinRoomSuccess(respJoinRoom: RespJoinRoom) {
        joinRoomData = respJoinRoom
        adapter.setZuojiaEnterSuppressed(false)

        checkAndExecuteJoinRoomLogic()
    }

    fun onStreamPushSuccess() {
        isStreamPushSuccess = true
        checkAndExecuteJoinRoomLogic()
    }

    /**
     * The card shows only in liveScope 3 rooms: an anchor always sees it, a viewer in big text
     * mode never does.
     */
    fun showPaidLiveStatusCardView(isBigTextMode: Boolean) {
        if (joinRoomData?.room?.liveScope == 3) {
            // 如果观众端且是大字报页面则不显示状态卡片
            if (!adapter.isAnchor() && isBigTextMode) {
                adapter.paidLiveStatusCardView.visibility = View.GONE
                return
            }
            // 主播都需要显示，观众且不是大字报模式才会显示
            adapter.paidLiveStatusCardView.visibility = View.VISIBLE
        } else {
            adapter.paidLiveStatusCardView.visibility = View.GONE
        }
    }

    /**
     * Both the join and stream push callbacks land here; the card is filled only once joinRoomData
     * is set and, for an anchor, the push succeeded. For an anchor whose join arrives first,
     * nothing is filled until the push arrives.
     */
    private fun checkAndExecuteJoinRoomLogic() {
        showPaidLiveStatusCardView(false)
        payLiveStarted()

        // 当收到进 房间接口返回以及推流后接收到push的时候修改主播的状态栏位

        joinRoomData?.let { data ->
            if ((isStreamPushSuccess || !adapter.isAnchor()) && data.room?.liveScope == 3) {
                adapter.paidLiveStatusCardView.setAudienceMode(!adapter.isAnchor())
                if (adapter.isAnchor()) {
                    updateAnchorPaidLiveInfo(data)
                } else {
                    viewerPayLiveStarted()
                }
            }
        }
    }

    /**
     * onDestroy at the end unregisters from the bus, so no account events reach this instance
     * after leaving the room.
     */
    fun onExitRoom() {
        setPaidLive(false)
        baseView.cancelDialog(DialogID.PAID_LIVE_DIALOG)
        joinRoomData = null
        isStreamPushSuccess = false
        isInPaid = false
        reset()
        onDestroy()
    }

    // 未开通付费直观时候的回调
    fun onNotPaidLiveError(roomId: String) {
        Log.e("PaidLiveService","showPaidLiveDialog called, stacktrace:", Exception())
        // Fetches fresh dialog data for the room and shows it; a null result shows nothing.
        adapter.launchRoomScope {
            val data =
                PayLiveApi.requestFrostedGlassData(roomId).whenAllDoneWithErrorToast()
            if (data != null) {
                showPaidLiveDialog(data)
            }
        }
    }

    // 付费周期结束后续期观看
    fun startReneWalViewIng(cardView: PaidLiveStatusCardView) {
        // Called when the card reports a finished pay cycle; without currentRoomData it returns at
        // once.
        adapter.launchRoomScope {
            val roomData = currentRoomData?.roomData ?: return@launchRoomScope
            val data =
                PayLiveApi.reneWalViewIng(
                    roomData.roomId,
                    roomData.channelId,
                    roomData.roundId
                )
                    .whenAllDoneWithErrorToast()

            // A failed renewal stops the card's paid state; success resets billing progress to 0
            // and marks the balance short unless isEnough equals 1.
            if (data != null && data.httpRequestSuccess()) {
                cardView.setAudienceData(
                    companionMinutes = data.companionData?.companionTime ?: 0,
                    nextBillProgress = 0,
                    remainingMinutes = data.companionData?.canCompanionTime ?: 0,
                    price = data.payRoomConfigData?.payUnitPrice ?: 0,
                    isBalanceInsufficient = data.companionData?.isEnough != 1,
                )
            } else {
                cardView.stopPaidLive()
            }
        }
    }

    /**
     * Fills the viewer card from respPayLive and starts it; with no pay response every number is 0
     * and the balance shows as insufficient.
     */
    fun viewerPayLiveStarted() {
        payLiveStarted().run {
            setAudienceData(
                companionMinutes = respPayLive?.companionData?.companionTime ?: 0,
                nextBillProgress = 0,
                remainingMinutes = respPayLive?.companionData?.canCompanionTime ?: 0,
                price = respPayLive?.payRoomConfigData?.payUnitPrice ?: 0,
                isBalanceInsufficient = respPayLive?.companionData?.let { it.isEnough == 1 } != true,
            )
            startPaidLive()
        }
    }

    /**
     * Same mapping as viewerPayLiveStarted but from a push, and it does not start the card.
     */
    fun updateViewerPayLive(pushPayRoomData: PushPayRoomData) {
        adapter.paidLiveStatusCardView.run {
            setAudienceData(
                companionMinutes = pushPayRoomData.companionData?.companionTime ?: 0,
                nextBillProgress = 0,
                remainingMinutes = pushPayRoomData.companionData?.canCompanionTime ?: 0,
                price = pushPayRoomData.payRoomConfigData?.payUnitPrice ?: 0,
                isBalanceInsufficient = pushPayRoomData.companionData?.let { it.isEnough == 1 } != true,
            )
        }
    }

    /**
     * Installs card callbacks only when unset, so repeated calls keep the first handlers; returns
     * the card for chaining.
     */
    fun payLiveStarted(): PaidLiveStatusCardView {
        val cardView = adapter.paidLiveStatusCardView
        if (cardView.onPayCycleComplete == null) {
            cardView.onPayCycleComplete = {
                startReneWalViewIng(cardView)
            }
        }
        if (cardView.onRechargeClick == null) {
            cardView.onRechargeClick = {
                adapter.goGemHalfDialog()
            }
        }
        if (cardView.showPaidListDialog == null) {
            cardView.showPaidListDialog = {
                adapter.openPaidViewerList()
            }
        }
        return cardView
    }

    fun updateFoldTheme() {

    }
}
