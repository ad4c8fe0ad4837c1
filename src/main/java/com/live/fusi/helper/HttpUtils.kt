/*
 * Sends form-encoded POST requests to the live-room API for login, the splash screen, mic seats,
 * muting, PK matches, RTC info, punishment status and gift bombs, and returns either an
 * ObservableWrapper or a suspend HttpResult. The top-level requestMicUsers drives OkHttp directly
 * with a retry loop. It also converts the body when asked, parses it through HttpGson, tells the
 * shared YzHttpConnection listener about success or failure, and can update the interface log.
 * Each HttpUtils method starts from NetParamHelper's basic parameters for HOST_API and an HttpUrls
 * constant, then adds its own fields. It then hands the parameters to YzNetUtils.submitRequest or
 * YzNetUtilsKt.request.
 */
package com.live.fusi.helper

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.log.ILogBean
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.utils.LogUtils
import com.live.fusi.entity.net.mic.RespMicUsers
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager2
import com.caldalio.entity.RespOpenScreenBaseBean1
import com.caldalio.entity.live.RespPunishStatus
import com.caldalio.entity.live.RespRTCInfo
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.rx.ObservableWrapper
import com.live.fusi.entity.net.RespThirdLoginV2
import com.live.fusi.entity.net.mic.RespMicSettings
import com.live.fusi.entity.net.pk.RespPK2Connected
import com.live.fusi.entity.net.pk.RespPK2Info
import com.live.fusi.entity.net.pk.RespPK2NextStep
import com.live.fusi.entity.net.pk.RespPK2Start
import com.live.fusi.entity.net.pk.RespPK2Sync
import com.live.fusi.entity.net.room.PushGiftBombChange
import com.live.fusi.entity.net.room.RespLiveGameList

