package com.live.fusi.helper.live

import android.view.View
import android.view.ViewGroup
import com.caldalio.constants.DialogID
import com.caldalio.ext.toJson
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.entity.im.pk.PKReward
import com.live.fusi.entity.im.pk.VsPunish
import com.live.fusi.entity.net.pk.WinUser
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.newPk.helper.CalcularSelectCountHelper
import kotlinx.coroutines.Job

class PkHelper(val livePresent: BaseLiveContract.BaseLivePresent<*, *>) {

    companion object {

        fun log(msg: String) {
            LogUtils.i("pkHelper=>$msg")
        }
    }

    private var leftPink = false

    fun setLeftPink(leftPink: Boolean) {

        this.leftPink = leftPink
    }

    private var arrowAgain = false

    fun setArrowAgain(arrowAgain: Boolean) {
        this.arrowAgain = arrowAgain
    }


    /**
     * Requests the current PK state and moves the viewer into the matching phase.
     */
    private fun viewerSyncPhaseInfo() {
        livePresent.launchRoomScope {
            // A null response shows a network error dialog and exits. A failed response tears the
            // PK UI down instead.
            requestPkSync()?.also {

                // A negative timeout is replaced with 1000, so a phase always gets a positive
                // remaining time. For example, -1 becomes 1000 and 0 stays 0.
                val remainTime = if (it.currentTimeout >= 0) it.currentTimeout else 1000

                if (it.httpRequestSuccess()) {

                    pkShow.setValueAndPost(it.pkShow)

                    updatePkMultiRound(it.vsMultiRound)

                    // 0: connecting, 1: on going, 2: punish, 3: end
                    when (it.stageStatus.toPkPhase()) {
                        0 -> {
                            onPkConnecting(remainTime)
                        }

                        1 -> {
                            onPKOnGo(remainTime, it.streakWins)
                        }

                        2 -> {
                            onPKPunish(
                                it.vsPunish,
                                it.findTargetWinItemList(),
                                it.issueType,
                                it.winner,
                                remainTime,
                                it.streakWins,
                                withAnimator = true,
                                it.effectType,
                                it.winUserList
                            )
                        }

                        3 -> {
                            onPKEnd(
                                remainTime, it.winner, it.streakWins,
                                it.effectType, true, it.vsMultiRound, issueType = it.issueType,
                                winUserList = it.winUserList, winHostData = it.winHostData
                            )
                        }
                    }

                } else {
                    stopPkUi()
                }
            }?:livePresent.view.showSingleButtonDialogAndExit(ResourceUtils.getString(R.string.net_error))
        }
    }

    /**
     * Requests the start of the PK.
     * @param reconnect whether this request follows a reconnect
     */
    private fun pkStart(reconnect:Boolean = false) {
        log("请求PK开始: reconnect=" + reconnect)
        livePresent.launchRoomScope {

            requestPkStart()?.also {
                // A response for a matchId that is no longer the newest is dropped, even when it
                // succeeded.
                if (isNewestMatchId(it.vsData?.matchId)) {
                    if (it.httpRequestSuccess()) {
                        giftBombHelper.updateGiftBomb(it.vsGiftBomb)
                        // A missing vsData posts -1.
                        isShowPunishModel.setValueAndPost(it.vsData?.inPunish ?: -1)
                        onPKOnGo(it.currentTimeout, it.winStreak)
                    }else{
                        reportPKException(-3, "PK开始的接口调用失败,${it.toJson()}")
                    }
                } else {
                    log("当前matchId" + pkData.matchId)
                    log("请求开始pk的接口返回结果matchId已过期，不采纳" + it.json)
                }
            }?: showRetryDialog {
                syncPkState(true)
            }

        }
    }


    // matchId whose result has already been shown
    private var showPkResultMatchIdMask: String? = null
    private fun showPkResultWithVictory(
        winner: Int,
        streakWins: Int?,
        winItemList: List<PKReward>? = null,
        issueType: Int = 0,
        withAnimator: Boolean = true,
        effectType: Int = 0,
        winUserList: List<WinUser> = mutableListOf(),
    ) {

        // The matchId is recorded before any animation starts, so each match shows its result at
        // most once. clearPKInfo resets the mask.
        if (showPkResultMatchIdMask == pkData.matchId) return
        if (!isNewestMatchId(pkData.matchId)) return
        showPkResultMatchIdMask = pkData.matchId

        updateWinStreak(streakWins)

        log("胜利者是：$winner")
        val localUid = livePresent.respJoinRoom?.room?.roomId
        log("本地是：$localUid")

        // The remote uid is checked first. If winner matches neither the remote uid nor the local
        // roomId, the result is 0. A remote uid that does not parse as an Int never matches.
        var result = when (winner) {
            remoteUser.value!!.uid.toIntOrNull() -> {
                -1
            }
            localUid -> {
                1
            }
            else -> {
                0
            }
        }

        pkResult.setValueAndPost(result)

        pkView?.showPkResult(result, withAnimator, {
            if (issueType == 1 && withAnimator && !winUserList.isNullOrEmpty()) {
                // the punishment is pushed only once
                var pending = true
                flyAnimHelper.show(this, effectType, result == 1, winUserList) {
                    if (pending) {
                        pending = false
                        pkDialogHelper.pushPkPunish(winItemList, issueType, winStreak.value!!)
                    }
                }
            }
        }) {
            log("失败或者胜利：" + pkPunish.value)

            // Issue type 1 pushes its punishment from the fly animation above, so it is skipped
            // here to avoid a second push.
            if (withAnimator && issueType != 1) {
                pkDialogHelper.pushPkPunish(winItemList, issueType, winStreak.value!!)
            }
        }
    }


