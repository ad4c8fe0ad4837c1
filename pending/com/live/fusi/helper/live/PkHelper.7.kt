package com.live.fusi.helper.live

import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.util.LogUtils
import com.live.fusi.entity.im.pk.VsPunish
import com.live.fusi.entity.net.pk.Camp
import com.live.fusi.entity.net.pk.PKData
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.newPk.helper.CalcularSelectCountHelper
import com.live.fusi.ui.biz.live.widget.pk.PKView2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the PK state of one live room and rebuilds the PK UI from the server's PK info.
 */
class PkHelper(val livePresent: BaseLiveContract.BaseLivePresent<*, *>) {

    companion object {
        fun log(msg: String) {
            LogUtils.i("pkHelper=>$msg")
        }
    }

    private var lastSyncPkStateTime = 0L

    var pkView: PKView2? = null

    private var tenSecondJob: Job? = null

    var pkData: PKData = PKData()

    val isShowPunishModel: InitMutableLiveData<Int> = InitMutableLiveData(0)

    fun syncPkState(reconnectRefreshInfo: Boolean) {
        //同步PK状态加个频率限制
        if (reconnectRefreshInfo) {
            val now = System.currentTimeMillis()
            // Only reconnect syncs are throttled: one within 2000 ms of the last accepted
            // reconnect sync is dropped. Plain syncs never check or update the timestamp.
            if (now - lastSyncPkStateTime < 2000) {
                log("同步PK状态(syncPkState): 频率限制，忽略此次调用")
                return
            }
            lastSyncPkStateTime = now
        }

        log("同步PK状态(syncPkState): reconnectRefreshInfo=$reconnectRefreshInfo")
        livePresent.launchRoomScope {
            val info = requestPkInfo(if (reconnectRefreshInfo) 1 else 0)
            if (info == null) {
                //请求失败，弹出重试的弹窗，让用户选择重试
                if (isAnchor()) {
                    // Only the anchor gets a retry dialog. The retry runs as a reconnect sync, so
                    // it is subject to the 2-second limit.
                    showRetryDialog(
                        userSelectRetryCallback = { syncPkState(true) }
                    )
                }
                return@launchRoomScope
            }
            // The phase is published before the success check, so it updates even for a response
            // that then stops the PK UI.
            currentPkPhase.setValueAndPost(toPkPhase(info.stageStatus))

            if (reconnectRefreshInfo) {
                //重新连接时同步处罚状态
                livePresent.punishHelper.syncPunishStatus(true)
            }

            //首先检查一下matchId是不是最新了
            val vsData = info.vsData
            if (!isNewestMatchId(vsData?.matchId)) {
                log("同步的pk状态不是最新的，抛弃掉:${info.json}")
            }

            if (!info.httpRequestSuccess()) {
                stopPkUi()
                return@launchRoomScope
            }

            //礼物炸弹信息
            giftBombHelper.updateGiftBomb(info.vsGiftBomb)

            val curGameId = pkViewModel.curGameId
            curGameId.setValueAndPost(info.vsData?.gameplay ?: "")
            pkData.gameplay = info.vsData?.gameplay ?: ""
            // Gameplay is written to the old pkData first. If vsData is present it replaces pkData
            // entirely; otherwise the old object stays, with gameplay cleared to "".
            info.vsData?.let { pkData = it }

            pkShow.setValueAndPost(info.pkShow)
            loadBg()

            updatePkMultiRound(info.vsMultiRound)

            PkTypeConfig.pkGameType = info.vsData?.gameplay ?: ""

            //更新队伍信息
            val campList: List<Camp> = info.campList
            // Left side is pink when this room's camp has sideColor 1. It is false when no camp
            // holds this room's uid.
            setLeftPink(campList.find { c -> c.users.any { u -> u.uid == livePresent.roomId().toString() } }?.sideColor == 1)

            updatePkTeam()

            vsGameplayGameId.setValueAndPost(info.vsGameplayGameId)

            loadPkGameIcon()

            //对方主播：所有阵营中第一个不是本房间主播的用户
            val user = info.campList.flatMap { it.users }
                .find { u -> u.uid != livePresent.roomId().toString() } ?: return@launchRoomScope
            // Reached only when some camp holds a user other than this room. Otherwise the view
            // setup, points, phase handling and punish effects below are skipped.
            remoteUser.setValueAndPost(user)
            createOppoLiveData(user)
            livePresent.view.liveView?.setRemoteBlurAvatarUrl(user.face)
            remoteMute.postValue(info.muteflag == 1)

            //双方阵营各自的惩罚列表
            val punishList = info.campList.find { c -> c.users.any { u -> u.uid == livePresent.roomId().toString() } }?.punishList
            val otherSidePunishList = info.campList.find { c -> c.users.any { u -> u.uid == user.uid } }?.punishList

            isShowPunishModel.setValueAndPost(pkData.inPunish)

            // The PK view is created once. The anchor switches via RTC; a viewer adds the view and
            // plays its own stream ("" without a join response) next to the opponent's.
            if (pkView == null) {
                if (isAnchor()) {
                    startRTCConnectSwitchPkUi()
                } else {
                    addPkView()
                    viewerPresenter()?.combinePlayerManager?.startPkPlayer(
                        livePresent.respJoinRoom?.pullFlowUrl ?: "",
                        user.pullUrl,
                        false,
                        remotePause.value
                    )
                }
            }

            //本方阵营和对方阵营的积分
            val selfCamp = info.campList.find { c -> c.users.find { u -> u.uid == livePresent.roomId().toString() } != null }!!
            val otherCamp = info.campList.find { c -> c.users.find { u -> u.uid != livePresent.roomId().toString() } != null }!!
            val selfPoint = selfCamp.point
            val otherPoint = otherCamp.point
            pkView?.showQiUsers(selfCamp.vsPointList, selfCamp.total, otherCamp.vsPointList, otherCamp.total)
            pkView?.showQiValue(selfPoint, otherPoint)

            updateWinStreak(info.streakWins)
            muteRemotePlayer(info.muteflag == 1)
            log("失败或者胜利viewerGetPkInfo：${pkPunish.value}")

            // Phases are 0 connecting, 1 ongoing, 2 punish and 3 end. Any other value resets the
            // phase to -1.
            when (toPkPhase(info.stageStatus)) {
                0 -> onPkConnecting(info.currentTimeout)
                1 -> {
                    onPKOnGo(info.currentTimeout, info.streakWins)
                    tenSecondJob = livePresent.launchRoomScope {
                        delay(10_000L)
                    }
                }
                2 -> onPKPunish(
                    info.vsPunish, info.winItemList, info.issueType, info.winner,
                    info.remaintime, info.streakWins, false, 0, null
                )
                3 -> {
                    // An end phase with no remaining time removes the PK UI instead of showing the
                    // result.
                    if (info.remaintime <= 0) {
                        stopPkUi()
                        return@launchRoomScope
                    }
                    onPKEnd(
                        info.remaintime,
                        info.winner,
                        effectType = 0,
                        withAnimator = false,
                        round = info.vsMultiRound,
                        issueType = info.issueType,
                        winUserList = null,
                        data = null
                    )
                }
                else -> currentPkPhase.setValueAndPost(-1)
            }

            livePresent.roomScope.launch {
                searchAndPushEffect(punishList, otherSidePunishList)
            }
        }
    }

    /**
     * On each side, only the first punish with status 1 starts an effect, and only when its times
     * is not -1.
     */
    suspend fun searchAndPushEffect(punishList: MutableList<VsPunish>?, otherSidePunishList: MutableList<VsPunish>?) {
        selectPunishHelper.pushSelectPunish(punishList, otherSidePunishList, this)

        if (punishList != null) {
            val punish = punishList.find { x -> x.status == 1 }
            if (punish != null && punish.times != -1L) {
                CalcularSelectCountHelper.getInstance().startPunishEffect(this, punish)
            }
        }
        if (otherSidePunishList != null) {
            val punish = otherSidePunishList.find { x -> x.status == 1 }
            if (punish != null && punish.times != -1L) {
                CalcularSelectCountHelper.getInstance().startPunishEffect(this, punish)
            }
        }
    }

}