// 请求麦上在线用户，IO异常时按 autoRetryTime 重试
suspend fun requestMicUsers(
    params: YzNetParams,
    autoRetryTime: Int, quickly: Boolean, ensureNetworkAvailable: Boolean, serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<RespMicUsers?> {
    // Every entry of the parameter map becomes a form field, in the map's iteration order. The
    // body and the Request built from it are made once, before the loop, and every retry sends the
    // same request.
    val listBundle = FormBody.Builder()
    val map: Map<String, String> = params.getParamsMap()
    val iterator = map.entries.iterator()
    while (iterator.hasNext()) {
        val next = iterator.next()
        listBundle.add(next.key, next.value)
    }
    // ★ 判断是否记录接口日志请求
    val app = SingletonServiceHelper
        .getInstance().getSingleton(INetApp::class.java)
    // Computed once, before any attempt. It is true only when the INetApp singleton exists and its
    // report manager reports recordInterfaceLog; a missing report manager counts as false.
    val recordLog = app != null && app.getReportManager()
        ?.recordInterfaceLog == true
    val build = listBundle.build()

    val request: Request = Request.Builder().post(build).url(params.getUrl()).build()


    // Runs autoRetryTime + 1 attempts: with autoRetryTime 3, i takes the values 0 to 3, which is
    // one first try plus three retries. Each pass returns, or on an IOException below the limit
    // waits and loops again. The error at the end is reached only when the range is empty, that is
    // when autoRetryTime is negative.
    for (i in 0..autoRetryTime) {
        try {
            val execute: Response =
                (if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()).newCall(request).execute()
            // use closes the response once the anonymous function returns or throws. An exception
            // thrown inside it reaches the catch clauses below.
            return execute.use<Response, YzNetUtilsKt.HttpResult<RespMicUsers?>>(fun(response: Response): YzNetUtilsKt.HttpResult<RespMicUsers?> {
                val body: ResponseBody? = response.body
                // A null body makes the !! throw, which is not an IOException, so the call fails
                // without a retry. An IOException raised while reading the body does get retried.
                var string: String? = body!!.string()
                if (string == null) {
                    throw Exception("Empty response body")
                }
                if (serverEncryption) {
                    // When serverEncryption is set, the raw text goes through
                    // ObfuseTableBase64.ObfuseBase64 first, so the debug log and the parser both
                    // see the converted text.
                    string = ObfuseTableBase64.ObfuseBase64(
                        string
                    )
                }

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(
                            string
                        ) + " " + params.getUrl()
                    )
                }
                // urlcode is passed through to HttpGson.getBean. A null or differently typed
                // result makes the cast throw, which lands in the generic Exception branch and is
                // returned as a Failure without a retry.
                val bean = HttpGson.getBean(
                    RespMicUsers::class.java,
                    string,
                    urlcode
                ) as RespMicUsers
                // The bean is tagged with the request's url id, and it keeps the response text in
                // orgJson only in debug mode.
                bean.urlId = (params.getUrlId())
                if (CommonConfig.DEBUG_MODE) bean.orgJson = string
                // ⭐ 请求成功：通知连接恢复（比如断网后重连成功）
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectSuccess()
                // Copies the server's code and message into the log bean found for this url id,
                // with a null msg stored as empty, and uploads it with type 2. When no log bean is
                // found, null is uploaded instead. Any exception from this logging is swallowed,
                // so it cannot turn a parsed response into a failure.
                if (recordLog) {
                    try {
                        val iLogBean = app!!.findLogBean(params.getUrlId())
                        if (iLogBean == null) {
                        } else {
                            iLogBean.code = (bean.code)
                            iLogBean.msg = (if (bean.msg == null) "" else bean.msg)
                        }
                        if (iLogBean == null) {
                            app.getReportManager()?.upLoad(2, null as ILogBean?)
                        } else {
                            app.getReportManager()
                                ?.upLoad(2, iLogBean as ILogBean)
                        }
                    } catch (ignored: java.lang.Exception) {
                    }
                }
                // Success only means the response parsed; callers still have to inspect bean.code
                // for a server-side error.
                return YzNetUtilsKt.HttpResult.Success<RespMicUsers?>(bean)
            })
        } catch (e: IOException) {
            // Only IOException takes this branch; it is the one exception type that can lead to
            // another attempt.
            e.printStackTrace()
            // ⭐ 已达最大重试次数则直接失败
            if (i >= autoRetryTime) {
                // On the last attempt (i == autoRetryTime) the connection listener is told of the
                // failure, and the exception is returned wrapped with the url id.
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(
                    NetException(
                        e,
                        params.getUrlId()
                    )
                )
            } else {
                //请求失败，并尝试重新连接
                LogUtils.i("请求失败，开始第" + (i + 1) + "次重试: " + params.getFullUrl())
                // ⭐ 在这里判断是否有网，没网就等待
                if (ensureNetworkAvailable) {
                    // Polls every 2 seconds until the network is reported available, with no limit
                    // on the number of polls. delay is cancellable, so cancelling the coroutine
                    // ends the wait.
                    while (!YzNetUtilsKt.isNetworkAvailable(
                            YzHttpConnection.context
                        )
                    ) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2_000) // 每2秒检查一次
                    }
                }
                // A fixed pause before the next attempt. With autoRetryTime 3, constant IO
                // failures and a working network, the caller waits about 9 seconds in total before
                // the Failure.
                delay(3_000)
                // 延迟再进行重试
            }
        } catch (e: java.lang.Exception) {
            // Parse errors, a null body, cast errors and any other non-IO exception end the call
            // at once.
            e.printStackTrace()
            // 记录非网络异常日志
            // ★ 如果开启“记录接口日志”，上报错误
            if (recordLog) {
                try {
                    val iLogBean = app!!.findLogBean(params.getUrlId())
                    if (iLogBean != null) {
                        // When logging is on, the log bean is marked with code -2 and a message
                        // carrying the full stack trace, and its logCode is set to the url id
                        // before upload.
                        iLogBean.code = -2; // 自定义错误码：非网络错误
                        iLogBean.msg = (
                                "非网络错误" + YzNetUtilsKt.getStackTraceAsString(
                                    e
                                )
                                )
                        iLogBean.logCode = (params.getUrlId())
                    }
                    app.getReportManager()?.upLoad(2, iLogBean as ILogBean?)
                } catch (ignored: java.lang.Exception) {
                }
            }
            // 直接失败，不进行重试
            YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(
                NetException(
                    e,
                    params.getUrlId()
                )
            )
        }
    }
    error("Unexpected code path")
}