    private fun clearPKInfo() {
        streamOnPk = false

        pkViewModel.curGameId.setValueAndPost("0")

        CalcularSelectCountHelper.getInstance().reset(this)

        // -100 is the reset value shared with onPkConnecting, kept apart from the -1, 0 and 1
        // results.
        pkResult.setValueAndPost(-100)

        pkView?.clear()

        livePresent.view.cancelDialog(DialogID.PK_DIALOG)

        if (pkView != null) {
            log("removePkView--->baselive--->開始移除pkview")
            (pkView?.parent as? ViewGroup)?.removeView(pkView)
            pkView = null
            log("pkviewnull2")
            cancelGuideTips()
        }

        giftBombHelper.reset()

        localPause.postValue(false)
        remotePause.postValue(false)
        remoteMute.postValue(false)
        remotePause.postValue(false)
        anchorRemoteLoading.postValue(true)


        tenSecondJob?.cancel()

        showPkResultMatchIdMask = ""

        timeJob?.cancel()

        runningCountDownTime = false
    }

    fun test() {
        pkView?.showPkResult(1, true) {}
    }

    fun test2() {
        pkView?.binding?.localResultWebP?.visibility = View.VISIBLE
        pkView?.binding?.remoteResultWebP?.visibility = View.VISIBLE
    }

    /**
     * Shows a drawn PK result.
     */
    private fun showPkResultWithDraw(streakWins: Int?, withAnimator: Boolean) {
        updateWinStreak(streakWins)
        pkView?.showPkResult(0, withAnimator) {
            if (!isAnchor()) {
                // Only non-anchors get the punish dialog on a draw. A null streak falls back to
                // the current winStreak.
                pkDialogHelper.pushPkPunish(mutableListOf(), -1, streakWins ?: winStreak.value!!)
            }
        }
        pkResult.setValueAndPost(0)
    }


    private var timeAgentJob: Job? = null
    private fun clearAgent() {
        if (timeAgentJob != null && timeAgentJob!!.isActive) {

            timeAgentJob?.cancel()
        }
    }


    private fun onPkConnecting(remainTime: Int) {

        log("PK状态变更-连接中(onPkConnecting): remainTime=" + remainTime)

        clearAgent()

        // Counts reset only for a different matchId that is not a later round (multiRound of 1 or
        // less).
        if (!(pkData.matchId == CalcularSelectCountHelper.getInstance().matchId) && pkData.multiRound <= 1) {
            // a new match that is not a later round starts its counts from zero
            CalcularSelectCountHelper.getInstance().reset(this)
        }

        resetRemainTime(remainTime, 0)
        pkResult.setValueAndPost(-100)
        pkView?.clear()
        pkPunish.postValue(VsPunish())
        phaseText.postValue(ResourceUtils.getString(R.string.lianxianzhong))

        // The phase must be set before onPKPhaseChange, which reads it.
        currentPkPhase.setValueAndPost(0)

        onPKPhaseChange()

    }

    private fun onPKPhaseChange(){
        // Phases 0 and -1 keep the normal like pop. Every other phase switches it to PK. A null
        // phase throws.
        livePresent.view.switchLikePopToPk(!(currentPkPhase.value!! == 0 || currentPkPhase.value!! == -1), leftPink)
        updateAgainButton()

        pkViewChange()

        // Entering phase 1 closes any leftover punish dialog and opens the game web.
        if (currentPkPhase.value == 1){
            pkDialogHelper.closePunishDialog()
            openGameWeb()
        }
    }

    /**
     * Shows the "again" button only to the anchor once the PK has ended.
     */
    private fun updateAgainButton(arrowAgain : Boolean? = null){
        // A passed value overrides the stored flag. Even then, the button appears only in phase 3
        // and only for the anchor.
        if (arrowAgain ?: this.arrowAgain)
            againButtonShow.postValue(currentPkPhase.value!! == 3 && livePresent.isAnchor())
        else
            againButtonShow.postValue(false)

    }



    private fun onPKOnGo(remainTime: Int, streakWins: Int?) {
        log("PK状态变更-进行中(onPKOnGo): remainTime=$remainTime, streakWins=$streakWins")
        pkView?.clearPkResult()
        // The phase must be set before onPKPhaseChange, which reads it.
        currentPkPhase.setValueAndPost(1)

        onPKPhaseChange()
        resetRemainTime(remainTime, 1)
        updateWinStreak(streakWins)

    }

    private fun updateWinStreak(streakWins: Int?) {
        // A null streak keeps the previous value.
        if (streakWins != null) {
            winStreak.postValue(streakWins)
        }
    }

    private fun updatePkTimeText(total: Int) {
        pkViewModel.pkTimeText.setValueAndPost("Win")
        pkViewModel.pkTimeTextCount.setValueAndPost(total.toString())
    }
}
