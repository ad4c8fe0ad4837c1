package com.live.fusi.helper.live

import com.caldalio.center.data.SettingManager
import com.caldalio.ext.toJson
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.util.ClickUtil
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.fusi.R
import com.live.fusi.entity.im.pk.PK2User
import com.live.fusi.entity.im.pk.PushPk2MatchResult
import com.live.fusi.entity.im.pk.PushPk2QiChange
import com.live.fusi.entity.im.pk.VSTeam
import com.live.fusi.entity.im.pk.VsPunish
import com.live.fusi.entity.net.pk.PKData
import com.live.fusi.entity.net.pk.RespPK2Connected
import com.live.fusi.helper.vchat.ILiveRTCEngine
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.newPk.entity.PushInviteSuccessBean
import com.live.fusi.ui.biz.live.widget.pk.PKView2
import kotlinx.coroutines.Job

class PkHelper(private val livePresent: BaseLiveContract.BaseLivePresent<*, *>) {
    companion object {
        fun log(msg: String) {
            LogUtils.i("pkHelper=>$msg")
        }
    }

    private lateinit var localMute: InitMutableLiveData<Boolean>

    private lateinit var currentPkPhase: InitMutableLiveData<Int>
    private lateinit var pkShow: InitMutableLiveData<Int>
    private lateinit var pkPunish: InitMutableLiveData<VsPunish>

    /* 保存接收到的比赛队伍信息 */
    private var vsTeams: ArrayList<VSTeam>? = null

    /* 对方信息 */
    lateinit var remoteUser: InitMutableLiveData<PK2User>
        private set

    /* 本场比赛数据 */
    private lateinit var pkData: PKData

    /* 下一场比赛 id */
    private var nextMatchId: String? = null

    /* 当前阶段剩余时间 */
    private val pkPhaseRemainTime = InitMutableLiveData<Int>()

    /*当前 PK 阶段的血量推送缓存 */
    private var currentPushQiChange: PushPk2QiChange? = null

    private var leftPink: Boolean = false


    private var timeAgentJob: Job? = null

    /* 正在主动销毁PK 用于防重*/
    private var destroyingPk: Boolean = false

    private var pkEngineReleaseCallback: (() -> Unit)? = null

    private var pkView: PKView2? = null

    private fun updateJoinMsgDisplay(bean: RespPK2Connected) {
        SettingManager.getInstance()
            .setRealFoldLiveComingMessage(bean.joinMsgDisplayData.isControl == 1)

        SettingManager.getInstance()
            .setForceStateFoldComingMessage(bean.joinMsgDisplayData.state)

        SettingManager.getInstance().setFCmcData(bean.cmcData.isControl == 1)

        SettingManager.getInstance().setFCmcDataState(bean.cmcData.state)

    }

    /**请求服务器停止PK **/
    private suspend fun stopPkWithServerInternal(exceptionStop: Boolean, isIFirstStopPk: Boolean, reasonCode: Int, reasonMsg: String,reconnect : Boolean = false) {
        log("请求服务器停止PK(stopPkWithServerInternal): exceptionStop=$exceptionStop, isIFirstStopPk=$isIFirstStopPk, reasonCode=$reasonCode, reasonMsg=$reasonMsg")
        ToastUtils.debugShowToast(reasonMsg)
        if(!isOnPk())return



        livePresent.view.livePanelView.ifShowRewardFlip()
        log("stop")
        // -1 表示PK已结束
        if (currentPkPhase.value == -1) return
        // Stop type is 2 for an exception stop and 1 otherwise. The next argument is 0 when this
        // side ends the PK first and 1 otherwise. The boolean is true only for a normal stop.
        val result = requestPkStop(if (exceptionStop) 2 else 1, if (isIFirstStopPk) 0 else 1, !exceptionStop, reasonCode, reasonMsg)
        log("请求结束PK结果：${if(result != null)result.toJson() else null}")
        if (result != null) {
            //服务器通知成功后，自行停止PK
            stopPkUi()
            if(reconnect){
                syncPkState(true)
            }
        }else{
            // On a null result the PK UI stays up. The dialog's retry action re-syncs PK state
            // instead of repeating the stop request.
            showRetryDialog {
                syncPkState(true)
            }
        }

    }


    /**主动停止PK UI **/
     internal fun stopPkUi() {
         if (isOnPk()) {
            log("停止PK UI(stopPkUi)")

            // The timer job is cancelled before the phase becomes -1, so it cannot post remaining
            // time after teardown.
            timeAgentJob?.let { if (it.isActive) it.cancel() }
            pkViewModel.setFinalResult(0)  //关闭弹框


            currentPkPhase.setValueAndPost(-1)
            changeToNormalLiveView()
            setLocalViewToLiveMode()//切换为普通直播上下麦模式
            pkShow.setValueAndPost(0)

            pkPhaseRemainTime.postValue(0)
            pkPunish.setValueAndPost(VsPunish())
            pkDialogHelper.pkStop()
            currentPushQiChange = null
            pkViewModel.state.setValueAndPost(0)


            engineRelease()

            pkEngineReleaseCallback?.invoke()

            // The pre-PK local mute state is reapplied when the normal stream resumes.
            anchorPresenter()?.streamer?.resumeAndStart(localMute.value)
            pkView = null
             log("pkViewnull1")
        }


    }

