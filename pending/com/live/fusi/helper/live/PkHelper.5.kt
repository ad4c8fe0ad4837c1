package com.live.fusi.helper.live

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.caldalio.ext.toJson
import com.caldalio.lib.ui.adapter.BaseBindingAdapter2
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ex.whenAllDone
import com.live.fusi.R
import com.live.fusi.entity.im.pk.PK2User
import com.live.fusi.entity.im.pk.PKReward
import com.live.fusi.entity.im.pk.VsPunish
import com.live.fusi.entity.im.pk.WinHostData
import com.live.fusi.entity.im.room.EnterRoomResult
import com.live.fusi.entity.net.pk.PKData
import com.live.fusi.entity.net.pk.RoundResult
import com.live.fusi.entity.net.pk.VsMultiRound
import com.live.fusi.entity.net.pk.WinUser
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.newPk.helper.CalcularSelectCountHelper
import com.live.fusi.ui.biz.live.widget.newPk.http.HttpPk
import com.live.fusi.ui.biz.live.widget.pk.PKView2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PkHelper {

    private lateinit var livePresent: BaseLiveContract.BaseLivePresent<*, *>

    companion object {
        fun log(msg: String) {
            LogUtils.i("pkHelper=>${msg}")
        }
    }

    private var streamOnPk = false

    private var pkView: PKView2? = null

    //存储本地房间信息
    lateinit var localRoom: MutableLiveData<EnterRoomResult>

    //对方用户信息
    lateinit var remoteUser: InitMutableLiveData<PK2User>
    private lateinit var localPause: InitMutableLiveData<Boolean>
    private lateinit var remotePause: InitMutableLiveData<Boolean>
    private lateinit var phaseText: InitMutableLiveData<String>

    //pk 懲罰
    lateinit var pkPunish: InitMutableLiveData<VsPunish>

    //pk 阶段
    lateinit var currentPkPhase: InitMutableLiveData<Int>
    private var timeAgentJob: Job? = null
    private var winHostData: WinHostData? = null
    private lateinit var pkData: PKData


    /**
     * The adapter's item type is not known here, so the list is cast unchecked. The whole data
     * source is replaced and redrawn, not diffed.
     */
    private fun refreshMultiRoundRecyclerView() {
        (pkView?.binding?.viewPkWintimeContainer?.pkMultiRoundRecyclerview?.adapter as? BaseBindingAdapter2<*>)?.apply {
            dataSource.clear()
            @Suppress("UNCHECKED_CAST")
            addAllData(pkViewModel.mutiPkList as List<Nothing>)
            notifyDataSetChanged()
        }
    }

    /**
     * Pads the round list with empty RoundResult entries so it holds allTotal items. For example,
     * allTotal 5 with 3 results adds 2 placeholders; when there are as many results as rounds or
     * more, nothing is added.
     */
    private fun completionPkMultiRound(vsMultiRound: VsMultiRound) {
        (vsMultiRound.roundResult.size - vsMultiRound.allTotal).apply {
            if (this < 0) {
                repeat((vsMultiRound.allTotal - vsMultiRound.roundResult.size).toInt()) {
                    pkViewModel.mutiPkList.add(RoundResult(null, null, null, false))
                }
            }
        }
    }

    /**
     * Rebuilds the round list in a fixed order: clear, add results, pad, then redraw. A null input
     * or allTotal of -1 leaves the list and the view unchanged.
     */
    private fun updatePkMultiRound(vsMultiRound: VsMultiRound?) {
        if (vsMultiRound == null) return
        //多轮pk结果
        if (vsMultiRound.allTotal != -1L) {
            pkViewModel.apply {
                setPkVsMultiRound(vsMultiRound)
                //设置总局数
                multiRound.setValueAndPost(vsMultiRound.allTotal.toInt())
                //设置左边分数
                updatePkTimeText(vsMultiRound.winTotal.toInt())
                //清空数据
                mutiPkList.clear()

                if (vsMultiRound.roundResult.isNotEmpty()) {
                    log("updatePkMultiRound： =======>${vsMultiRound}")
                    mutiPkList.addAll(vsMultiRound.roundResult)
                }
            }
            //没有的轮次默认补全
            completionPkMultiRound(vsMultiRound)
            //刷新rv
            refreshMultiRoundRecyclerView()
        }
    }

    /**
     * pk懲罰中
     */
    private fun onPKPunish(
        punishInfo: VsPunish?,
        winItemList: List<PKReward>?,
        issueType: Int,
        winner: Int,
        remainTime: Int,
        streakWins: Int?,
        withAnimator: Boolean,
        effectType: Int,
        winUserList: List<WinUser>?
    ) {
        log("PK状态变更-惩罚中(onPKPunish): winner=$winner, remainTime=$remainTime, punishInfo=$punishInfo")
        pkPunish.setValueAndPost(punishInfo)
        log("更新PK懲罰信息：${pkPunish.value.toString()} =======>${punishInfo}")

        // winner is matched against the local room id and the remote uid, and -1 means a draw. A
        // winner matching none of these shows no result at all.
        val isLiveWin = winner == livePresent.roomId()
        val isRemoteWin = winner == remoteUser.value.uid.toInt()
        val isDraw = winner == -1
        if (isLiveWin || isRemoteWin) {
            showPkResultWithVictory(
                winner,
                streakWins,
                winItemList,
                issueType,
                withAnimator,
                effectType,
                winUserList
            )
        }

        CalcularSelectCountHelper.instance.updatePunishEffect(punishInfo)

        //更新pk懲罰信息
        if (livePresent.punishHelper.currentPunish == null) {
            if (CalcularSelectCountHelper.instance.curVsPunish != null) {
                livePresent.roomScope.launch {
                    CalcularSelectCountHelper.instance.beautyChanged(
                        CalcularSelectCountHelper.instance.curVsPunish!!, false, this@PkHelper, false
                    )
                }
            }
        } else {
            livePresent.punishHelper.showPunish()
        }

        if (isDraw) {
            showPkResultWithDraw(streakWins, withAnimator)
        }

        resetRemainTime(remainTime, 2)
        val punishPhaseText =
            ResourceUtils.getString(R.string.punishing)
        phaseText.postValue(punishPhaseText)

        // Phase 2 is punishment; onPKEnd uses 3 for the end.
        currentPkPhase.setValueAndPost(2)
        onPKPhaseChange()
        cancelGuideTips()

        // The same two checks are logged now and again after 10 seconds, by which time the phase
        // or punish data may have changed.
        livePresent.launchRoomScope {
            delay(10_000)
            log(
                "顯示右邊懲罰:${
                    pkPunish.value.roomId == remoteUser.value.uid && currentPkPhase.value == 2
                }"
            )
            log(
                "顯示左邊懲罰:${
                    pkPunish.value.roomId == localRoom.value?.roomIdStr && currentPkPhase.value == 2
                }"
            )
        }
        log(
            "顯示右邊懲罰:${
                pkPunish.value.roomId == remoteUser.value.uid && currentPkPhase.value == 2
            }"
        )
        log(
            "顯示左邊懲罰:${
                pkPunish.value.roomId == localRoom.value?.roomIdStr && currentPkPhase.value == 2
            }"
        )
    }

    /**
     * pk结束
     */
    private fun onPKEnd(
        remainTime: Int,
        winner: Int,
        streakWins: Int? = null,
        effectType: Int,
        withAnimator: Boolean,
        vsMultiRound: VsMultiRound?,
        timeoutAgent: Long = -1,
        issueType: Int,
        winUserList: List<WinUser>?,
        winHostData: WinHostData?
    ) {
        log("PK状态变更-结束(onPKEnd): winner=$winner, remainTime=$remainTime timeoutAgent->${timeoutAgent}")
        // Only a non-null winHostData overwrites the stored value.
        winHostData?.apply {
            this@PkHelper.winHostData = this
        }
        //更新pk多轮信息
        updatePkMultiRound(vsMultiRound)
        //更新时间显示
        resetRemainTime(remainTime, 3)

        if (winner == -1) {
            showPkResultWithDraw(streakWins, withAnimator)
        } else {
            showPkResultWithVictory(
                winner,
                streakWins,
                issueType = issueType,
                withAnimator = withAnimator,
                effectType = effectType,
                winUserList = winUserList
            )
        }

        val endPhaseText =
            ResourceUtils.getString(R.string.end_time)
        phaseText.postValue(endPhaseText)
        currentPkPhase.setValueAndPost(3)
        onPKPhaseChange()

        //清除特效
        CalcularSelectCountHelper.instance.clearEffectWhenPkEnd(this)

        // The agent timer runs only on the anchor side and only for a positive timeoutAgent, so
        // the default -1 never schedules it. The delay is in milliseconds.
        if (isAnchor() && timeoutAgent > 0) {
            //开启代理检测
            timeAgentJob = livePresent.launchRoomScope {
                delay(timeoutAgent)
                readyToNextMatch()
            }
        }
    }

    /**
     * 请求下一场pk数据
     */
    private suspend fun readyToNextMatch(reconnect: Boolean = false) {
        log("多轮PK，准备请求下一场")
        val roomId = localRoom.value?.roomIdStr ?: ""

        val res = whenAllDone(
            d = HttpPk.loadAgentPlay(
                roomId,
                pkData.matchId
            ), context = livePresent.context
        )
        // A null result opens a retry dialog that resyncs as anchor. An outdated matchId is
        // dropped silently, and a failed request stops the PK with code -3.
        if (res == null) {
            //显示错误处理弹窗
            showRetryDialog {
                syncPkState(true)
            }
        } else {
            if (isNewestMatchId(res.vsData.matchId)) {
                if (res.httpRequestSuccess()) {
                    log("请求下一场成功，开始准备下一场")
                    preNextMatch(res.vsData.matchId)
                } else {
                    stop(
                        true,
                        true,
                        -3,
                        "接口请求异常：URL_AGENT_PLAY${res.toJson()}"
                    )
                }
            } else {
                log("请求下一轮的接口matchId已经过期，抛弃${res.json}")
            }
        }
    }

    /**
     * 是否是最新的matchId
     */
    private fun isNewestMatchId(matchId: String?): Boolean {
        val currentMatchId = matchId?.toLongOrNull() ?: 0
        val newestMatchId = pkData.matchId.toLongOrNull() ?: 0
        return currentMatchId >= newestMatchId
    }

    /**
     * 加入房间成功初始化pk数据
     */
    fun onJoinRoomSuccess(respJoinRoom: RespJoinRoom, isRefreshEnterRoom: Boolean) {
        // Viewers sync only when the room reports pkinfo 1, and on the Bytedance RTC path only
        // while streamOnPk is set. The anchor resyncs only on a refreshed enterRoom.
        if (!isAnchor() && (!livePresent.useBytedanceRTC() || streamOnPk) && respJoinRoom.pkinfo == 1) {
            syncPkState(false)
        }

        //刷新enterRoom的方法只用于推流设备中
        if (isRefreshEnterRoom && isAnchor()) {
            syncPkState(true)
        }

        // Callbacks are set before localRoom is posted, so they are in place when observers react
        // to the room.
        setCallbacks()

        localRoom.postValue(respJoinRoom.room)
        if (!livePresent.isAnchor()) {
            localPause.observe(livePresent.view as LifecycleOwner, Observer {
            })
            showGuideTips()
        }
        CalcularSelectCountHelper.instance.init()

        remotePause.observe(livePresent.view as LifecycleOwner, Observer {
            livePresent.syncLiveViewState()
        })

        currentPkPhase.observe(livePresent.view as LifecycleOwner, Observer<Int> {
            // -1 is skipped, while null still reaches updateGamePkPhase.
            if (it == null || it != -1) {
                updateGamePkPhase(it)
            }
        })

        pkViewModel.curGameId.observe(livePresent.view as LifecycleOwner, Observer {
            // PkTypeConfig.pkGameType is written only when the value actually differs.
            if (it != PkTypeConfig.pkGameType) {
                PkTypeConfig.pkGameType = it
            }
        })
    }
}
