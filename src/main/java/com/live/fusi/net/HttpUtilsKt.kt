/*
 * Sends form-encoded POST requests to the app's API with OkHttp and turns the JSON replies into
 * typed beans wrapped in HttpResult. Every top-level function follows the same flow. It copies
 * YzNetParams into a FormBody and decides once whether interface logging is on. It then runs the
 * blocking call up to autoRetryTime + 1 times, retrying only on IOException and failing at once on
 * any other exception. Each parsed bean gets the request's urlId, and the YzHttpConnection
 * listener hears of success or final failure. The HttpUtilsKt object fills in endpoint fields and
 * hands the params to request helpers; startLiveReady also keeps successful replies in
 * httpMemoryCache.
 */
package com.live.fusi.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.utils.LogUtils
import com.live.fusi.entity.net.room.RespJoinRoom
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import java.io.IOException
import com.caldalio.base.BaseBean
import com.caldalio.entity.log.InterfaceLogBean
import com.caldalio.manager.ILogReportManager
import okhttp3.OkHttpClient
import okhttp3.Response
import com.caldalio.entity.live.RespStartLiveReady
import com.live.fusi.entity.net.room.RespChangePayData
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager2
import com.caldalio.entity.RespCheckIp
import com.caldalio.entity.hotdata.entity.RespAllData
import com.caldalio.entity.live.RespLiveGashStation
import com.caldalio.entity.qtcode.QRBindBean
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.BaseHttpUtilsKt
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.rx.ObservableWrapper
import com.live.fusi.entity.net.RespRegisterV2
import com.live.fusi.entity.net.interaction.RespGiftInteractionItemData
import com.live.fusi.entity.net.interaction.RespGiftInteractionTaskComplete
import com.live.fusi.entity.net.interaction.RespGiftInteractionTaskData
import com.live.fusi.entity.net.room.RespPreJoinRoom

/**
 * Fixed to RespJoinRoom. Suppose autoRetryTime = 2: an IOException on the first or second try
 * leads to a 3000 ms pause, plus 2000 ms polls while the network is down when
 * ensureNetworkAvailable is set, and then a new try. A third IOException returns Failure.
 * serverEncryption decides whether the body passes through ObfuseTableBase64.ObfuseBase64, and
 * urlcode is handed to HttpGson.getBean.
 */
