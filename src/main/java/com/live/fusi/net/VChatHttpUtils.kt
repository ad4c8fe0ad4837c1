/*
 * Wraps the voice and video chat endpoints as suspend functions that send form-encoded POST
 * requests through OkHttp. Each public endpoint method gets a YzNetParams from NetParamHelper,
 * adds its own fields and hands it to the private inline request. On Dispatchers.IO, request posts
 * the form and passes the body through ObfuseTableBase64 when asked. It then parses the body with
 * HttpGson into the reified type and wraps the result in HttpResult. An IOException is retried up
 * to autoRetryTime extra times, 3000 ms apart, while any other exception fails at once. Every
 * outcome is reported to the YzHttpConnection callback and, when the INetApp report manager
 * enables it, to the interface log.
 */
package com.live.fusi.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.utils.LogUtils
import com.live.fusi.entity.net.RespCallConsumeBean
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import com.caldalio.base.BaseBean
import com.caldalio.entity.vchat.RespSyncVchatData
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import okhttp3.Response
import com.caldalio.analytics.AnalyticsManager
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.RespCheckCallPermissionBean
import com.caldalio.entity.vchat.RespCheckOrder
import com.caldalio.entity.vchat.RespCreateVChatOrder
import com.caldalio.http.connection.NetParamHelper
import com.live.fusi.entity.net.room.RespUserInformationCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VChatHttpUtils {
    /**
     * Runs the same attempt loop as request, but only for RespCallConsumeBean and without
     * switching to Dispatchers.IO, so the blocking execute() runs on the caller's dispatcher. All
     * six flags must be passed here, while the overload that takes only callId goes through
     * request with its defaults.
     */
    suspend fun requestCallConsume(
        params: YzNetParams,
        autoRetryTime: Int,
        quickly: Boolean,
        ensureNetworkAvailable: Boolean,
        serverEncryption: Boolean,
        urlcode: Boolean,
    ): YzNetUtilsKt.HttpResult<RespCallConsumeBean> {
        // Copies every paramsMap entry into the form. The body and the Request built from it are
        // made once and sent again, unchanged, on each retry.
        val formBody = FormBody.Builder()
        val params1 = params.paramsMap
        for ((key, value) in params1) {
            formBody.add(key, value)
        }
        val netApp = SingletonServiceHelper.getInstance()
            .getSingleton(INetApp::class.java)
        // isRecord is read once before the loop, so it stays fixed for every attempt of this call.
        // It stays false when no INetApp singleton is registered or its reportManager is null.
        var isRecord = false
        if (netApp != null) {
            isRecord = netApp.reportManager?.recordInterfaceLog ?: false
        }
        val request = Request.Builder()
            .post(formBody.build())
            .url(params.url)
            .build()
        // The range is inclusive, so autoRetryTime = 2 allows up to three attempts (i = 0, 1, 2).
        // A negative value skips the loop entirely and reaches the throw at the end.
        for (i in 0..autoRetryTime) {
            try {
                //0x01 快速访问
                val httpClient: OkHttpClient
                // When quickly is true, each attempt uses a fresh client from newClient(3000)
                // instead of the shared api() client.
                if (quickly) {
                    httpClient = OkHttpProvider.newClient(3 * 1000L)
                } else {
                    httpClient = OkHttpProvider.api()
                }
                val response =
                    httpClient.newCall(request).execute()
                // use closes the response even when the block throws or returns early. A missing
                // body throws a plain Exception, which lands in the non-IO catch and ends the call
                // with Failure and no retry.
                return response.use {
                    val bodyString = it.body?.string() ?: throw Exception("Empty response body")
                    var waititingJson: String? = null
                    // When serverEncryption is true, the raw body goes through
                    // ObfuseTableBase64.ObfuseBase64 before parsing. Otherwise the text is parsed
                    // as received.
                    if (serverEncryption) {
                        waititingJson = bodyString.let { ObfuseTableBase64.ObfuseBase64(it) }
                    } else {
                        waititingJson = bodyString
                    }
                    // decodeURL is applied only to the logged copy; the text passed to HttpGson is
                    // not changed.
                    if (CommonConfig.DEBUG_MODE) {
                        LogUtils.debug(
                            "YZ_NET",
                            "校正反斜杠Json数据："+ URLEncodeUtils.decodeURL(waititingJson) + " " + params.url
                        )
                    }
                    val respOnLiveBean = HttpGson.getBean(
                        RespCallConsumeBean::class.java,
                        waititingJson,
                        urlcode
                    )
                    // urlId ties the response to its request for the caller and for the
                    // findLogBean lookup below. orgJson is kept only in debug mode.
                    respOnLiveBean.urlId = params.urlId
                    //0x02 如果是debug就设置原始Json数据 ,非Debug不需要数据
                    if (CommonConfig.DEBUG_MODE) {
                        respOnLiveBean.orgJson = waititingJson
                    }
                    YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectSuccess()
                    //如果记录日志，更新通道日志
                    if (isRecord) {
                        // This has its own try so that an error while reporting cannot turn an
                        // already parsed response into a Failure. When findLogBean returns null,
                        // the assignments are skipped and upLoad receives null.
                        try {
                            val bean = netApp?.findLogBean(params.urlId)
                            bean?.code = respOnLiveBean.code
                            bean?.msg = respOnLiveBean?.msg ?: ""
                            netApp?.reportManager?.upLoad(2, bean)
                        } catch (ee: java.lang.Exception) {

                        }
                    }
                    YzNetUtilsKt.HttpResult.Success(respOnLiveBean)
                }
            } catch (e: IOException) {
                // 请求失败，进行重试
                e.printStackTrace()
                // While retries remain, this logs the next attempt number (i + 1). If
                // ensureNetworkAvailable is set, it then polls isNetworkAvailable every 2000 ms
                // until it is true, and it always waits 3000 ms before looping. Example: with
                // autoRetryTime = 3, four IOExceptions in a row give three 3000 ms pauses and then
                // a Failure.
                if (i < autoRetryTime) {
                    val retryCount = i + 1
                    LogUtils.i("请求失败，开始第${retryCount}次重试: ${params.fullUrl}")
                    if (ensureNetworkAvailable) {
                        // 等待网络恢复
                        while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2000)
                        }
                    }
                    // 添加延迟机制，避免频繁重试
                    delay(3000) // 毫秒
                } else {
                    // 重试次数用完，返回错误
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    // This is reached only when i equals autoRetryTime. The NetException carries
                    // both the last IOException and the urlId.
                    return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
                }
            } catch (e: java.lang.Exception) {
                //不是网络异常捕获
                e.printStackTrace()
                // Any exception from the try that is not an IOException, such as the empty-body
                // Exception, is logged with code -2 and the stack trace, then returned as a
                // Failure without retry.
                if (isRecord) {
                    try {
                        val bean = netApp?.findLogBean(params.urlId)
                        bean?.code = -2
                        bean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                        bean?.logCode = params.urlId
                        netApp?.reportManager?.upLoad(2, bean)
                    } catch (ee: java.lang.Exception) {
                    }
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
        }
        // Every iteration either returns or, after an IOException with retries left, loops again,
        // and the last iteration always returns. So this line is reached only when the loop runs
        // zero times.
        throw IllegalStateException("Unexpected code path")
    }

    /**
     * 创建Vchat订单接口
     * @param toUid 聊天对方的UserId
     * @param videoCall 是否是视频通话
     */
    suspend fun createVChatOrder(
        toUid: String,
        videoCall: Boolean
    ): YzNetUtilsKt.HttpResult<RespCreateVChatOrder> {

        val netParam = NetParamHelper
            .getInstance()
            .getBasicNetParam(
                NetParamHelper.HOST_API,
                HttpUrls.URL_VCHAT_CREATE_ORDER
            )

        // category is 2 for a video call and 1 otherwise. checkCallPermission and switchVChatType
        // use the same mapping.
        netParam.add("category", if (videoCall) 2 else 1)
        netParam.add("toUid", toUid)

        // Uses request's defaults: a single attempt, the shared client, ObfuseBase64 on the body
        // and urlcode set to true when parsing.
        return request(netParam)
    }

    /**
     * 检查是否允许通话
     * @param toUid 聊天对方的UserId
     * @param videoCall 是否是视频通话
     */
    suspend fun checkCallPermission(
        toUid: String,
        videoCall: Boolean
    ): YzNetUtilsKt.HttpResult<RespCheckCallPermissionBean> {

        val netParam = NetParamHelper
            .getInstance()
            .getBasicNetParam(
                NetParamHelper.HOST_API,
                HttpUrls.URL_CHECK_CAN_CALL
            )

        netParam.add("toUid", toUid)
        netParam.add("category", if (videoCall) 2 else 1)

        return request(netParam)
    }

    /**
     * 扣费请求
     * @param callId 通话的ID
     */
    suspend fun requestCallConsume(
        callId: String
    ): YzNetUtilsKt.HttpResult<RespCallConsumeBean> {

        val netParam = NetParamHelper
            .getInstance()
            .getBasicNetParam(
                NetParamHelper.HOST_API,
                HttpUrls.URL_CALL_CONSUME2
            )

        netParam.add("callId", callId)

        // autoRetryTime = 3 allows up to four attempts, at least 3000 ms apart, and retries only
        // on IOException.
        return request(netParam, autoRetryTime = 3)
    }

    /**
     * 付费成功的上报
     * @param callId 通话的ID
     */
    suspend fun confirmPay(
        callId: String
    ): YzNetUtilsKt.HttpResult<BaseBean> {

        val netParam = NetParamHelper
            .getInstance()
            .getBasicNetParam(
                NetParamHelper.HOST_API,
                619
            )

        netParam.add("callId", callId)

        return request(netParam)
    }

    /**
     * 操作关注和取关
     */
    suspend fun doFollowOrCancel(
        follow: Boolean,
        userUid: String
    ): YzNetUtilsKt.HttpResult<BaseBean> {

        // The analytics event is logged only when following, and before the request is sent, so it
        // is recorded whether or not the call succeeds.
        val urlNumber = if (follow) {
            AnalyticsManager.getInstance().logEvent2("followed_other")
            HttpUrls.URL_LIKE_ROOM
        } else {
            HttpUrls.URL_UNLIKE_ROOM
        }

        val netParam = NetParamHelper
            .getInstance()
            .getBasicNetParam(
                NetParamHelper.HOST_API,
                urlNumber
            )

        // The user's uid is sent as roomId. Following and unfollowing differ only in which URL
        // constant is used.
        netParam.add("roomId", userUid)

        return request(netParam)
    }

    /**
     * 检查当前通话的支付状态的接口
     * @param callId 通话订单Id
     */
    suspend fun checkOrder(
        callId: String
    ): YzNetUtilsKt.HttpResult<RespCheckOrder> {

        val netParam = NetParamHelper
            .getInstance()
            .getBasicNetParam(
                NetParamHelper.HOST_API,
                623
            )

        netParam.add("callId", callId)

        return request(netParam)
    }


    /**
     * 更新vchat数据
     * @param callId 通话id
     */
    suspend fun syncVChatData(
        callId: String
    ): YzNetUtilsKt.HttpResult<RespSyncVchatData> {

        val netParam = NetParamHelper
            .getInstance()
            .getBasicNetParam(
                NetParamHelper.HOST_API,
                HttpUrls.URL_VCHAT_SYNC_DATA
            )

        netParam.add("callId", callId)

        return request(netParam)
    }

    /**
     * 切换通话类型语音通话/视频通话类型
     * @param callId 通话id
     * @param videoCall 是否是视频通话
     */
    suspend fun switchVChatType(
        callId: String,
        videoCall: Boolean
    ): YzNetUtilsKt.HttpResult<BaseBean> {

        val netParam = NetParamHelper
            .getInstance()
            .getBasicNetParam(
                NetParamHelper.HOST_API,
                HttpUrls.URL_VCHAT_SWITCH_VCHAT_TYPE
            )

        netParam.add("callId", callId)
        val category = if (videoCall) {
            2
        } else {
            1
        }
        netParam.add("category", category)

        return request(netParam)
    }

    /**
     * 进入用户房间拿用户资料数据
     * @param fid 用户id
     */
    suspend fun getRoomUserInfo(
        fid: String
    ): YzNetUtilsKt.HttpResult<RespUserInformationCard> {

        val netParam = NetParamHelper
            .getInstance()
            .getBasicNetParam(
                NetParamHelper.HOST_API,
                HttpUrls.GET_ROOM_USERINFO
            )

        netParam.add("fid", fid)
        // The same fid value is sent under both the fid and roomid keys.
        netParam.add("roomid", fid)

        return request(netParam)
    }

    /**
     * Vchat挂断
     * @param callId 通话id
     * @param reason 挂断原因
     */
    suspend fun hangUp(
        callId: String,
        reason: String
    ): YzNetUtilsKt.HttpResult<BaseBean> {

        val netParam = NetParamHelper
            .getInstance()
            .getBasicNetParam(
                NetParamHelper.HOST_API,
                HttpUrls.URL_VCHAT_HANG_UP
            )

        netParam.add("callId", callId)
        netParam.add("reason", reason)

        return request(netParam)
    }

    /**
     * 通话连接成功的上报
     * @param callId 通话的ID
     * @param autoRetry 重试次数
     */
    suspend fun friendConnected(
        callId: String,
        autoRetry: Int = 3
    ): YzNetUtilsKt.HttpResult<BaseBean> {

        val netParam = NetParamHelper
            .getInstance()
            .getBasicNetParam(
                NetParamHelper.HOST_API,
                HttpUrls.URL_VCHAT_CONNECTED
            )

        netParam.add("callId", callId)

        // autoRetry defaults to 3, which allows up to four attempts; passing 0 makes a single
        // attempt.
        return request(netParam, autoRetryTime = autoRetry)
    }

    /**
     * 以表单方式发起POST请求并解析成对应实体，IO异常时按autoRetryTime重试
     */
    private suspend inline fun <reified T : BaseBean> request(
        params: YzNetParams,
        autoRetryTime: Int = 0,
        quickly: Boolean = false,
        ensureNetworkAvailable: Boolean = false,
        serverEncryption: Boolean = true,
        urlcode: Boolean = true
    ): YzNetUtilsKt.HttpResult<T> {

        // Because request is inline with a reified T, T::class.java can reach HttpGson, and each
        // public caller picks its bean type through its declared return type. The URL is logged
        // before the switch to Dispatchers.IO, which is where the blocking execute() runs.
        LogUtils.debug("YZ_NET", "KT请求的连接：${params.fullUrl}")

        return withContext(Dispatchers.IO) {
            val builder = FormBody.Builder()
            for ((key, value) in params.paramsMap) {
                builder.add(key, value)
            }
            val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            // Read once per call; a missing INetApp or reportManager counts as false.
            val recordLog = app?.reportManager?.recordInterfaceLog ?: false
            val request = Request.Builder().post(builder.build()).url(params.url).build()
            var retry = 0
            // retry counts the IOExceptions so far. The loop runs while retry <= autoRetryTime, so
            // autoRetryTime = 0 gives one attempt and 3 gives four.
            while (retry <= autoRetryTime) {
                try {
                    val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
                    // use is inline, so a return@withContext inside it still closes the response.
                    // It also leaves both the loop and withContext.
                    client.newCall(request).execute().use { response ->
                        var json = response.body?.string() ?: throw Exception("Empty response body")
                        if (serverEncryption) {
                            // When serverEncryption is true, json is replaced by the output of
                            // ObfuseBase64, and that output is what gets parsed and logged.
                            json = ObfuseTableBase64.ObfuseBase64(json)
                        }
                        if (CommonConfig.DEBUG_MODE) {
                            LogUtils.debug(
                                "YZ_NET",
                                "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(json) + " " + params.url
                            )
                        }
                        val bean = HttpGson.getBean(T::class.java, json, urlcode)
                        bean.setUrlId(params.urlId)
                        if (CommonConfig.DEBUG_MODE) {
                            bean.setOrgJson(json)
                        }
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                        // A reporting error is swallowed here, so the Success result below is
                        // returned either way.
                        if (recordLog) {
                            try {
                                val logBean = app?.findLogBean(params.urlId)
                                logBean?.code = bean.code
                                logBean?.msg = bean.msg ?: ""
                                app?.reportManager?.upLoad(2, logBean)
                            } catch (e: Exception) {
                                // 日志上报失败不影响请求结果
                            }
                        }
                        return@withContext YzNetUtilsKt.HttpResult.Success(bean)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // The check comes before the increment. With autoRetryTime = 1, the first
                    // IOException sees retry 0, bumps it to 1 and waits, while the second sees 1
                    // >= 1 and returns a Failure.
                    if (retry >= autoRetryTime) {
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                        return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
                    }
                    retry++
                    LogUtils.i("请求失败，开始第${retry}次重试: ${params.fullUrl}")
                    if (ensureNetworkAvailable) {
                        // Polls every 2000 ms until isNetworkAvailable is true. Cancelling the
                        // coroutine interrupts the loop at delay.
                        while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2000L)
                        }
                    }
                    // This fixed 3000 ms pause comes after any wait for the network, so each retry
                    // is at least 3000 ms after the failed attempt.
                    delay(3000L)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // For a non-IO exception, the log entry gets code -2, the prefixed stack trace
                    // and logCode set to urlId. The call then fails without retry.
                    if (recordLog) {
                        try {
                            val logBean = app?.findLogBean(params.urlId)
                            logBean?.code = -2
                            logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                            logBean?.logCode = params.urlId
                            app?.reportManager?.upLoad(2, logBean)
                        } catch (e: Exception) {
                            // 日志上报失败不影响请求结果
                        }
                    }
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
                }
            }
            // Reachable only when autoRetryTime is negative, because every pass through the loop
            // otherwise returns or increments retry toward the limit.
            throw IllegalStateException("Unexpected code path")
        }
    }


}

