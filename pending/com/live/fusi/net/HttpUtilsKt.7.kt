package com.live.fusi.net

import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager2
import com.caldalio.entity.RespCheckIp
import com.caldalio.entity.hotdata.entity.RespAllData
import com.caldalio.entity.live.RespLiveGashStation
import com.caldalio.entity.live.RespStartLiveReady
import com.caldalio.entity.qtcode.QRBindBean
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.BaseHttpUtilsKt
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.rx.ObservableWrapper
import com.caldalio.utils.LogUtils
import com.live.fusi.entity.net.RespRegisterV2
import com.live.fusi.entity.net.interaction.RespGiftInteractionItemData
import com.live.fusi.entity.net.interaction.RespGiftInteractionTaskComplete
import com.live.fusi.entity.net.interaction.RespGiftInteractionTaskData
import com.live.fusi.entity.net.room.RespChangePayData
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.entity.net.room.RespPreJoinRoom

object HttpUtilsKt:BaseHttpUtilsKt() {

    suspend fun requestLiveGash(): YzNetUtilsKt.HttpResult<RespLiveGashStation> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(0, 631)
        return request(netParams)
    }

    suspend fun requestSyncCommonInfo(): YzNetUtilsKt.HttpResult<RespAllData> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(0, 453)
        netParams.add("beautyVersion", 443)
        return request(netParams)
    }

    suspend fun switchLiveToPassword(cancel: Int, password: String?, fid: String?, fromLiveScope: Int, toLiveScope: Int): YzNetUtilsKt.HttpResult<out BaseBean?> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(0, 985)
        netParams.add("cancel", cancel)
        netParams.add("password", password)
        netParams.add("fid", fid)
        netParams.add("fromLiveScope", fromLiveScope)
        netParams.add("toLiveScope", toLiveScope)
        return request(netParams)
    }

    suspend fun switchLiveToPay(cancel: Int, fid: String?, fromLiveScope: Int, toLiveScope: Int): YzNetUtilsKt.HttpResult<RespChangePayData> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(0, 1043)
        netParams.add("cancel", cancel)
        netParams.add("fid", fid)
        netParams.add("fromLiveScope", fromLiveScope)
        netParams.add("toLiveScope", toLiveScope)
        return request(netParams)
    }

    suspend fun requestBindSuccess(): YzNetUtilsKt.HttpResult<QRBindBean> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(0, 983)
        return YzNetUtilsKt.request(netParams)
    }

    suspend fun requestJoinRoom(roomid: Int, vdoid: String?, password: String?): YzNetUtilsKt.HttpResult<RespJoinRoom> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(0, 358)
        //add uid parameter
        netParams.add("uid", AccountInfoUtils.getCurrentUid())
        //add roomid parameter
        netParams.add("roomid", roomid)
        // behaviorSrc is read here before it is reset to -1 below, so recommendType goes out only
        // when behaviorSrc is 5 and recommendType has been set. Moving the reset above this check
        // would mean recommendType is never sent.
        if (SettingManager2.getInstance().behaviorSrc == 5) {
            if (SettingManager2.getInstance().recommendType != -1) {
                //add recommendType parameter
                netParams.add("recommendType", SettingManager2.getInstance().recommendType)
            }
        }
        if (SettingManager2.getInstance().behaviorSrc != -1) {
            //add behaviorSrc parameter
            netParams.add("behaviorSrc", SettingManager2.getInstance().behaviorSrc)
            // behaviorSrc is used once: after one join request it is cleared, so a later join
            // without a new source sends no behaviorSrc.
            SettingManager2.getInstance().behaviorSrc = -1
        }
        // recommendType is cleared after every join request, even when it was not sent, so a stale
        // value cannot go out with a later join.
        SettingManager2.getInstance().recommendType = -1
        //add vdoid parameter
        netParams.add("vdoid", vdoid)
        //add password parameter
        netParams.add("password", password)
        return YzNetUtilsKt.request(netParams)
    }

    suspend fun requestVerifyLivePassword(fid: Int, password: String?): YzNetUtilsKt.HttpResult<out BaseBean?> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(0, 984)
        //add fid parameter
        netParams.add("fid", fid)
        //add password parameter
        netParams.add("password", password)
        return YzNetUtilsKt.request(netParams)
    }

    suspend fun requestPreJoinRoom(roomid: Int): YzNetUtilsKt.HttpResult<RespPreJoinRoom?>? {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(0, 970)
        //add roomId parameter
        netParams.add("roomId", roomid)
        return YzNetUtilsKt.request(netParams)
    }

    /**
     * With refreshCache set to true the cached entry is skipped, but a successful result still
     * replaces it, so later calls get the fresh value.
     */
    suspend fun startLiveReady(refreshCache: Boolean = false): YzNetUtilsKt.HttpResult<RespStartLiveReady?>? {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(0, 38)
        // results are cached in memory per user
        val memoryKey = netParams.urlId.toString() + uid
        // A cached entry is used only when one exists and no refresh was asked for; otherwise a
        // network request is made.
        if (httpMemoryCache[memoryKey] != null && !refreshCache) {
            LogUtils.i("http request was replied by memory cache! --${netParams.fullUrl}")
            // The unchecked cast assumes the entry under this key was stored by this method as a
            // Success of RespStartLiveReady.
            return httpMemoryCache[memoryKey] as YzNetUtilsKt.HttpResult<RespStartLiveReady?>
        }
        val result = YzNetUtilsKt.request<RespStartLiveReady?>(netParams)
        // Only Success results are cached, so a failed request is tried again on the next call
        // instead of being replayed from memory.
        if (result is YzNetUtilsKt.HttpResult.Success<RespStartLiveReady?>) httpMemoryCache[memoryKey] = result
        return result
    }

    suspend fun requestCheckIp(): YzNetUtilsKt.HttpResult<RespCheckIp?> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(0, 969)
        return YzNetUtilsKt.request(netParams)
    }

    suspend fun requestSimulatorData(judge: Int, data: String): YzNetUtilsKt.HttpResult<out BaseBean?> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(0, 989)
        netParams.add("judge", judge)
        netParams.add("data", data)
        // Only the length of data is logged, so its content does not reach the log.
        com.live.common.util.LogUtils.i("requestSimulatorData judge:${judge} dataLength:${data.length}")
        return YzNetUtilsKt.request(netParams)
    }

    @JvmStatic
    fun requestRegisterPwdSmsCodeV2(registerCode: String?, smsCode: String?, countryCode: String, phone: String?, pwd: String?,
                                    invcode: String?, bindType: String?, referralCode: String?, skip: Int?=-1,originType:Int=1): ObservableWrapper<RespRegisterV2> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(0, 429)
        // Every plus sign is removed from the country code, so "+44" is sent as "44".
        netParams.add("countrycode", countryCode.replace("+",""))
        netParams.add("smscode", smsCode)
        netParams.add("phone", phone)
        netParams.add("pwd", pwd)
        netParams.add("agentCode", invcode)
        netParams.add("bindType", bindType)
        netParams.add("originType", originType)
        netParams.add("invcode", registerCode)
        // referralCode is left out entirely when null, while the other fields are added whatever
        // their value.
        if (referralCode != null) {
            netParams.add("referralCode", referralCode)
        }
        // The value sent comes from SettingManager2, not from the skip argument, and only when it
        // is nonzero.
        if (SettingManager2.getInstance().isSkip != 0) {
            netParams.add("skip", SettingManager2.getInstance().isSkip)
        }
        // origin is sent only when AccountInfoUtils reports a value other than -1.
        if (AccountInfoUtils.getOrin() != -1) {
            netParams.add("origin", AccountInfoUtils.getOrin())
        }
        return YzNetUtils.submitRequest(netParams, RespRegisterV2::class.java)
    }

    suspend fun requestGiftInteractionTaskDataList(roomId:String?,
                                    channelId: String?): YzNetUtilsKt.HttpResult<RespGiftInteractionTaskData?>? {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(0, 1200)
        netParams.add("roomId", roomId)
        netParams.add("channelId", channelId)
        com.live.common.util.LogUtils.i("requestGiftInteractionTaskDataList roomId:${roomId} channelId:${channelId}")
        return request(netParams)
    }

    suspend fun requestGiftInteractionItemDataList(roomId:String?,
                                                           channelId: String?): YzNetUtilsKt.HttpResult<RespGiftInteractionItemData?>? {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(0, 1201)
        netParams.add("roomId", roomId)
        netParams.add("channelId", channelId)
        com.live.common.util.LogUtils.i("requestGiftInteractionItemDataList roomId:${roomId} channelId:${channelId}")
        return request(netParams)
    }

    suspend fun requestGiftInteractionTaskComplete(roomId:String?,
                                    channelId: String?,taskId: String?,status:Int=1): YzNetUtilsKt.HttpResult<RespGiftInteractionTaskComplete?>? {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(0, 1044)
        netParams.add("roomId", roomId)
        netParams.add("channelId", channelId)
        netParams.add("taskId", taskId)
        netParams.add("status", status)
        com.live.common.util.LogUtils.i("requestGiftInteractionTaskComplete roomId:${roomId} channelId:${channelId} taskId:${taskId} status:${status}")
        return request(netParams)
    }
}