private suspend fun requestWithRetry(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): HttpResult<RespJoinRoom>  {

    // 1. 构建请求
    val formBuilder = FormBody.Builder()
    // The form body and the Request are built once before the loop, so every attempt sends the
    // same fields to the same URL.
    val paramsMap = params.getParamsMap()
    for ((key, value) in paramsMap) {
        formBuilder.add(key, value)
    }

    // INetApp may be null; then the logging flag is false and no interface log is written.
    val netApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Logging is on only when a report manager exists and its recordInterfaceLog is true; the flag
    // is read once and holds for all attempts of this call.
    val needLog = netApp?.reportManager?.recordInterfaceLog == true
    val request = Request.Builder()
        .post(formBuilder.build())
        .url(params.url)
        .build()


    // 2. 重试逻辑
    for (i in 0..autoRetryTime) {
        // The range 0..autoRetryTime is inclusive, giving autoRetryTime + 1 attempts; a negative
        // value makes the range empty and control reaches the IllegalStateException at the end.
        try {
            // quickly selects OkHttpProvider.newClient(3000) instead of OkHttpProvider.api(); the
            // client is obtained again on each attempt.
            val client = if (quickly) {
                OkHttpProvider.newClient(3000)
            } else {
                OkHttpProvider.api()
            }

            // execute() is OkHttp's synchronous call: it blocks the current thread until a
            // response arrives or an IOException is thrown.
            val response = client.newCall(request).execute()
            // use closes the response on every exit from the block, including the return and the
            // throw inside it.
            response.use {
                // A null body makes !! throw NullPointerException, which is not an IOException, so
                // it ends in the non-network branch without a retry; an IOException while reading
                // the body is retried.
                val json = it.body!!.string()
                if (json != null) {
                    var rawJson = json
                    // The transformed text replaces the raw body before logging and parsing, so
                    // the debug log and orgJson both hold the transformed string.
                    if (serverEncryption) {
                        rawJson =
                            ObfuseTableBase64.ObfuseBase64(rawJson)
                    }
                    if (CommonConfig.DEBUG_MODE) {
                        LogUtils.debug(
                            "YZ_NET",
                            "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(rawJson) + " " + params.url
                        )
                    }

                    // A parse exception thrown here is not an IOException, so it is logged with
                    // code -2 and returned as Failure without a retry.
                    val bean = HttpGson.getBean(
                        RespJoinRoom::class.java,
                        rawJson,
                        urlcode
                    )
                    // The same urlId is used below to look up the log bean for this request.
                    bean.urlId = params.urlId
                    if (CommonConfig.DEBUG_MODE) {
                        bean.orgJson = rawJson
                    }

                    // The listener is told of success before the log upload runs; upload errors
                    // are swallowed, so they cannot change the result.
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                    if (needLog) {
                        try {
                            // findLogBean may return null; the ?. calls then skip the field writes
                            // and upLoad receives null.
                            val interfaceLogBean = netApp?.findLogBean(params.urlId)
                            interfaceLogBean?.code = bean.code
                            // A null msg from the server is stored as an empty string.
                            interfaceLogBean?.msg = if (bean.msg != null) bean.msg else ""
                            netApp?.reportManager?.upLoad(
                                2,
                                interfaceLogBean
                            )
                        } catch (e: Exception) {
                        }
                    }

                    // Returning from inside use leaves the loop and closes the response.
                    return HttpResult.Success(bean)
                }
                //如果出错，直接结束
                throw Exception("Empty response body")
            }
        } catch (e: IOException) {
            // Covers connect, timeout and body-read failures, which are the only ones retried.
            e.printStackTrace()

            // On the last attempt (i == autoRetryTime) the listener gets onConnectFail and the
            // IOException is wrapped in NetException with the urlId; no interface log is uploaded
            // for network failures.
            if (i >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.urlId))
            } else {
                // Retries are numbered from 1, so the failure at i = 0 logs retry 1.
                LogUtils.i("请求失败，开始第" + (i + 1) + "次重试: " + params.fullUrl)
                // 检查网络，并等待
                var waitForNetwork: Int = if (ensureNetworkAvailable) 1 else 0
                // The coroutine polls network availability every 2000 ms with no upper limit, so a
                // call can stay suspended until the network comes back.
                if (waitForNetwork != 0) {
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        kotlinx.coroutines.delay(2000L)
                    }
                }
                // A fixed 3000 ms pause follows every failed attempt that will be retried, after
                // any wait for the network.
                kotlinx.coroutines.delay(
                    3000L
                )
            }
        } catch (e: Exception) {
            // Any other exception, such as a null body or a parse error, fails at once with no
            // further attempts.
            e.printStackTrace()
            if (needLog) {
                try {
                    val bean = netApp?.findLogBean(params.urlId)
                    // Code -2 and a message made of a fixed prefix plus the full stack trace mark
                    // a failure that did not come from the network; logCode is set to the urlId
                    // only on this path.
                    bean?.code = -2
                    bean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(
                        e
                    )
                    bean?.logCode = params.urlId
                    netApp?.reportManager?.upLoad(2, bean)
                } catch (ignored: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // The throw is reached only when the loop body never runs, that is, when autoRetryTime is
    // negative, because every attempt either returns or moves on to the next index.
    throw IllegalStateException("Unexpected code path")
}

/**
 * 以表单方式 POST 请求并解析为 [T]，IO 异常时最多重试 autoRetryTime 次
 */
@Throws(Exception::class)
suspend inline fun <reified T : BaseBean> request(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<T> {
    // Generic form of the same flow: T::class.java needs a reified type, which is why the function
    // is inline; every call site gets its own copy of this body.
    val builder = FormBody.Builder()
    for ((key, value) in params.getParamsMap().entries) {
        builder.add(key, value)
    }

    val iApp: INetApp? =
        SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    val logReportManager: ILogReportManager? = iApp?.getReportManager()
    // All three conditions must hold before logging; the result is computed once and used for
    // every attempt.
    val enableLog = iApp != null
            && logReportManager != null
            && logReportManager.recordInterfaceLog

    val request: Request = Request.Builder()
        .post(builder.build())
        .url(params.getUrl())
        .build()

    // Inclusive range: autoRetryTime = 1 gives two attempts, and a negative value skips the loop
    // and reaches error().
    for (i in 0..autoRetryTime) {
        try {
            val httpClient: OkHttpClient =
                if (quickly) OkHttpProvider.newClient(3000)
                else OkHttpProvider.api()

            val response: Response = httpClient.newCall(request).execute()
            response.use {
                // A null body throws NullPointerException through !! before the check below, and
                // that goes to the non-network branch without a retry.
                var responseBody: String? = it.body!!.string()

                if (responseBody == null) {
                    throw Exception("Empty response body")
                }

                // After this line, logging, parsing and orgJson all use the transformed text.
                if (serverEncryption) {
                    responseBody = ObfuseTableBase64.ObfuseBase64(responseBody)
                }

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(responseBody) + " " + params.getUrl()
                    )
                }

                // Because T is reified, the cast is checked at run time; a ClassCastException
                // would go to the non-network branch like a parse error.
                val resp: T = HttpGson.getBean<T>(T::class.java, responseBody, urlcode) as T

                // urlId is also the key for findLogBean further down.
                resp.urlId = params.getUrlId()

                if (CommonConfig.DEBUG_MODE) {
                    resp.orgJson = responseBody
                }

                // 回调连接成功
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectSuccess()

                // Log errors are caught and ignored, so a reporting problem cannot turn a parsed
                // reply into a failure.
                if (enableLog) {
                    try {
                        val ilb: InterfaceLogBean? =
                            if (iApp != null) iApp.findLogBean(params.getUrlId()) else null
                        if (ilb != null) ilb.code = resp.code
                        if (ilb != null) ilb.msg = resp.msg ?: ""
                        iApp?.getReportManager()?.upLoad(0x2, ilb)
                    } catch (ignored: Exception) {
                    }
                }

                return YzNetUtilsKt.HttpResult.Success(resp as T)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Take the case autoRetryTime = 2: failures at i = 0 and i = 1 wait and continue,
            // while a failure at i = 2 falls through to the failure return below.
            if (i < autoRetryTime) {
                val currentRetry = i + 1
                LogUtils.i("请求失败，开始第" + currentRetry + "次重试: " + params.getFullUrl())
                // 检查网络状态
                if (ensureNetworkAvailable) {
                    // Unbounded polling every 2000 ms while the network is reported unavailable.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }
                // A fixed 3000 ms pause before the next attempt.
                delay(3000)

                // Without continue, control would fall through to the failure return even when
                // attempts remain.
                continue
            }

            // Reached only after the last attempt fails with an IOException; no interface log is
            // written on this path.
            YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()

            return YzNetUtilsKt.HttpResult.Failure(
                NetException(
                    e,
                    params.getUrlId()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()

            if (enableLog) {
                try {
                    val ilb: InterfaceLogBean? =
                        if (iApp != null) iApp.findLogBean(params.getUrlId()) else null
                    // -2 with the stack trace in msg marks a non-network failure in the interface
                    // log.
                    if (ilb != null) ilb.code = -2
                    if (ilb != null) ilb.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    if (ilb != null) ilb.logCode = params.getUrlId()
                    iApp?.getReportManager()?.upLoad(0x2, ilb)
                } catch (ignored: Exception) {
                }
            }

            // The listener hears of failure for non-network errors too, and these are never
            // retried.
            YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()

            return YzNetUtilsKt.HttpResult.Failure(
                NetException(
                    e,
                    params.getUrlId()
                )
            )
        }
    }

    // 理论上不会到这里
    error("Unexpected code path")
}

/**
 * Same flow, fixed to BaseBean and driven by a counter. retryCount grows only after an
 * IOException, so autoRetryTime = 1 allows at most two attempts.
 */
suspend fun requestVerifyLivePassword(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<BaseBean> {
    val formBuilder = FormBody.Builder()
    for ((key, value) in params.paramsMap) {
        formBuilder.add(key, value)
    }
    val app = SingletonServiceHelper.getInstance().getSingleton<INetApp>(INetApp::class.java)
    // ?: false turns a missing app or report manager into no logging.
    val recordLog = app?.reportManager?.recordInterfaceLog ?: false
    val request = Request.Builder().post(formBuilder.build()).url(params.url).build()
    var retryCount = 0

    // A negative autoRetryTime skips the loop and reaches the IllegalStateException.
    while (retryCount <= autoRetryTime) {
        try {
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
            client.newCall(request).execute().use { response ->
                val data = response.body?.string() ?: throw Exception("Empty response body")
                val text = if (serverEncryption) ObfuseTableBase64.ObfuseBase64(data) else data
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(text) + " " + params.url)
                }
                val baseBean = HttpGson.getBean(BaseBean::class.java, text, urlcode)
                baseBean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    baseBean.orgJson = text
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                if (recordLog) {
                    try {
                        val temp = app?.findLogBean(params.urlId)
                        temp?.code = baseBean.code
                        temp?.msg = baseBean.msg ?: ""
                        app?.reportManager?.upLoad(2, temp)
                    } catch (ignored: Exception) {}
                }
                return YzNetUtilsKt.HttpResult.Success(baseBean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // The check runs before the increment, so the last permitted attempt is the one where
            // retryCount equals autoRetryTime.
            if (retryCount >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
            // Incrementing after the check makes the logged number the retry that is about to
            // start.
            retryCount++
            LogUtils.i("请求失败，开始第" + retryCount + "次重试: " + params.fullUrl)

            // Waits in 2000 ms steps, with no limit, until the network is reported available.
            if (ensureNetworkAvailable) {
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000L)
                }
            }
            // A fixed 3000 ms pause before the loop re-checks the counter and tries again.
            delay(3000L)
        } catch (e: Exception) {
            e.printStackTrace()
            // Non-network failures are logged with code -2 and the stack trace, then returned
            // without a retry.
            if (recordLog) {
                try {
                    val temp = app?.findLogBean(params.urlId)
                    temp?.code = -2
                    temp?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    temp?.logCode = params.urlId
                    app?.reportManager?.upLoad(2, temp)
                } catch (ignored: Exception) {}
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // Reached only when autoRetryTime is negative, because every pass through the loop either
    // returns or retries.
    throw IllegalStateException("Unexpected code path")
}

/**
 * Same flow, fixed to RespStartLiveReady, with the Success value returned straight out of
 * response.use.
 */
internal suspend fun requestStartLiveReady(params: YzNetParams, autoRetryTime: Int, quickly: Boolean, ensureNetworkAvailable: Boolean, serverEncryption: Boolean, urlcode: Boolean): YzNetUtilsKt.HttpResult<RespStartLiveReady> {

    val build =
        FormBody.Builder().apply { params.paramsMap.forEach {
            this.add(it.key, it.value)
        } }.build()

    val iLogObserver = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Logging needs a non-null INetApp whose report manager has recordInterfaceLog true; the flag
    // is computed once.
    val reportInterfaceData =
        (iLogObserver != null && iLogObserver.reportManager?.recordInterfaceLog == true)
    val request = Request.Builder()
        .post(build)
        .url(params.url)
        .build()
    var currentRetry = 0
    // currentRetry counts attempts after the first; it starts at 0 and is raised only after an
    // IOException.
    while (currentRetry <= autoRetryTime) {
        try {
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
            val response = client.newCall(request).execute()
            // The use block's value is the Success result, which this return passes out; the
            // response is closed whether the block returns or throws.
            return response.use {
                // !! throws on a null body; the let branch runs for any non-null string, and the
                // run block throws only if string() gives null.
                it.body!!.string()?.let { orgJson ->
                    var json = orgJson
                    if (serverEncryption) {
                        json = ObfuseTableBase64.ObfuseBase64(json)
                    }
                    if (CommonConfig.DEBUG_MODE) {
                        LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(json)} ${params.url}")
                    }
                    val bean: RespStartLiveReady = HttpGson.getBean(
                        RespStartLiveReady::class.java, json, urlcode
                    )
                    // apply writes urlId and, in debug builds, orgJson onto the same instance that
                    // is returned.
                    bean.apply {
                        urlId = params.urlId
                        if (CommonConfig.DEBUG_MODE) {
                            this.orgJson = json
                        }
                    }
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                    if (reportInterfaceData) {
                        try {
                            val findLogBean = iLogObserver?.findLogBean(params.urlId)
                            findLogBean?.code = bean.code
                            findLogBean?.msg = bean.msg ?: ""
                            iLogObserver?.reportManager?.upLoad(2, findLogBean)
                        } catch (e: Exception) {
                        }
                    }
                    YzNetUtilsKt.HttpResult.Success(bean)
                } ?: run { throw Exception("Empty response body") }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // 如果是网络错误且还有重试次数，则进行重试
            if (currentRetry < autoRetryTime) {
                // Only an IOException with attempts left raises the counter and loops; with
                // autoRetryTime = 0, the first IOException returns Failure.
                currentRetry++
                LogUtils.i("请求失败，开始第${currentRetry}次重试: ${params.fullUrl}")
                // Polls every 2000 ms with no limit while the network is unavailable.
                if (ensureNetworkAvailable) {
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }
                // A fixed 3000 ms pause before the next attempt.
                delay(3000L)
            } else {
                // The last attempt failed on the network: notify the listener and wrap the
                // exception with the urlId.
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (reportInterfaceData) {
                try {
                    val findLogBean = iLogObserver?.findLogBean(params.urlId)
                    // A non-network failure is recorded as -2 with the stack trace, and no retry
                    // follows.
                    findLogBean?.code = -2
                    findLogBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    findLogBean?.logCode = params.urlId
                    iLogObserver?.reportManager?.upLoad(2, findLogBean)
                } catch (e: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Reached only when autoRetryTime is negative and the loop never runs.
    throw IllegalStateException("Unexpected code path")
}

/**
 * 获取房间切换支付通道
 */
private suspend fun requestRespChangePay(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    waitNetWork: Boolean,
    isObfuse: Boolean,
    isEnd: Boolean
): HttpResult<RespChangePayData> {
    // Same flow for RespChangePayData under other parameter names: waitNetWork acts as
    // ensureNetworkAvailable, isObfuse selects the ObfuseBase64 step, and isEnd is the value
    // passed to HttpGson.getBean.
    val formedy = FormBody.Builder()
    params.paramsMap.forEach { (k, v) -> formedy.add(k, v) }
    val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // A missing app or report manager makes the comparison false, so no logging takes place.
    val isUpLoad = app
        ?.reportManager
        ?.recordInterfaceLog == true
    val request = Request.Builder()
        .post(formedy.build())
        .url(params.url)
        .build()
    // Inclusive range of attempts; a negative autoRetryTime reaches the IllegalStateException.
    for (attempt in 0..autoRetryTime) {
        try {
            // 3 * 1000L is the same 3000 the other functions pass to newClient.
            val okHttpClient = if (quickly){
                OkHttpProvider.newClient(3 * 1000L)
            }else{
                OkHttpProvider.api()
            }
            val call = okHttpClient.newCall(request)
            val response = call.execute()
            // Returns the use block's Success value, and the response is closed on any exit.
            return response.use { res ->
                var json = res.body?.string() ?: throw Exception("Empty response body")
                if (isObfuse) {
                    json = ObfuseTableBase64.ObfuseBase64(json)
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(json)} ${params.url}")
                }
                val respBean = HttpGson.getBean(RespChangePayData::class.java, json, isEnd)
                respBean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    respBean.orgJson = json
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                if (isUpLoad) {
                    try {
                        val logRespBean = app?.findLogBean(params.urlId)
                        logRespBean?.code = respBean.code
                        logRespBean?.msg = respBean.msg ?: ""
                        app?.reportManager?.upLoad(2, logRespBean)
                    } catch (_: Exception) {
                    }
                }
                HttpResult.Success(respBean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            val currentAttempt = attempt
            // Retry while attempt is below autoRetryTime; the log counts from 1 by adding one to
            // the zero-based attempt.
            if (currentAttempt < autoRetryTime) {
                LogUtils.i("请求失败，开始第${currentAttempt+1}次重试: ${params.fullUrl}")
                if (waitNetWork) {
                    // Polls every 2000 ms until isNetworkAvailable reports true, with no upper
                    // limit.
                    while (true) {
                        val hasNetWork = YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)
                        if (hasNetWork) {
                            break
                        } else {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2 * 1000L)
                        }
                    }
                }
                // A fixed 3000 ms pause before the for loop moves to the next attempt.
                delay(3 * 1000L)
            } else {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.urlId))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (isUpLoad) {
                try {
                    val logRespBean = app?.findLogBean(params.urlId)
                    // A non-network failure is recorded as -2 with the stack trace; the catch
                    // blocks around logging keep upload errors from replacing this result.
                    logRespBean?.code = -2
                    logRespBean?.msg = "非网络错误${YzNetUtilsKt.getStackTraceAsString(e)}"
                    logRespBean?.logCode = params.urlId
                    app?.reportManager?.upLoad(2, logRespBean)
                } catch (_: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Reached only when autoRetryTime is negative.
    throw IllegalStateException("Unexpected code path")
}

/**
 * Endpoint calls. Each one builds YzNetParams from NetParamHelper with HOST_API and an HttpUrls
 * path, then adds its form fields. It then hands the params either to the single-argument
 * request(...) in scope or to YzNetUtilsKt.request, or for registration to
 * YzNetUtils.submitRequest.
 */
object HttpUtilsKt:BaseHttpUtilsKt() {

    suspend fun requestLiveGash(): YzNetUtilsKt.HttpResult<RespLiveGashStation> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_LIVE_GASH)
        return request(netParams)
    }

    suspend fun requestSyncCommonInfo(): YzNetUtilsKt.HttpResult<RespAllData> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SYNC_COMMON_INFO)
        netParams.add("beautyVersion", 443)
        return request(netParams)
    }

    suspend fun switchLiveToPassword(cancel: Int, password: String?, fid: String?, fromLiveScope: Int, toLiveScope: Int): YzNetUtilsKt.HttpResult<out BaseBean?> {
        // Sends the cancel flag, password, fid and both scopes as fields; the out BaseBean? result
        // type lets callers read the reply only as BaseBean.
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SWITCH_LIVE_TO_PASSWORD)
        netParams.add("cancel", cancel)
        netParams.add("password", password)
        netParams.add("fid", fid)
        netParams.add("fromLiveScope", fromLiveScope)
        netParams.add("toLiveScope", toLiveScope)
        return request(netParams)
    }

    suspend fun switchLiveToPay(cancel: Int, fid: String?, fromLiveScope: Int, toLiveScope: Int): YzNetUtilsKt.HttpResult<RespChangePayData> {
        // Same fields as switchLiveToPassword except password, with the reply parsed as
        // RespChangePayData.
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SWITCH_LIVE_TO_PAY)
        netParams.add("cancel", cancel)
        netParams.add("fid", fid)
        netParams.add("fromLiveScope", fromLiveScope)
        netParams.add("toLiveScope", toLiveScope)
        return request(netParams)
    }

    suspend fun requestBindSuccess(): YzNetUtilsKt.HttpResult<QRBindBean> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.BIND_SUCCESS_CODE)
        return YzNetUtilsKt.request(netParams)
    }

    suspend fun requestJoinRoom(roomid: Int, vdoid: String?, password: String?): YzNetUtilsKt.HttpResult<RespJoinRoom> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_ENTER_ROOM)
        //add uid parameter
        netParams.add("uid", AccountInfoUtils.getCurrentUid())
        //add roomid parameter
        netParams.add("roomid", roomid)
        // recommendType is sent only when behaviorSrc is 5 and recommendType is not -1; this check
        // has to read behaviorSrc before it is reset below.
        if (SettingManager2.getInstance().behaviorSrc == 5) {
            if (SettingManager2.getInstance().recommendType != -1) {
                //add recommendType parameter
                netParams.add("recommendType", SettingManager2.getInstance().recommendType)
            }
        }
        // behaviorSrc is used once: it is sent and then reset to -1, so a later join sends none
        // unless it is set again.
        if (SettingManager2.getInstance().behaviorSrc != -1) {
            //add behaviorSrc parameter
            netParams.add("behaviorSrc", SettingManager2.getInstance().behaviorSrc)
            SettingManager2.getInstance().behaviorSrc = -1
        }
        // recommendType is cleared after every join, whether or not it was sent. For example,
        // behaviorSrc 3 with recommendType 7 sends only behaviorSrc 3, and both end as -1.
        SettingManager2.getInstance().recommendType = -1
        //add vdoid parameter
        netParams.add("vdoid", vdoid)
        //add password parameter
        netParams.add("password", password)
        return YzNetUtilsKt.request(netParams)
    }

    suspend fun requestVerifyLivePassword(fid: Int, password: String?): YzNetUtilsKt.HttpResult<BaseBean> {
        // Sends fid and password and reads the reply as a plain BaseBean.
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_VERIFY_LIVE_PASSWORD)
        //add fid parameter
        netParams.add("fid", fid)
        //add password parameter
        netParams.add("password", password)
        return YzNetUtilsKt.request(netParams)
    }

    suspend fun requestPreJoinRoom(roomid: Int): YzNetUtilsKt.HttpResult<RespPreJoinRoom> {
        // This endpoint takes the field name roomId, while requestJoinRoom sends roomid.
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_PRE_JOIN_ROOM)
        //add roomId parameter
        netParams.add("roomId", roomid)
        return YzNetUtilsKt.request(netParams)
    }

    suspend fun startLiveReady(refreshCache: Boolean = false): YzNetUtilsKt.HttpResult<RespStartLiveReady> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_BEFORE_READY)
        // results are cached in memory per user
        val memoryKey = netParams.urlId.toString() + "_" + uid
        // A cached entry is returned without a request unless refreshCache is true. The key joins
        // urlId and uid, so urlId 12 and uid 345 give "12_345", and each user has a separate
        // entry.
        if (httpMemoryCache[memoryKey] != null && !refreshCache) {
            LogUtils.i("http request was replied by memory cache! --${netParams.fullUrl}")
            // The cache holds entries under a general type, so this cast to the RespStartLiveReady
            // result is not checked for its type argument.
            return httpMemoryCache[memoryKey] as YzNetUtilsKt.HttpResult<RespStartLiveReady>
        }
        val result = YzNetUtilsKt.request<RespStartLiveReady>(netParams)
        // Only Success is stored, so after a failure the next call asks the server again;
        // refreshCache = true still overwrites the entry when the new call succeeds.
        if (result is YzNetUtilsKt.HttpResult.Success<RespStartLiveReady>) httpMemoryCache[memoryKey] = result
        return result
    }

    suspend fun requestCheckIp(): YzNetUtilsKt.HttpResult<RespCheckIp> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_CHECK_IP)
        return YzNetUtilsKt.request(netParams)
    }

    suspend fun requestSimulatorData(judge: Int, data: String): YzNetUtilsKt.HttpResult<out BaseBean?> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SIMULATOR_DATA_UPLOAD)
        netParams.add("judge", judge)
        netParams.add("data", data)
        // Logs only the length of data, not its content.
        com.live.common.util.LogUtils.i("requestSimulatorData judge:${judge} dataLength:${data.length}")
        return YzNetUtilsKt.request(netParams)
    }

    @JvmStatic
    fun requestRegisterPwdSmsCodeV2(registerCode: String?, smsCode: String?, countryCode: String, phone: String?, pwd: String?,
                                    invcode: String?, bindType: String?, referralCode: String?, skip: Int?=-1,originType:Int=1): ObservableWrapper<RespRegisterV2> {
        // Unlike the suspend calls, this returns an ObservableWrapper from
        // YzNetUtils.submitRequest, and @JvmStatic lets Java callers use it on the class.
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_REGISTER_V2)
        // Every '+' is removed from the country code, so "+1" is sent as "1".
        netParams.add("countrycode", countryCode.replace("+",""))
        netParams.add("smscode", smsCode)
        netParams.add("phone", phone)
        netParams.add("pwd", pwd)
        // The invcode argument is sent under agentCode, and registerCode is sent under invcode
        // below.
        netParams.add("agentCode", invcode)
        netParams.add("bindType", bindType)
        netParams.add("originType", originType)
        netParams.add("invcode", registerCode)
        // referralCode is added only when it is non-null.
        if (referralCode != null) {
            netParams.add("referralCode", referralCode)
        }
        // The skip value comes from SettingManager2 and is added only when non-zero; origin is
        // added only when getOrin() is not -1.
        if (SettingManager2.getInstance().isSkip != 0) {
            netParams.add("skip", SettingManager2.getInstance().isSkip)
        }
        if (AccountInfoUtils.getOrin() != -1) {
            netParams.add("origin", AccountInfoUtils.getOrin())
        }
        return YzNetUtils.submitRequest(netParams, RespRegisterV2::class.java)
    }

    suspend fun requestGiftInteractionTaskDataList(roomId:String?,
                                    channelId: String?): YzNetUtilsKt.HttpResult<RespGiftInteractionTaskData> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GIFT_INTERACTION_TASK_LIST)
        netParams.add("roomId", roomId)
        netParams.add("channelId", channelId)
        // Logs roomId and channelId through com.live.common.util.LogUtils, a different LogUtils
        // from the imported one.
        com.live.common.util.LogUtils.i("requestGiftInteractionTaskDataList roomId:${roomId} channelId:${channelId}")
        return request(netParams)
    }

    suspend fun requestGiftInteractionItemDataList(roomId:String?,
                                                           channelId: String?): YzNetUtilsKt.HttpResult<RespGiftInteractionItemData> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GIFT_INTERACTION_ITEM_LIST)
        netParams.add("roomId", roomId)
        netParams.add("channelId", channelId)
        // Same fields and logging as the task list call, but with the item list URL and
        // RespGiftInteractionItemData.
        com.live.common.util.LogUtils.i("requestGiftInteractionItemDataList roomId:${roomId} channelId:${channelId}")
        return request(netParams)
    }

    suspend fun requestGiftInteractionTaskComplete(roomId:String?,
                                    channelId: String?,taskId: String?,status:Int=1): YzNetUtilsKt.HttpResult<RespGiftInteractionTaskComplete> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GIFT_TASK_COMPLETE)
        netParams.add("roomId", roomId)
        netParams.add("channelId", channelId)
        netParams.add("taskId", taskId)
        // status defaults to 1 when the caller leaves it out.
        netParams.add("status", status)
        com.live.common.util.LogUtils.i("requestGiftInteractionTaskComplete roomId:${roomId} channelId:${channelId} taskId:${taskId} status:${status}")
        return request(netParams)
    }
}