    fun stop(
        exceptionStop: Boolean,
        isFirstStop: Boolean,
        reasonCode: Int = 0,
        reasonMsg: String = ""
    ) {

        log("stop")
        if (!isOnPk()) return

        // A second stop inside the double-click window is dropped, even with a different reason.
        if(ClickUtil.isFastDoubleClick())return

        // This is set before the coroutine starts, so the server request is still pending while
        // the flag is true.
        destroyingPk = true

        log("stop 防止多次調用 ---->$exceptionStop---->isFirstStop---->$isFirstStop")

        livePresent.launchRoomScope(false) {
            stopPkWithServerInternal(exceptionStop, isFirstStop, reasonCode, reasonMsg)
        }

    }



    /**匹配成功**/
    fun onPkMatchSuccess(pk2MatchResult: PushPk2MatchResult) {
        log("匹配成功(onPkMatchSuccess): matchId=${pk2MatchResult.vsData.matchId}, remoteUser=${pk2MatchResult.pkUser.uid}")
        readyPkStart(pk2MatchResult.vsData, pk2MatchResult.pkUser, pk2MatchResult.vsTeams)
    }

    fun onRemoteUserAcceptYourPkInvite(confirmBean: PushInviteSuccessBean) {

        log("对方接受邀请(onRemoteUserAcceptYourPkInvite): matchId=${confirmBean.vsData.matchId}, remoteUser=${confirmBean.pkUser.uid}, oncemore=${confirmBean.oncemore}")
        // For a rematch (oncemore == 1), the match switches at once only in phase 3 against the
        // same opponent. Otherwise the id waits in nextMatchId. It is ignored when no PK is
        // running.
        if (confirmBean.oncemore == 1) {
            if (isOnPk()) {
                if (currentPkPhase.value == 3 && confirmBean.pkUser.uid == remoteUser.value.uid) {
                    preNextMatch(confirmBean.vsData.matchId)
                } else {
                    nextMatchId = confirmBean.vsData.matchId
                }
            }
        } else {
            readyPkStart(confirmBean.vsData, confirmBean.pkUser, confirmBean.vsTeams)
        }
    }

    /**再来一局：切换到下一场比赛 **/
    private fun preNextMatch(matchId: String) {
        // The current PKData is reused with only the match id replaced. Opponent, teams and
        // background are not reloaded.
        pkData.matchId = matchId

        livePresent.launchRoomScope(false) {
            startConnectingPkPhaseWithServer()
        }
    }

    fun cancelMuteRemote() {
        log("取消静音对方(cancelMuteRemote)")

        livePresent.launchRoomScope(false) {
            // RTC mute and the mute state change only after the server accepts the request. A null
            // reply leaves both unchanged.
            if (requestPkMute(false) != null) {
                // The uid string is parsed with toInt, which throws if it is not a numeric Int.
                getRTCEngine().muteRemoteAudioStream(remoteUser.value.uid.toInt(), false)
                getRTCEngine().changeMixUserAudio(remoteUser.value.uid.toInt(), false);
                ToastUtils.show(ResourceUtils.getString(R.string.quxiaojinyin_tips))
                remoteMute.postValue(false)
            }
        }


    }

    private fun getRTCEngine(): ILiveRTCEngine = livePresent.getIRTCEngine()

    fun muteRemote() {
        log("静音对方(muteRemote)")

        livePresent.launchRoomScope(false) {
            if (requestPkMute(true) != null) {
                getRTCEngine().muteRemoteAudioStream(remoteUser.value.uid.toInt(), true)
                getRTCEngine().changeMixUserAudio(remoteUser.value.uid.toInt(), true);
                ToastUtils.show(ResourceUtils.getString(R.string.pk_jingyin_tips))
                remoteMute.postValue(true)
            }
        }

    }

    /**初始化pk环境**/
    private fun readyPkStart(
        pkData: PKData,
        remoteUser: PK2User,
        vsTeams: ArrayList<VSTeam>,
        oncemore: Boolean = false
    ) {
        log("readyPkStart")

        // PK never starts in a room-chat room.
        if (livePresent.isRoomChat()) return


        this.pkData = pkData
        loadBg()
        this.remoteUser.setValueAndPost(remoteUser)
        createOppoLiveData(remoteUser)

        this.vsTeams = vsTeams
        // Example: the team whose userId equals this roomId has sideColor 1, so leftPink is true.
        // If no team matches, it is false.
        leftPink = this.vsTeams?.find { it.userId == livePresent.roomId().toString() }?.sideColor == 1
        updatePkTeam()
        livePresent.launchRoomScope(false) {
            val connected = startConnectingPkPhaseWithServer()
            // The RTC switch and PK UI start only when the server connection phase succeeds.
            if (connected && !oncemore) {
                startRTCConnectSwitchPkUi()

            }
        }
    }


}