/**
 * For almost every field, add is given either a value or the result of an if/else on a flag, so
 * boolean flags become numeric codes on the wire. Non-suspend methods return ObservableWrapper
 * through YzNetUtils.submitRequest; suspend methods return HttpResult through
 * YzNetUtilsKt.request.
 */
object HttpUtils {

    @JvmStatic
    fun requestThirdPlatLoginV2(cancelDeleteAccount: Boolean, referralCode: String, authToken: String?, authSecret: String?, openId: String?, openType: Int, nickname: String?, facepath: String?, sex: Int, agentCode: String?, bindType: String?, email: String?, originType: Int): ObservableWrapper<RespThirdLoginV2> {
        val netParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_THIRD_PLAT_LOGIN_V2)
        netParam.add("openid", openId)
        netParam.add("opentype", openType.toString())
        // cancelDeleteAccount is sent as 1 or 0. openType and sex are converted to strings, while
        // originType and skip are passed to add unconverted.
        netParam.add("cancel", if (cancelDeleteAccount) 1 else 0)
        netParam.add("authToken", authToken)
        netParam.add("authSecret", authSecret)
        netParam.add("agentCode", agentCode)
        netParam.add("nickname", nickname)
        netParam.add("facepath", facepath)
        netParam.add("sex", sex.toString())
        netParam.add("bindType", bindType)
        netParam.add("email", email)
        // origin is left out entirely when AccountInfoUtils.getOrin() returns -1.
        if (AccountInfoUtils.getOrin() != -1) netParam.add("origin", AccountInfoUtils.getOrin())
        netParam.add("originType", originType)
        // skip is read from SettingManager2 at call time, not cached.
        netParam.add("skip", SettingManager2.getInstance().isSkip)
        return YzNetUtils.submitRequest(netParam, RespThirdLoginV2::class.java)
    }

    @JvmStatic
    fun requestOpenScreen(): ObservableWrapper<RespOpenScreenBaseBean1> {
        //参数登录后获取首页启动页信息
        return YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_OPENSCREEN_GET), RespOpenScreenBaseBean1::class.java)
    }

    /**
     * 解除禁言
     */
    fun requestCancelMuteUser(roomId: String?, chanelId: String?, toUserId: String?): ObservableWrapper<BaseBean> {
        // Sends the same three fields as requestMuteUser and requestRemoveMicUser; only the URL
        // constant differs.
        val netParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_CANCEL_MUTE)
        netParam.add("roomId", roomId)
        netParam.add("channelId", chanelId)
        netParam.add("toUserId", toUserId)
        return YzNetUtils.submitRequest(netParam, BaseBean::class.java)
    }


    fun requestMuteUser(roomId: String?, chanelId: String?, toUserId: String?): ObservableWrapper<BaseBean> {
        //禁言
        val netParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_MUTE_MIC)
        netParam.add("roomId", roomId)
        netParam.add("channelId", chanelId)
        netParam.add("toUserId", toUserId)
        return YzNetUtils.submitRequest(netParam, BaseBean::class.java)
    }


    fun requestRemoveMicUser(roomId: String?, chanelId: String?, toUserId: String?): ObservableWrapper<BaseBean> {
        val netParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_REMOVE_MIC_USER)
        netParam.add("roomId", roomId)
        netParam.add("channelId", chanelId) //房间的渠道
        netParam.add("toUserId", toUserId) //踢麦用户ID
        return YzNetUtils.submitRequest(netParam, BaseBean::class.java)
    }

    suspend fun userGetMicStatus(
        roomId: String?,
        channelId: String?,
        isSuccess: Boolean
    ): HttpResult<BaseBean>? {
        val netParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_MIC_STATE_CHANGE)
        netParam.add("roomId", roomId)
        netParam.add("channelId", channelId)
        // status is 1 when isSuccess is true, otherwise 2.
        netParam.add("status",if (isSuccess)1 else 2)
        // Most suspend calls in this object pass the same trailing arguments 0, false, false,
        // true, true. getMicOnlineUsers and the PK2 exception, start, next-step, info and stop
        // calls use 3 as the second argument, and pk2Sync differs further.
        return YzNetUtilsKt.request<BaseBean>(netParam, 0, false, false,
            true, true)
    }

    fun stopMic(
        roomId: String?,
        channelId: String?,
        isUserStop: Boolean,
        userId: String?
    ): ObservableWrapper<BaseBean> {
        val netParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_STOP_MIC)
        netParam.add("roomId", roomId)
        netParam.add("channelId", channelId)
        netParam.add("userId", userId)
        // type is 1 when the user stopped the mic themselves, otherwise 2.
        netParam.add("type", if (isUserStop) 1 else 2)
        return YzNetUtils.submitRequest(netParam, BaseBean::class.java)
    }

    suspend fun getMicSettings(roomId: String?, chanelId: String?): HttpResult<RespMicSettings> {
        val netParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_MIC_SETTINGS)
        // uid is the current account's id, read each time the method is called.
        netParam.add("uid", AccountInfoUtils.getCurrentUid())
        netParam.add("roomId", roomId)
        netParam.add("channelId", chanelId)
        return YzNetUtilsKt.request<RespMicSettings>(netParam, 0, false, false, true, true)
    }

    suspend fun getMicOnlineUsers(roomId: String?, chanelId: String?): HttpResult<RespMicUsers>? {
        val netParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GET_USERS_ON_MIC)
        netParam.add("uid", AccountInfoUtils.getCurrentUid())
        netParam.add("roomId", roomId)
        netParam.add("channelId", chanelId)
        // The same as getMicSettings apart from the URL and the second argument, which is 3
        // instead of 0. The return type is also nullable here.
        return YzNetUtilsKt.request<RespMicUsers>(netParam, 3, false, false, true, true)
    }

    fun replyInviteGetMic(
        roomId: String?,
        chanelId: String?,
        accept: Boolean
    ): ObservableWrapper<BaseBean> {
        val netParam =
            NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_MANAGER_INVITE_MIC_REPLY)
        netParam.add("roomId", roomId)
        netParam.add("channelId", chanelId)
        netParam.add("status", if (accept) 1 else 2) //1接受 2 拒绝
        return YzNetUtils.submitRequest(netParam, BaseBean::class.java)
    }

    suspend fun requestInviteUserGetMic(roomId: String?, chanelId: String?, toUserId: String?):HttpResult<BaseBean>? {
        val netParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_MANAGER_INVITE_MIC)
        netParam.add("roomId", roomId)
        netParam.add("channelId", chanelId)
        netParam.add("toUserId", toUserId)
        return YzNetUtilsKt.request<BaseBean>(netParam, 0, false, false,
            true, true)
    }

    suspend fun viewerGetMic(roomId: String?, chanelId: String?, applyTrueCancelFalse: Boolean): HttpResult<BaseBean>? {
        val netParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_USER_GET_MIC)
        netParam.add("roomId", roomId)
        netParam.add("channelId", chanelId)
        netParam.add("type",if (applyTrueCancelFalse)1 else 2)
        return YzNetUtilsKt.request<BaseBean>(netParam, 0, false, false,
            true, true)
    }

    suspend fun requestRTCInfo(isLive: Boolean, roomId: String?): HttpResult<RespRTCInfo>? {
        // isLive selects both the URL and the key: with isLive true the id is sent as roomId, and
        // with false the same argument is sent as toUid.
        val netParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, if (isLive) HttpUrls.URL_RTC_INFO_LIVE else HttpUrls.URL_RTC_INFO_1V1)
        if (isLive) {
            netParam.add("roomId", roomId)
        }
        if (!isLive) {
            netParam.add("toUid", roomId)
        }
        return YzNetUtilsKt.request<RespRTCInfo>(netParam, 0, false, false,
            true, true)
    }

    /**PK2********************************************************/
    suspend fun onPk2Connected(
        matchId: String?,
        roomId: String?,
        connectSuccess: Boolean
    ): HttpResult<RespPK2Connected>? {
        val netParam = NetParamHelper.getInstance().getBasicNetParam(
            NetParamHelper.HOST_API,
            HttpUrls.URL_PK2_CONNECTED
        )
        netParam.add("roomId", roomId)
        netParam.add("matchId", matchId)
        // Uses 1 and 0 for the status, unlike the 1 and 2 used by the mic calls above.
        if (connectSuccess) {
            netParam.add("status", 1)
        } else {
            netParam.add("status", 0)
        }
        return YzNetUtilsKt.request<RespPK2Connected>(netParam, 0, false, false,
            true, true
        )
    }

    suspend fun onPk2Exception(
        matchId: String?,
        roomId: String?,
        reasonMsg: String?,
        reasonCode: Int
    ): HttpResult<RespPK2Connected>? {
        val netParam = NetParamHelper.getInstance().getBasicNetParam(
            NetParamHelper.HOST_API,
            HttpUrls.URL_PK2_EXCEPTION
        )
        netParam.add("roomId", roomId)
        netParam.add("matchId", matchId)
        netParam.add("reasonMsg", reasonMsg)
        netParam.add("reasonCode", reasonCode)
        // Sends 3 as the second argument, like the other PK2 state calls that use 3.
        return YzNetUtilsKt.request<RespPK2Connected>(netParam, 3, false, false,
            true, true
        )
    }

    suspend fun onPk2Start(matchId: String?, roomId: String?): HttpResult<RespPK2Start>? {
        val netParam = NetParamHelper.getInstance().getBasicNetParam(
            NetParamHelper.HOST_API,
            HttpUrls.URL_PK2_ON_START
        )
        netParam.add("roomId", roomId)
        netParam.add("matchId", matchId)
        return YzNetUtilsKt.request<RespPK2Start>(netParam, 3, false, false,
            true, true)
    }

    suspend fun onPk2NextStep(
        matchId: String?,
        roomId: String?,
        beforeStatus: Int
    ): HttpResult<RespPK2NextStep>? {
        val netParam = NetParamHelper.getInstance().getBasicNetParam(
            NetParamHelper.HOST_API,
            HttpUrls.URL_PK2_NEXT_STEP
        )
        netParam.add("roomId", roomId)
        // beforeStatus is sent as given, with no mapping.
        netParam.add("beforeStatus", beforeStatus)
        netParam.add("matchId", matchId)
        return YzNetUtilsKt.request<RespPK2NextStep>(netParam, 3, false, false,
            true, true
        )
    }

    suspend fun getPK2Info(roomId: String?, isReconnectRefreshInfo: Int): HttpResult<RespPK2Info>? {
        val netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(
            NetParamHelper.HOST_API,
            HttpUrls.URL_PK2_INFO
        )
        netParam.add("roomId", roomId)
        // reconnect is the caller's Int, sent unchanged.
        netParam.add("reconnect", isReconnectRefreshInfo)
        return YzNetUtilsKt.request<RespPK2Info>(netParam, 3, false, false,
            true, true
        )
    }

    suspend fun onPk2Again(matchId: String?, pkUserId: String?): HttpResult<BaseBean>? {
        val netParam = NetParamHelper.getInstance().getBasicNetParam(
            NetParamHelper.HOST_API,
            HttpUrls.URL_PK2_AGAIN
        )
        netParam.add("matchId", matchId)
        netParam.add("pkUserId", pkUserId)
        return YzNetUtilsKt.request<BaseBean>(netParam, 0, false, false,
            true, true)
    }

    suspend fun onPk2Mute(
        targetId: String?,
        cancel: Int
    ): HttpResult<BaseBean>? {

        val netParam = NetParamHelper.getInstance().getBasicNetParam(
            NetParamHelper.HOST_API,
            HttpUrls.URL_PK2_MUTE
        )
        netParam.add("targetId", targetId)
        netParam.add("cancel", cancel)
        return YzNetUtilsKt.request<BaseBean>(netParam, 0, false, false,
            true, true)
    }

    /**
     * Stops the PK; [phase] 0..3 is sent as status 1..4, any other value as -1.
     */
    suspend fun stopPK2(
        roomId: String?,
        matchId: String?,
        type: Int,
        phase: Int,
        isRemoteFirstStop: Int,
        reasonCode: Int,
        reasonMsg: String?
    ): HttpResult<BaseBean>? {
        val netParam = NetParamHelper.getInstance().getBasicNetParam(
           NetParamHelper.HOST_API,
            HttpUrls.URL_PK2_STOP
        )
        netParam.add("matchId", matchId)
        netParam.add("type", type)
        netParam.add("reasonCode", reasonCode)
        // The current uid and reasonMsg are joined with no separator: uid 123 and reasonMsg
        // "timeout" give "123timeout".
        netParam.add("reasonMsg", AccountInfoUtils.getCurrentUid() + reasonMsg)
        netParam.add("roomId", roomId)
        var statusPar = -1
        when (phase) {
            0 -> {
                statusPar = 1
            }

            1 -> {
                statusPar = 2
            }

            2 -> {
                statusPar = 3
            }

            3 -> {
                statusPar = 4
            }
        }
        netParam.add("status", statusPar)
        // isRemoteFirstStop is an Int and is forwarded as given.
        netParam.add("isRemoteFirstStop", isRemoteFirstStop)
        return YzNetUtilsKt.request<BaseBean>(
            netParam,
            3, false, false,
            true, true)
    }

    suspend fun pk2Sync(roomId: String?): HttpResult<RespPK2Sync>? {
        val netParam = NetParamHelper.getInstance().getBasicNetParam(
            NetParamHelper.HOST_API,
            HttpUrls.URL_PK2_SYNC
        )
        netParam.add("roomId", roomId)
        // The only call here that passes 5 and true, true as its second to fourth arguments.
        return YzNetUtilsKt.request<RespPK2Sync>(netParam, 5, true, true,
            true, true)
    }

    fun requestLiveGameList(): ObservableWrapper<RespLiveGameList> {
        // No fields beyond NetParamHelper's basic parameters, the same as requestOpenScreen.
        return YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_LIVE_GAME_LIST), RespLiveGameList::class.java)
    }
    suspend fun requestSyncPunishStatus(
        roomid: String?,
        channelId: String?
    ): HttpResult<RespPunishStatus> {
        val netParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_LIVE_SYNC_PUNISH_STATUS)
        // The parameter roomid is sent under the key roomId.
        netParam.add("roomId", roomid)
        netParam.add("channelId", channelId)
        return YzNetUtilsKt.request<RespPunishStatus>(netParam, 0, false, false,
            true, true)
    }

    suspend fun requestSyncGiftBomb(
        roomId: String?,
        matchId: String?
    ): HttpResult<PushGiftBombChange>? {
        val netParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SYNC_GIFT_BOMB)
        // Both ids are forwarded as given, including null.
        netParam.add("roomId", roomId)
        netParam.add("matchId", matchId)
        return YzNetUtilsKt.request<PushGiftBombChange>(netParam, 0, false, false,
            true, true)
    }
}
