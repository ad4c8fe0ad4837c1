package com.live.fusi.helper.live

import com.caldalio.ext.toJson
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.util.LogUtils
import com.live.fusi.entity.im.pk.WinHostData
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.pk.PKView2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PkHelper(
    val livePresent: BaseLiveContract.BaseLivePresent<*, *>
) {
    companion object {
        /**
         * Stages run in this order, and onTimeUp advances from each one.
         */
        const val STAGE_INTRO = 0
        const val STAGE_WAIT_OPPOSITE = 1
        const val STAGE_PK = 2
        const val STAGE_PK_AGAIN = 3
        private const val logTag = "pkHelper=>"
        fun log(msg: String) {
            LogUtils.i("${logTag}$msg")
        }
    }

    private var pkView: PKView2? = null
    var winHostData: WinHostData? = null
        private set
    private var connected: Boolean = false
    private var timeJob: Job? = null
    private var nextMatchId: String = ""
    private var arrowAgain: Boolean = false
    private var runningCountDownTime = false

    val currentPkPhase = InitMutableLiveData(STAGE_INTRO)

    val winStreak = InitMutableLiveData(0)

    private fun startRTCConnectSwitchPkUi() {
        addPkView()
        startRTCConnect()
    }

    /**
     * 连接RTC
     */
    private fun startRTCConnect(reconnect: Boolean = false) {
        // RTC preparation must finish before the connect job starts in the room scope.
        anchorPresenter()?.startRTCPrepare {
            livePresent.launchRoomScope {
                startRtcConnectJob(reconnect)
            }
        }
    }

    /**
     * 点击再次邀请(inviteAgain)
     */
    fun inviteAgain() {
        log("再次邀请(inviteAgain)")
        if (isAnchor()) {
            livePresent.launchRoomScope {
                // The again button stays enabled when the request returns null, so the anchor can
                // retry.
                val bean = requestPkAgain() ?: return@launchRoomScope
                updateAgainButton(false)
            }
        }
    }

    /**
     * 重置PK倒计时
     */
    private fun resetRemainTime(remainTime: Int, remainTimePkPhase: Int) {
        LogUtils.i("resetRemainTime=》$remainTime")
        clearAgent()
        livePresent.getRoomScope().launch {
            runningCountDownTime = false
            // Cancelling the previous job first keeps a single countdown running.
            timeJob?.cancel()
            var lastSecondReached = false
            // remainTime is added to the clock in milliseconds, e.g. 30000 gives an end 30 seconds
            // from now.
            val endTime = System.currentTimeMillis() + remainTime
            pkPhaseRemainTime.setValueAndPost(remainTime)
            timeJob = livePresent.launchRoomScope {
                resetRemainTimeJob(
                    endTime,
                    remainTime,
                    lastSecondReached,
                    remainTimePkPhase
                )
            }
        }
    }

    /**
     * PK倒计时少于10秒
     */
    private suspend fun remainTimeLessThan10Second(remainTime: Int) {
        // The VS countdown is only shown during the intro stage.
        if (currentPkPhase.value == STAGE_INTRO) {
            log("remainTimeLessThan10Second=>$remainTime")
            pkView?.startVSCountdown(remainTime)
        }
    }

    /**
     * 倒计时结束时：
     * @param pkPhase 如果传了phase，就强制以phase为准
     */
    private fun onTimeUp(pkPhase: Int = currentPkPhase.value) {
        log("倒计时结束(onTimeUp):  currentPhase=${currentPkPhase.value}")

        // Viewers never drive phase changes; they only resync from the server and show tips, and
        // the anchor side does the transitions.
        if (!livePresent.isAnchor()) {
            // 观众端
            livePresent.launchRoomScope {
                viewerSyncPhaseInfo()
                showGuideTips()
            }
            return
        }
        log("onTimeUp1")

        when (pkPhase) {
            STAGE_INTRO -> {
                // If the intro countdown ends before the RTC link is up, the PK does not start and
                // an error is reported.
                if (connected) {
                    pkStart()
                } else {
                    reportPKException(-7, "连接中倒计时结束未连接")
                }
            }
            STAGE_WAIT_OPPOSITE, STAGE_PK -> {
                livePresent.launchRoomScope rooScope@{
                    // A match id already known for the next round is used once and cleared, so the
                    // following time-up asks the server again.
                    if (nextMatchId.isNotEmpty() && currentPkPhase.value == STAGE_PK) {
                        pkData.matchId = nextMatchId
                        nextMatchId = ""
                        pkStart()
                    } else {
                        val resp = requestPkNextStep()
                        // A null response leaves the phase unchanged and offers a retry that
                        // resyncs the whole PK state.
                        if (resp == null) {
                            showRetryDialog { syncPkState(true) }
                            return@rooScope
                        }
                        val matchId = resp.vsData?.matchId
                        // A response whose match id is missing or not the newest belongs to an
                        // earlier match, so its stage data is ignored.
                        if (matchId == null || !matchId.isNewestMatchId()) {
                            log(
                                "请求pk下一步的接口返回结果已经是过期结果，当前matchId=${pkData.matchId}不采纳${
                                    resp.json
                                }"
                            )
                        } else {
                            //成功
                            if (resp.httpRequestSuccess()) {
                                pkViewModel.finalResult = resp.finalResult
                                arrowAgain = resp.isOncemore() == 1
                                updateWinStreak(resp.winStreak)
                                when (resp.stageStatus.toPkPhase()) {
                                    STAGE_PK -> {
                                        updatePkMultiRound(resp.vsMultiRound)
                                        onPKPunish(
                                            resp.vsPunish,
                                            resp.findTargetWinItemList(),
                                            resp.issueType,
                                            resp.winner,
                                            resp.currentTimeout,
                                            resp.winStreak,
                                            true,
                                            resp.effectType,
                                            resp.winUserList
                                        )

                                    }
                                    STAGE_PK_AGAIN -> {
                                        onPKEnd(
                                            resp.currentTimeout, resp.winner, resp.winStreak,
                                            resp.effectType, true, resp.vsMultiRound, resp.timeoutAgent,
                                            resp.issueType, resp.winUserList, resp.winHostData
                                        )
                                        //根据winner判断平局
                                        if (resp.winner <= 0) {
                                            showPkResultWithDraw(resp.winStreak, true)
                                        }
                                    }
                                }
                            } else {
                                reportPKException(
                                    -3,
                                    "请求下一个阶段接口异常:${resp.toJson()}"
                                )
                            }
                        }
                        // These run for every non-null response, including ignored stale ones.
                        updateWinStreak(resp.winStreak)
                        updateAgainButton(resp.isOncemore() == 1)
                    }
                }
            }
            STAGE_PK_AGAIN -> {
                /**
                 * 多长PK最后一场的最后一个阶段结束，才会触发结束，
                 * 单场PK的最后一个阶段结束
                 */
                if (pkViewModel.multiRound.value > 1) {
                    if (pkViewModel.finalResult == 1) {
                        livePresent.launchRoomScope { stop(false, true, 0, "多长PK最后一场的最后一个阶段结束") }
                    } else {
                        syncPkState(true)
                    }
                } else {
                    livePresent.launchRoomScope { stop(false, true, 0, "单场PK的最后一个阶段结束") }
                }

            }
        }
    }

    /**
     * 跳转到帮助
     */
    fun goPkHelperWeb() {
        PkTypeConfig.clickQuestWebDialog(pkDialogHelper)
    }
}
