package com.live.fusi.helper.live

import com.caldalio.ext.toJson
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseApplication
import com.live.common.ui.widget.guideTips.GuideTipsHelper
import com.live.common.util.LogUtils
import com.live.fusi.entity.im.pk.PK2User
import com.live.fusi.entity.im.pk.PushPk2Destory
import com.live.fusi.entity.im.pk.PushPk2MatchResult
import com.live.fusi.entity.im.pk.PushPk2QiChange
import com.live.fusi.entity.im.pk.VsPunish
import com.live.fusi.entity.net.pk.PKData
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.newPk.PkRenQiDialog
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkSomeOneInviteBean
import com.live.fusi.ui.biz.live.widget.newPk.entity.PushInviteSuccessBean
import com.live.fusi.ui.biz.live.widget.pk.PKView2
import kotlinx.coroutines.launch

class PkHelper(
    private val livePresent: BaseLiveContract.BaseLivePresent<*, *>
) {
    private var pkData: PKData
    private var giftBombHelper: GiftBombHelper
    private var pkView: PKView2? = null

    private val showPkTips: InitMutableLiveData<Boolean>
    private val localMute: InitMutableLiveData<Boolean>
    val vsGameplayGameId: InitMutableLiveData<String>
    val pkShow: InitMutableLiveData<Int>

    private val pkPunish: InitMutableLiveData<VsPunish>

    /**
     * 显示信息卡
     */
    fun showInformationCard(uid: String, isInHide: Int) {
        // An empty uid has no card to show.
        if (uid == "") return
        livePresent.requestRoomInfoAndShowNameCard(uid, false, isInHide)
    }

    fun showContribute(isLocal: Boolean) {
        pkView?.showContributeInPk(isLocal)
    }

    private val tipsRunnable = Runnable { showPkTips.setValueAndPost(true) }

    private fun showGuideTips() {
        if (GuideTipsHelper.getInstance().getPre("PK_TIPS")) {
            //延迟10s显示提示
            BaseApplication.getCommonHandler().postDelayed(tipsRunnable, 10 * 1000)
        }
    }

    fun clipLightInRoom() {
        cancelGuideTips()
    }

    fun createOppoLiveData(pkUser: PK2User) {
        val pkDataList = PkDataList().apply {
            uid = pkUser.uid
            nickname = pkUser.nickname
            face = pkUser.face
            lev = pkUser.lev
            level = pkUser.level
            sex = pkUser.sex
            vip = pkUser.vip
            age = pkUser.age
            inHide = pkUser.inHide
        }
        pkViewModel.oppoLiveData.setValueAndPost(pkDataList)
    }

    private val cancelRunnable = Runnable { cancelGuideTips() }

    private fun cancelGuideTips() {
        // Both pending runnables are removed so the delayed tip cannot appear after it has been
        // cancelled.
        BaseApplication.getCommonHandler().removeCallbacks(tipsRunnable)
        BaseApplication.getCommonHandler().removeCallbacks(cancelRunnable)
        showPkTips.setValueAndPost(false)
    }

    fun onPkDestroy(pushPk2Destory: PushPk2Destory) {
        log("收到信令-PK销毁(onPkDestroy): matchId=${pushPk2Destory.matchId}, currentMatchId=${pkData.matchId}")
        log("onPkDestroy:" + pushPk2Destory.toJson())
        // Destroy pushes for any other match are ignored, so a late push from an earlier match
        // cannot end the current one.
        if (pushPk2Destory.matchId == pkData.matchId) {
            log("onPkDestroy1")
            // Viewers only tear down their local UI and clear streamOnPk. The anchor ends the PK
            // through stop instead.
            if (!isAnchor()) {
                cancelGuideTips()
                stopPkUi()
                streamOnPk = false
            } else {
                stop(false, false, -2, "我方收到服务器推送PK已结束")
            }
            pkDialogHelper.onPkDestroy()
        }
    }

    fun newRTCViewerPkViewSwitch(onPk: Boolean) {
        // Anchors ignore stream switches. Viewers record whether the stream is on PK and sync only
        // when it switches onto PK.
        if (isAnchor()) return
        streamOnPk = onPk
        if (onPk) syncPkState(false)
    }

    /////////////////////////////////////////////////////////////////////////////////////

    //展示 pk页面
    fun pushPkConnectSuccess(connectBean: PushPk2MatchResult) {
        log("收到信令-PK连接成功(pushPkConnectSuccess): matchId=${connectBean.vsData.matchId}")
        PkRenQiDialog.closeRenQiDialog(pkDialogHelper.baseView)
        // Both scores go back to 0 before the new match data is applied.
        pkView?.setLocalValue(0)
        pkView?.setRemoteValue(0)
        pkShow.setValueAndPost(connectBean.pkShow)
        // The round list is cleared before the new rounds are added, so rounds from a previous
        // match do not pile up.
        pkViewModel.mutiPkList.clear()
        pkViewModel.setPkVsMultiRound(connectBean.vsMultiRound)
        updatePkTimeText(connectBean.vsMultiRound.winTotal.toInt())
        pkViewModel.mutiPkList.addAll(connectBean.vsMultiRound.roundResult)
        completionPkMultiRound(connectBean.vsMultiRound)
        refreshMultiRoundRecyclerView()
        giftBombHelper.updateGiftBomb(connectBean.vsGiftBomb)
        pkViewModel.multiRound.setValueAndPost(connectBean.vsData.multiRound)
        vsGameplayGameId.setValueAndPost(connectBean.vsGameplayGameId)
        livePresent.roomScope.launch { loadPkGameIcon() }
        if (!isAnchor()) {
            // Viewers sync PK state now, unless they use Bytedance RTC and the stream has not
            // switched to PK yet; in that case newRTCViewerPkViewSwitch syncs once the stream
            // reports PK.
            if (!livePresent.useBytedanceRTC() || streamOnPk) {
                syncPkState(false)
            }
        }
    }

    fun goPunishPanel() {
        pkDialogHelper.pkPunishPanel(pkPunish.value.punishId)
    }

    private var currentPushQiChange: PushPk2QiChange? = null
    fun pushPk2QiChange(pk2QiChange: PushPk2QiChange) {
        // Qi changes for other matches are dropped. The latest matching push is kept in
        // currentPushQiChange.
        if (pk2QiChange.vsData.matchId == pkData.matchId) {
            currentPushQiChange = pk2QiChange
            pkView?.showQiChange(pk2QiChange)
            refreshWebQi(pk2QiChange)
            livePresent.launchRoomScope {
                pkDialogHelper.onPk2QiChange(pk2QiChange)
            }
        }
    }

    private var streamOnPk = false

    fun onMuteLocal(mute: Boolean) {
        localMute.postValue(mute)
        getRTCEngine().muteLocalAudioStream(mute)
    }

    fun onAnchorLiveEnd() {
        // Live end stops the PK only when one is running.
        if (isOnPk()) {
            stop(false, true, -4, "我方从PK中结束直播2")
        }
    }

    fun onAcceptPkInvite(bean: PkSomeOneInviteBean, replyInviteResult: PushInviteSuccessBean) {
        log("接受邀请(onAcceptPkInvite): pkUserId=${bean.pkUserId}, remoteUser=${replyInviteResult.pkUser.uid}")
        readyPkStart(replyInviteResult.vsData, replyInviteResult.pkUser, replyInviteResult.vsTeams, bean.oncemore == 1)
        pkDialogHelper.preConnectPk(replyInviteResult)
    }

    fun curPkViewUpdate() {
    }

    // 服务端状态转换为PK阶段：3->0, 4->1, 5->2, 6->3，其他为-1
    fun Int.toPkPhase(): Int = when (this) {
        3 -> 0
        4 -> 1
        5 -> 2
        6 -> 3
        else -> -1
    }

    companion object {
        fun log(msg: String) {
            LogUtils.i("pkHelper=>$msg")
        }
    }
}
