package com.live.fusi.helper.live

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.caldalio.entity.qtcode.SuccessData
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.common.helper.CommonClickHelper
import com.live.common.util.LogUtils
import com.live.common.util.ex.requestSuccess
import com.live.fusi.entity.im.pk.PK2LivePause
import com.live.fusi.entity.im.pk.PK2User
import com.live.fusi.entity.im.pk.PushPk2End
import com.live.fusi.entity.im.pk.PushPk2GoOn
import com.live.fusi.entity.im.pk.PushPk2MuteChange
import com.live.fusi.entity.im.pk.PushPk2Punish
import com.live.fusi.entity.im.pk.PushPunishChange
import com.live.fusi.entity.im.pk.VsPunish
import com.live.fusi.entity.im.pk.WinHostData
import com.live.fusi.entity.im.room.EnterRoomResult
import com.live.fusi.entity.net.pk.PKData
import com.live.fusi.entity.net.pk.RespPK2NextStep
import com.live.fusi.helper.HttpUtils
import com.live.fusi.lib_key_board.keyboardswitch.KeyboardUtil
import com.live.fusi.service.MiniLivePlayerService
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.newPk.helper.CalcularSelectCountHelper
import com.live.fusi.ui.biz.live.widget.pk.PKView2
import kotlinx.coroutines.launch

class PkHelper {
    private val livePresent: BaseLiveContract.BaseLivePresent<*,*>

    private var connected: Boolean = false
    private var arrowAgain: Boolean = false
    private var pkData: PKData
    private val localPause: InitMutableLiveData<Boolean>
    private val remotePause: InitMutableLiveData<Boolean>
    private val remoteMute: InitMutableLiveData<Boolean>
    private val winStreak: InitMutableLiveData<Int>
    private val pkResult: InitMutableLiveData<Int>
    private val pkPunish: InitMutableLiveData<VsPunish>
    private val currentPkPhase: InitMutableLiveData<Int>
    private var isShowPunishModel: InitMutableLiveData<Int>
    private var remoteUser: InitMutableLiveData<PK2User>
    private val localRoom: MutableLiveData<EnterRoomResult>

    var pkView: PKView2? = null

    var winHostData: WinHostData? = null

    /**
     * 请求下一步
     */
    private suspend fun requestPkNextStep(): RespPK2NextStep? {
        // The third argument is 1 only in phase 1 and 2 for every other phase. respJoinRoom must
        // already be set, or the !! throws.
        val result = HttpUtils.onPk2NextStep(
            pkData.matchId.toString(),
            livePresent.respJoinRoom!!.room.roomId.toString(),
            if (currentPkPhase.value == 1) 1 else 2
        )
        return result.requestSuccess()
    }

    fun exitRoom() {

        // Teardown runs for every exit. The server is told only when this side is the anchor and
        // still in a PK.
        CalcularSelectCountHelper.getInstance()
            .reset(this)

        stopPkUi()

        cancelGuideTips()

        if (isOnPk() && livePresent.isAnchor()) {
            // The engine leaves the PK before the server call is queued on the room scope, and
            // connected is cleared with it.
            engineRelease()
            livePresent.launchRoomScope {
                stopPkWithServerInternal(false, true, -4, "我方从PK中结束直播")
            }
        }

        livePresent.view.switchLikePopToPk(false, false)
    }

    private fun engineRelease() {
        livePresent.iRTCEngine.releaseFromPk()
        connected = false
    }