/**
 * A top-level copy of the same attempt loop, but only for RespSyncVchatData. Like the six-argument
 * requestCallConsume, it runs on the caller's dispatcher rather than Dispatchers.IO.
 */
private suspend fun syncVChatDataRequest(
    params: YzNetParams,
    autoRetryTime: Int,
    isQuickConnect: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    isUrlcode: Boolean
): HttpResult<RespSyncVchatData> {
    // 构建请求体
    val formBody = FormBody.Builder().apply {
        params.getParamsMap().forEach { (key, value) ->
            add(key, value)
        }
    }.build()

    // 获取日志相关配置
    val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Read once before the loop; it is false when there is no INetApp singleton.
    val bRecordInterfaceLog = iNetApp?.reportManager?.recordInterfaceLog ?: false

    // 构建请求
    val baseRequest = Request.Builder()
        .post(formBody)
        .url(params.url)
        .build()

    // The range is inclusive, so there are at most autoRetryTime + 1 attempts.
    for (i in 0..autoRetryTime) {
        val response: Response
        try {
            val client = if (isQuickConnect) {
                OkHttpProvider.newClient(3000)
            } else {
                OkHttpProvider.api()
            }
            response = client.newCall(baseRequest).execute()

            // 使用 response，用完后自动 close
            response.use {
                // 处理响应体
                val bodyString = response.body?.string() ?: throw Exception("Empty response body")
                // 解密
                val finalBody =
                    if (serverEncryption) ObfuseTableBase64.ObfuseBase64(bodyString) else bodyString
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(finalBody)} ${params.url}")
                }
                // The parsed bean is held as a BaseBean while urlId, orgJson, code and msg are
                // used. It is cast back to RespSyncVchatData for the Success result.
                val responseBean = HttpGson.getBean(RespSyncVchatData::class.java, finalBody, isUrlcode) as BaseBean
                // 记录 urlId，调试模式下保留原始数据
                responseBean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    responseBean.orgJson = finalBody
                }
                // 记录连接成功
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                // 日志上报
                if (bRecordInterfaceLog) {
                    // Reporting errors are caught and ignored, so the parsed bean is still
                    // returned.
                    try {
                        val tempLogData = iNetApp?.findLogBean(params.urlId)
                        tempLogData?.code = responseBean.code
                        tempLogData?.msg = responseBean.msg ?: ""
                        iNetApp?.reportManager?.upLoad(2, tempLogData)
                    } catch (_: Exception) {
                    }
                }
                return HttpResult.Success(responseBean as RespSyncVchatData)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Same rule as in request: once i reaches autoRetryTime, the IOException becomes a
            // Failure; otherwise the loop logs i + 1 and waits.
            if (i >= autoRetryTime) {
                // 记录连接失败
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.urlId))
            } else {
                // 网络异常重试
                val retryDelay = 3000L
                LogUtils.i("请求失败，开始第${i+1}次重试: ${params.fullUrl}")
                if (ensureNetworkAvailable) {
                    // 等待网络恢复
                    while (true) {
                        // The while(true) with break waits for the network just like the other
                        // copies, polling every 2000 ms.
                        if (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2000)
                        } else break
                    }
                }
                // Always waits 3000 ms before the next attempt, after any wait for the network.
                delay(retryDelay)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // 日志上报
            if (bRecordInterfaceLog) {
                // As in the other copies, a non-IO exception is logged with code -2 and the stack
                // trace, then fails at once.
                try {
                    val tempLogData = iNetApp?.findLogBean(params.urlId)
                    tempLogData?.code = -2
                    tempLogData?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    tempLogData?.logCode = params.urlId
                    iNetApp?.reportManager?.upLoad(2, tempLogData)
                } catch (_: Exception) {
                }
            }
            // 记录连接失败
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Reached only when autoRetryTime is negative and the loop never runs.
    throw IllegalStateException("Unexpected code path")
}
