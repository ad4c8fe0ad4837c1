package com.live.fusi.helper.live

import com.caldalio.base.BaseBean
import com.caldalio.ext.toJson
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.util.LogUtils
import com.live.common.util.ex.requestSuccess
import com.live.common.util.ex.whenAllDone
import com.live.fusi.entity.im.pk.PK2User
import com.live.fusi.entity.net.pk.PKData
import com.live.fusi.entity.net.pk.RespPK2Connected
import com.live.fusi.entity.net.pk.RespPK2Info
import com.live.fusi.entity.net.pk.RespPK2Start
import com.live.fusi.entity.net.pk.RespPK2Sync
import com.live.fusi.helper.HttpUtils
import com.live.fusi.ui.biz.live.contract.BaseLiveContract

class PkHelper constructor(
    private val livePresent: BaseLiveContract.BaseLivePresent<*, *>,
    private var giftBombHelper: GiftBombHelper
) {
    companion object {
        fun log(msg: String) {
            LogUtils.i("pkHelper=>$msg")
        }
    }

    private var pkData: PKData = PKData()

    private var remoteUser = InitMutableLiveData<PK2User>().apply {
        value = PK2User()
    }

    val pkShow = InitMutableLiveData(0)

    /**
     * 当前所处的PK阶段。参考[PkPhase]
     */
    private val currentPkPhase = InitMutableLiveData(PkPhase.DEFAULT)


    //region 通知服务器的pk流程

    private suspend fun startConnectingPkPhaseWithServer(): Boolean {
        // A null response means the network layer failed. It is reported with code -3 and then
        // falls through to the retry dialog. A non-null response always returns from inside this
        // block.
        requestPkConnected()?.let {
            log("通知服务器进入连线阶段")
            if (it.httpRequestSuccess()) {
                updateJoinMsgDisplay(it)
                pkShow.setValueAndPost(it.pkShow)
                giftBombHelper.updateGiftBomb(it.vsGiftBomb)

                onPkConnecting(it.currentTimeout)
                return true
            } else {
                reportPKException(-3, "请求连接成功接口失败:${it.toJson()}")
                return false
            }
        } ?: reportPKException(-3, "请求连接成功接口失败网络层")


        // Network failure: let the user decide whether to retry the handshake
        showRetryDialog {
            // A retry re-enters the whole handshake, so each failed attempt opens a new dialog.
            // Retries chain until a request gets a response or the user declines.
            livePresent.launchRoomScope {
                startConnectingPkPhaseWithServer()
            }
        }
        return false
    }

    private suspend fun requestPkConnected(): RespPK2Connected? {
        val kResult = HttpUtils.onPk2Connected(
            pkData.matchId,
            livePresent.respJoinRoom!!.room.roomId.toString(),
            true
        )

        return kResult.requestSuccess()
    }

    private suspend fun requestPkStart(): RespPK2Start? {
        val kResult = HttpUtils.onPk2Start(pkData.matchId, livePresent.respJoinRoom!!.room.roomId.toString())
        return kResult.requestSuccess(livePresent.context)
    }

    private suspend fun requestPkStop(
        type: Int,
        remoteStopType: Int,
        toastToast: Boolean,
        reasonCode: Int,
        reasonMsg: String?
    ): BaseBean? {
        val kResult = HttpUtils.stopPK2(
            livePresent.roomId().toString(),
            pkData.matchId,
            type,
            currentPkPhase.value,
            remoteStopType,
            reasonCode,
            reasonMsg
        )

        // The context is passed only when toastToast is true; otherwise requestSuccess receives
        // null.
        return kResult.requestSuccess(livePresent.context.takeIf { toastToast })
    }

    private suspend fun requestPkInfo(reconnectRefreshInfo: Int): RespPK2Info? {
        val kResult = HttpUtils.getPK2Info(
            livePresent.respJoinRoom?.room?.roomId.toString(),
            reconnectRefreshInfo
        )

        return kResult.requestSuccess()
    }


    private suspend fun requestPkAgain(): BaseBean? {
        // This uses PK2User's default uid until a remote user is assigned.
        val kResult = HttpUtils.onPk2Again(pkData.matchId, remoteUser.value.uid)
        return kResult.whenAllDone(livePresent.context)
    }

    private suspend fun requestPkMute(mute: Boolean): BaseBean? {
        val kResult = HttpUtils.onPk2Mute(
            remoteUser.value.uid,
            if (!mute) 1 else 0
        )
        return kResult.whenAllDone(livePresent.context)
    }

    private suspend fun requestPkSync(): RespPK2Sync? {
        val kResult = HttpUtils.pk2Sync(livePresent.roomId().toString())
        return kResult.requestSuccess(livePresent.context)
    }

    private suspend fun requestReportPkException(reasonMsg: String?, reasonCode: Int): RespPK2Connected? {
        return HttpUtils.onPk2Exception(pkData.matchId, livePresent.roomId().toString(), reasonMsg, reasonCode)
            .requestSuccess(livePresent.context)
    }

    //endregion

}