    private fun changeToNormalLiveView() {
        try {
            log("changeToNormalLiveView")
            // Phase becomes -1 before onPKPhaseChange, so the listeners already see the non-PK
            // phase.
            currentPkPhase.setValueAndPost(-1)
            onPKPhaseChange()
            liveBinding().liveRoot.background = null
            clearPKInfo()
            log("removePkView")
            livePresent.view.liveView?.visibility = View.VISIBLE
            pkDialogHelper.pkRenQiDialog?.closeDialog()

            // The mini window is updated only for the non-Bytedance RTC path.
            if (!livePresent.useBytedanceRTC()) {
                MiniLivePlayerService.getInstance()?.updateWindowView(false)
            }

            if (!livePresent.isAnchor()) {
                viewerPresenter()?.combinePlayerManager?.stopPkResumeLive()
            }
            pkViewChange()

            livePresent.view.pkViewChange()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun pkViewChange() {
        livePresent.micConnectionHelper.pkChange(isOnPk())
        getRTCEngine().pkStateChange(isOnPk())
    }

    private fun setLocalViewToLiveMode() {
        // Layout is skipped while the view has no context.
        if (livePresent.view.context == null) return
        (liveBinding().liveView.layoutParams as ViewGroup.MarginLayoutParams).run {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
            topMargin = 0
        }
        liveBinding().liveView.requestLayout()
    }


    //region 房间推流暂停或恢复
    //主播本地暂停直播
    fun localAnchorPause() {
        log("localAnchorPause")
        localPause.postValue(true)
        if (livePresent.useBytedanceRTC())
            livePresent.view.liveView?.showPause()
    }

    //主播本地恢复直播
    fun localAnchorResume() {
        log("localAnchorResume")
        localPause.postValue(false)
        if (livePresent.useBytedanceRTC())
            livePresent.view.liveView?.cancelWait()
    }

    //收到pk信令： PK直播暂停/恢复
    fun pkLivePause(pk2LivePause: PK2LivePause) {
        // status 1 means paused. The id is checked against our room first, then the remote user's
        // uid. A message matching neither is ignored.
        if (livePresent.roomId().toString() == pk2LivePause.roomId) {
            localPause.postValue(pk2LivePause.status == 1)
            log("localPause pkLivePause1->${pk2LivePause.status == 1}")
        } else if (remoteUser.value?.uid == pk2LivePause.roomId) {
            remotePause.postValue(pk2LivePause.status == 1)
            log("remotePause pkLivePause2->${pk2LivePause.status == 1}")
        }
    }
    //endregion

    //region PK信令
    /*
    开始PK广播
     */
    fun pushPK2GoOn(pushPK2GoOn: PushPk2GoOn) {
        log("收到信令-PK进行中(pushPK2GoOn): " +
                "matchId=${pushPK2GoOn.vsData.matchId}, currentMatchId=${pkData.matchId}")
        // Messages for another match are dropped, so a stale match cannot drive this one.
        if (pushPK2GoOn.vsData.matchId != pkData.matchId) {
            log("pushPK2GoOn推送了不是我的matchId：${pushPK2GoOn.vsData.matchId} 我的matchId:${pkData.matchId}")
            return
        }
        //设置连胜数
        updateWinStreak(pushPK2GoOn.winStreak)
        // Win streak and punish mode update for everyone, but only the anchor starts the
        // countdown.
        isShowPunishModel.setValueAndPost(pushPK2GoOn.vsData.inPunish)
        if (isAnchor()) {
            // Remaining time is timeout minus difftime, e.g. timeout 300 and difftime 20 give 280.
            onPKOnGo(pushPK2GoOn.timeout - pushPK2GoOn.difftime, pushPK2GoOn.winStreak)
        }
    }

    /*
    开始惩罚广播
     */
    fun pushPk2Punish(pushPk2Punish: PushPk2Punish) {
        log("收到信令-PK惩罚(pushPk2Punish): " +
                "matchId=${pushPk2Punish.vsData.matchId}, currentMatchId=${pkData.matchId}")
        if (pushPk2Punish.vsData.matchId != pkData.matchId) {
            log("pushPk2Punish推送了不是我的matchId：${pushPk2Punish.vsData.matchId} 我的matchId:${pkData.matchId}")
            return
        }
        log("失败或者胜利pushPk2Punish：${pkPunish.value}")
        log("失败或者胜利2pushPk2Punish：$pushPk2Punish")

        pkViewModel.finalResult = pushPk2Punish.finalResult
        updatePkMultiRound(pushPk2Punish.vsMultiRound)
        // A missing winHostData keeps the earlier one, so a pending reward is not lost.
        pushPk2Punish.winHostData?.let { winHostData = it }

        onPKPunish(
            pushPk2Punish.vsPunish,
            pushPk2Punish.findTargetWinItemList(),
            pushPk2Punish.issueType,
            pushPk2Punish.winner,
            pushPk2Punish.timeout - pushPk2Punish.difftime,
            pushPk2Punish.winStreak,
            true,
            pushPk2Punish.effectType,
            pushPk2Punish.winUserList,
        )
    }


    /*
    PK结束广播
     */
    fun pushPk2End(pushPk2End: PushPk2End) {
        log("收到信令-PK结束(pushPk2End): " +
                "matchId=${pushPk2End.vsData.matchId}, currentMatchId=${pkData.matchId}, winner=${pushPk2End.winner}")
        if (pushPk2End.vsData.matchId != pkData.matchId) {
            log("pushPk2End推送了不是我的matchId：${pushPk2End.vsData.matchId} 我的matchId:${pkData.matchId}")
            return
        }
        //是否再来一局 0-否 1-是
        arrowAgain = pushPk2End.isOncemore == 1
        pkViewModel.finalResult = pushPk2End.finalResult
        onPKEnd(
            pushPk2End.timeout - pushPk2End.difftime,
            pushPk2End.winner,
            pushPk2End.winStreak,
            pushPk2End.effectType,
            true,
            pushPk2End.vsMultiRound,
            pushPk2End.timeoutAgent,
            pushPk2End.issueType,
            pushPk2End.winUserList,
            pushPk2End.winHostData,
        )
    }


    /*
    PK连线麦克风禁闭切换
     */
    fun pushPK2MuteChange(pushPk2MuteChange: PushPk2MuteChange) {
        // muteflag 1 means muted. The flag is stored for all, but only viewers mute the remote
        // stream locally.
        remoteMute.postValue(pushPk2MuteChange.muteflag == 1)

        //本地观众拉流播放混流 设置对方禁麦/开麦 --> 观众本地生效
        if (!isAnchor()) {
            muteRemotePlayer(pushPk2MuteChange.muteflag == 1)
        }
    }

    //观众，禁麦 PK 对方 主播对方的流
    private fun muteRemotePlayer(mute: Boolean) {
        // Only the mixed player on the non-Bytedance path has a separate "remote" stream to mute.
        if (!livePresent.useBytedanceRTC()) {
            viewerPresenter()?.combinePlayerManager?.mutePlayer("remote", mute)
        }
    }

    /*
    领取结果奖励
     */
    fun receiveGift() {
        // Nothing happens unless pkResult is 1 and winHostData is present.
        if (pkResult.value == 1) { //胜利才能领取
            livePresent.launchRoomScope {
                winHostData?.run {
                    val successDataList = arrayListOf<SuccessData>().apply {
                        val data = SuccessData().apply {
                            sid = winHostData?.sid ?: 0L
                        }
                        add(data)
                    }
                    CommonClickHelper.receiveReward(pkDialogHelper.baseView as BaseView,
                        successDataList, true
                    ) { list ->
                        pkView?.binding?.localReceiveRewardBtn?.visibility = View.GONE
                        CommonClickHelper.getRewardAnim(list)
                        // Clearing winHostData after the claim keeps the same reward from being
                        // claimed twice.
                        winHostData = null
                    }
                }
            }
        }
    }
    //endregion

    /**
     * 新的PK惩罚规则配置 ， 点击按钮 出惩罚选择dialog
     */
    fun clickPunishItem(isOtherSide: Boolean?) {
        // In phase 0 a null isOtherSide does nothing. Only the anchor on its own side gets the
        // edit panel, and everyone else gets the detail dialog.
        if (currentPkPhase.value == 0) { //进入PK准备、匹配阶段
            isOtherSide?.run {
                if (isAnchor() && !this) {
                    pkDialogHelper.showPunishPanel(this)
                } else {
                    pkDialogHelper.showPunishDetailDialog(this)
                }
            }
        } else if (currentPkPhase.value == 2 || currentPkPhase.value == 1) {
            //进入PK惩罚中 、PK进行阶段
            pkDialogHelper.showPunishDetailDialog(isOtherSide)
        }
    }

    /*
    惩罚项剩余次数改变
     */
    fun onPunishChanged(punishChange: PushPunishChange) {
        //主播收到对方房间的惩罚项变化时，放到房间协程中处理
        if (isAnchor() && punishChange.vsPunish.roomId != localRoom.value?.roomId.toString()) {
            // The anchor handles punish changes from the other room on the room scope. Both paths
            // copy remaintime into times before the effect starts.
            livePresent.roomScope.launch {
                punishChange.vsPunish.times = punishChange.remaintime
                CalcularSelectCountHelper.getInstance().startPunishEffect(this@PkHelper, punishChange.vsPunish)
            }
            return
        }
        punishChange.vsPunish.times = punishChange.remaintime
        CalcularSelectCountHelper.getInstance().startPunishEffect(this, punishChange.vsPunish)
    }

    /**
     * 点击本地view
     */
    fun clickLocalLiveView() {
        // Clicks are ignored while the keyboard is showing.
        if (KeyboardUtil.isKeybordShowing()) return
        showInformationCard(livePresent.roomId().toString(), 0)
    }

    /**
     * 点击另一个主播view
     */
    fun clickRemoteLiveView() {
        if (KeyboardUtil.isKeybordShowing()) return
        // remoteUser must be set here, or the !! throws.
        showInformationCard(remoteUser.value!!.uid, 0)
    }

    companion object {
        fun log(msg: String) {
            LogUtils.i("pkHelper=>$msg")
        }
    }
}
