/*
 * Sends invitation-related form POST requests through OkHttp and turns each reply into a typed
 * bean wrapped in HttpResult.Success or HttpResult.Failure. The request methods follow the same
 * path: copy params into a FormBody, read once whether interface logging is on, then loop over
 * attempts that pick a client, execute, optionally pass the body through
 * ObfuseTableBase64.ObfuseBase64, parse it with HttpGson, stamp urlId, notify the connection
 * listener and upload a log bean. An IOException counts as a network failure and is retried after
 * a 3-second pause, optionally after waiting for connectivity. Any other exception fails at once
 * and is logged with code -2. The two fires methods only build params and hand them to other
 * functions.
 */
package com.caldalio.invitation.http

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.invitation.RespLiushiList
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.utils.LogUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import com.caldalio.entity.invitation.RespInvitationQrcodeUrl
import kotlin.io.use
import okhttp3.OkHttpClient
import com.caldalio.entity.invitation.RewardTaskList
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.entity.invitation.RespZurenList
import com.caldalio.base.BaseBean
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.invitation.InviteReceiveSuccess
import com.caldalio.http.connection.NetParamHelper
import com.live.common.entity.invitation.viewmodel.ZurenRewardList

/*
 * 邀请好友 HTTP 请求工具
 *
 * 功能:
 *   - requestInvitationHuoyueList: 带重试的流失好友列表请求
 *     重试 / 网络检测 / 解密 / 日志 / JSON → RespLiushiList
 */
object InvitationHttpUtils {

    /**
     * Only requestInvitationHuoyueList uses this tag; the other methods pass the same literal
     * directly.
     */
    private const val TAG = "YZ_NET"

    // region ======================================== 刷新流失好友列表 ========================================

    /**
     * 请求流失好友列表 — 带重试
     *
     * 重试框架（HTTP 层）:
     *   1. 网络异常 → IOException 重试最多 autoRetryTime 次
     *   2. 每次重试固定 3 秒间隔
     *   3. 可选：网络检测，不可用时每 2 秒检测一次直到恢复
     *   其他异常直接返回失败
     *
     * 数据流:
     *   params → HTTP 请求 → 解密 → Gson 转 RespLiushiList
     *
     * @param params                 接口参数（含 url、params、urlId、fullUrl）
     * @param autoRetryTime          网络异常最大重试次数
     * @param quickly                true=快速客户端(3s), false=通用客户端
     * @param ensureNetworkAvailable 网络检测开关
     * @param serverEncryption       是否需要解密
     * @param urlcode                传给 Gson 解析的 url 编码开关
     * @return HttpResult.Success / HttpResult.Failure
     */
    suspend fun requestInvitationHuoyueList(
        params: YzNetParams,
        autoRetryTime: Int,
        quickly: Boolean,
        ensureNetworkAvailable: Boolean,
        serverEncryption: Boolean,
        urlcode: Boolean
    ): YzNetUtilsKt.HttpResult<RespLiushiList> = withContext(Dispatchers.IO) {
        // 构建 FormBody
        val builder = FormBody.Builder()
        // The form body is built once, and the same Request is re-sent on every attempt.
        params.paramsMap.forEach { (k, v) -> builder.add(k, v) }
        val app = SingletonServiceHelper.getInstance().getSingleton<INetApp>(INetApp::class.java)
        // The flag is read once before the loop, so changing it during retries has no effect; a
        // missing INetApp singleton means no logging.
        val recordInterfaceLog = app?.reportManager?.recordInterfaceLog ?: false
        // OkHttp runs a Call only once, so each attempt below makes a fresh Call from this shared
        // immutable Request.
        val request = Request.Builder().post(builder.build()).url(params.url).build()

        var retryCount = 0
        // Gives autoRetryTime + 1 attempts. For example, 2 allows attempts 0, 1 and 2, with two
        // pauses of at least 3 s each. A negative value skips the loop entirely.
        while (retryCount <= autoRetryTime) {
            // The try is an expression whose value is returned. Only the IOException branch leaves
            // by continue, so only that branch loops again.
            return@withContext try {
                // The whole method already runs inside withContext(Dispatchers.IO), so the
                // blocking execute() and string() calls run here directly.
                val httpClient = if (quickly) OkHttpProvider.newClient(3000L)
                    else OkHttpProvider.api()
                // use closes the response even when parsing throws. A null body raises a plain
                // Exception, which lands in the non-retry branch. An IOException while reading the
                // body is retried like a connect failure.
                httpClient.newCall(request).execute().use { resp ->
                    var bodyString = resp.body?.string() ?: throw Exception("Empty response body")
                    // 解密
                    if (serverEncryption) {
                        // The transform runs before debug logging and parsing, so both see the
                        // transformed text. When the flag is false, the raw body is parsed.
                        bodyString = ObfuseTableBase64.ObfuseBase64(bodyString)
                    }
                    if (CommonConfig.DEBUG_MODE) {
                        // decodeURL is applied only to the logged copy; the parser still receives
                        // bodyString unchanged.
                        LogUtils.debug(TAG, "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(bodyString)} ${params.url}")
                    }
                    // Gson 解析
                    val bean = HttpGson.getBean(RespLiushiList::class.java, bodyString, urlcode)
                    // urlId ties the bean to its request. The same id is the key for findLogBean
                    // below.
                    bean.urlId = params.urlId
                    if (CommonConfig.DEBUG_MODE) {
                        // orgJson is filled only in debug builds; otherwise the parser's value is
                        // left as is.
                        bean.orgJson = bodyString
                    }
                    // Success is reported to the listener before the log upload, so a failing
                    // upload cannot change the result.
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                    // 日志
                    if (recordInterfaceLog) {
                        // Any exception while building or uploading the log is swallowed. When
                        // findLogBean returns null, null is still passed to upLoad.
                        try {
                            val logBean = app?.findLogBean(params.urlId)
                            logBean?.code = bean.code
                            logBean?.msg = bean.msg ?: ""
                            app?.reportManager?.upLoad(2, logBean)
                        } catch (e: Exception) {
                            // 日志不阻塞主流程
                        }
                    }
                    YzNetUtilsKt.HttpResult.Success(bean)
                }
            } catch (e: IOException) {
                // This clause sits before the general Exception clause. Swapping them would send
                // network errors down the non-retry path.
                e.printStackTrace()
                // When retryCount has reached autoRetryTime, no attempts remain. With
                // autoRetryTime 0, the first IOException fails immediately.
                if (retryCount >= autoRetryTime) {
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
                }
                // The counter only advances here; every other path returns.
                retryCount++
                LogUtils.i("请求失败，开始第${retryCount}次重试: ${params.fullUrl}")
                if (ensureNetworkAvailable) {
                    // Polls every 2 s with no upper bound. Since delay is cancellable, cancelling
                    // the coroutine ends the wait.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000L)
                    }
                }
                // The fixed 3 s pause comes after connectivity is back, so each retry waits at
                // least 3 s.
                delay((3000).toLong())
                continue
            } catch (e: Exception) {
                // Non-network failures, such as a missing body or a parse error, are never
                // retried.
                e.printStackTrace()
                // 日志
                if (recordInterfaceLog) {
                    try {
                        val logBean = app?.findLogBean(params.urlId)
                        // -2 marks a non-network failure in the log. Only this path also sets
                        // logCode and appends the stack trace to msg.
                        logBean?.code = -2
                        logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                        logBean?.logCode = params.urlId
                        app?.reportManager?.upLoad(2, logBean)
                    } catch (ex: Exception) {
                        // 日志不阻塞主流程
                    }
                }
                // Both failure paths notify the listener before returning Failure, mirroring
                // onConnectSuccess on success.
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
        }
        // Reached only when the loop never runs, that is, when autoRetryTime is negative.
        throw IllegalStateException("Unexpected code path")
    }

    // endregion
    suspend fun requestInvitationQrcodeUrl(
        params: YzNetParams,
        autoRetryTime: Int = 0,  // 失败重试次数
        quickly: Boolean = true, // 是否使用3秒超时的快速客户端
        ensureNetworkAvailable: Boolean = false,
        serverEncryption: Boolean = false,
        urlcode: Boolean = true,
    ): YzNetUtilsKt.HttpResult<out RespInvitationQrcodeUrl>{
        // The defaults give a single attempt on the quick client, with no body transform and
        // urlcode on. Unlike requestInvitationHuoyueList, this method stays on the caller's
        // dispatcher and switches to Dispatchers.IO only for execute() and reading the body.
        val formBuilder = FormBody.Builder()
        params.getParamsMap().forEach { (key, value) ->
            formBuilder.add(key, value)
        }
        val obj = SingletonServiceHelper.instance.getSingleton(INetApp::class.java)
        // Comparing with == true maps a null chain to false.
        val isRecode = obj?.reportManager?.recordInterfaceLog == true

        val request = Request.Builder()
            .post(formBuilder.build())
            .url(params.getUrl())
            .build()
        // i is the attempt index. For example, with autoRetryTime 1, a failure at i = 0 retries
        // and a failure at i = 1 returns Failure.
        for (i in 0..autoRetryTime) {
            try {
                var client: OkHttpClient? = null
                if (quickly) {
                    client = OkHttpProvider.newClient(3000L)
                } else {
                    client = OkHttpProvider.api()
                }
                // The blocking call moves to Dispatchers.IO. use is inline, so the return inside
                // its lambda leaves the whole method and still closes the response.
                withContext(Dispatchers.IO) { client!!.newCall(request).execute() }.use { response ->
                    var responseBody = withContext(Dispatchers.IO) { response.body!!.string() }
                        ?: throw Exception("Empty response body")
                    if (serverEncryption) {
                        // The transform result replaces responseBody, so logging, parsing and
                        // orgJson all use the transformed text.
                        responseBody = ObfuseTableBase64.ObfuseBase64(responseBody)
                    }
                    if (CommonConfig.DEBUG_MODE) {
                        LogUtils.debug(
                            "YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(responseBody) + " " + params.getUrl()
                        )
                    }
                    val resultBean =
                        HttpGson.getBean(RespInvitationQrcodeUrl::class.java, responseBody, urlcode)

                    // This urlId is also the lookup key for findLogBean in both logging blocks.
                    resultBean.urlId = params.getUrlId()
                    if (CommonConfig.DEBUG_MODE) {
                        resultBean.orgJson = responseBody
                    }
                    val iGetYzHttpConnection =
                        YzHttpConnection.getInstance().getIGetYzHttpConnection()
                    // A null listener is skipped; the result does not depend on it.
                    iGetYzHttpConnection?.onConnectSuccess()
                    // The try wraps the whole logging block, so errors from findLogBean or upLoad
                    // never reach the IOException or Exception handlers.
                    try {
                        if (isRecode) {
                            val bean = if (obj != null) obj.findLogBean(params.urlId) else null
                            if (bean != null) {
                                bean.code = resultBean.code
                            }
                            if (bean != null) {
                                bean.msg = resultBean.msg ?: ""
                            }
                            // 2: 接口日志上报类型
                            obj?.reportManager?.upLoad(
                                2, bean
                            )
                        }
                    } catch (e: Exception) {
                    }
                    // Non-local return out of use and out of the loop.
                    return YzNetUtilsKt.HttpResult.Success(resultBean)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Retries remain while i is below autoRetryTime. The reported retry number is i +
                // 1.
                if (i < autoRetryTime) {
                    val retryCount = i + 1
                    LogUtils.i("请求失败，开始第" + retryCount + "次重试: " + params.fullUrl)
                    if (ensureNetworkAvailable) {
                        while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2000L)
                        }
                    }
                    delay(3000L)
                    // The continue is the last statement of the loop body, so the loop simply
                    // moves to the next i.
                    continue
                } else {
                    val iGetYzHttpConnection =
                        YzHttpConnection.getInstance().getIGetYzHttpConnection()
                    iGetYzHttpConnection?.onConnectFail()
                    // Reached only after the last attempt fails with an IOException.
                    return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // This logging runs only for non-IO exceptions and records them with code -2.
                if (isRecode) {
                    try {
                        val bean = if (obj != null) obj.findLogBean(params.urlId) else null
                        if (bean != null) {
                            bean.code = -2
                        }
                        if (bean != null) {
                            bean.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                        }
                        if (bean != null) {
                            bean.logCode = params.urlId
                        }
                        obj?.reportManager?.upLoad(
                            2, bean
                        )
                    } catch (e1: Exception) {
                    }
                }
                val iGetYzHttpConnection = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                iGetYzHttpConnection?.onConnectFail()
                // Non-network errors fail on the first occurrence, whatever autoRetryTime is.
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
        }
        // Reached only with a negative autoRetryTime, which makes the range empty.
        throw IllegalStateException("Unexpected code path")
    }
    /**
     * Has the same flow as requestInvitationQrcodeUrl but parses RewardTaskList, and every flag
     * must be passed explicitly.
     */
    suspend fun requestInvitationReward(params: YzNetParams, autoRetryTime:Int, quickly:Boolean, ensureNetworkAvailable:Boolean, serverEncryption:Boolean, urlcode:Boolean): YzNetUtilsKt.HttpResult<RewardTaskList> {
        val formBuilder = FormBody.Builder().apply {
            params.paramsMap.forEach { (k, v) ->
                add(k, v as String)
            }
        }
        val iNetApp : INetApp? = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
        // Logging stays off when the singleton or its report manager is missing.
        val isRecord = iNetApp?.getReportManager()?.recordInterfaceLog ?: false
        val request = Request.Builder()
            .post(formBuilder.build())
            .url(params.url)
            .build()
        for (i in 0..autoRetryTime) {
            try {
                // The client choice and execute() both run on Dispatchers.IO, and a client is
                // picked again on every attempt.
                withContext(Dispatchers.IO) { (if (quickly) {
                    OkHttpProvider.newClient(3000)
                } else OkHttpProvider.api()).newCall(request).execute() }.use { response ->
                    var json = withContext(Dispatchers.IO) { response.body?.string() } ?: throw Exception("Empty response body")
                    if (serverEncryption) {
                        json = ObfuseTableBase64.ObfuseBase64(json)
                    }
                    // Logs only in debug builds; the decoded text is used for output only.
                    if (CommonConfig.DEBUG_MODE) LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(json) + " " + params.getUrl())
                    //解析结果
                    val bean= HttpGson.getBean(RewardTaskList::class.java, json, urlcode)
                    bean.urlId = params.urlId
                    // orgJson keeps the post-transform text that was parsed.
                    if (CommonConfig.DEBUG_MODE)  bean.orgJson = json
                    YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectSuccess()
                    // The log bean takes its code and msg from the parsed bean; a null msg becomes
                    // an empty string.
                    if (isRecord) {
                        try {
                            val lb = iNetApp?.findLogBean(params.urlId)
                            lb?.code = bean.code
                            lb?.msg = bean.msg ?: ""
                            iNetApp?.getReportManager()?.upLoad(2, lb)
                        } catch (ex: Exception) {
                            // 上报失败不影响结果
                        }
                    }
                    // Returns from inside use; the response is closed on the way out.
                    return YzNetUtilsKt.HttpResult.Success(bean)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // With autoRetryTime 0, this test is false on the first failure, so the method
                // fails straight away.
                if (i < autoRetryTime) {
                    val attempt = i + 1
                    LogUtils.i("请求失败，开始第" + attempt + "次重试: ${params.fullUrl}")
                    // 确保网络可用（如需）
                    if (ensureNetworkAvailable) {
                        while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            // Waits in 2 s steps until isNetworkAvailable reports true.
                            delay(2000)
                        }
                    }
                    // 重试之间加入等待
                    delay(3000)
                    continue
                }
                // Reached once i equals autoRetryTime, meaning the last attempt has failed.
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            } catch (e: Exception) {
                e.printStackTrace()
                if (isRecord) {
                    try {
                        val lb = iNetApp?.findLogBean(params.urlId)
                        // -2 distinguishes non-network failures from the server's own codes copied
                        // on success.
                        lb?.code = -2
                        lb?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                        lb?.logCode = params.urlId
                        iNetApp?.getReportManager()?.upLoad(2, lb)
                    } catch (ex: Exception) {
                        // 上报失败不影响结果
                    }
                }
                // The listener hears of the failure before it is returned.
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
        }
        // Reached only with a negative autoRetryTime.
        throw IllegalStateException("Unexpected code path")
    }
    /**
     * Parses into RewardTaskList like requestInvitationReward, but counts retries with a while
     * loop and a manual counter.
     */
    suspend fun requestMissionList(
        params: YzNetParams,
        autoRetryTime: Int,
        quickly: Boolean,
        ensureNetworkAvailable: Boolean,
        serverEncryption: Boolean,
        urlcode: Boolean
    ): HttpResult<RewardTaskList> {
        // 构建 POST 请求体
        val requestBody = FormBody.Builder().apply {
            params.paramsMap.forEach { (k, v) -> add(k, v) }
        }.build()

        // Holds the INetApp singleton or null. It serves both for finding log beans and for
        // reaching the report manager.
        val logBean = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)

        val logBatchReportEnabled = logBean?.reportManager?.recordInterfaceLog ?: false

        // 创建 Request 对象
        val request = Request.Builder()
            .post(requestBody)
            .url(params.url)
            .build()

        // Counts retries already used, not attempts. The loop condition allows autoRetryTime + 1
        // attempts.
        var currentRetry = 0

        while (currentRetry <= autoRetryTime) {
            try {
                // 根据 quickly 参数选择 OkHttpClient 实例
                val client: OkHttpClient = if (quickly) {
                    OkHttpProvider.newClient(3000L)
                } else {
                    OkHttpProvider.api()
                }
                // execute() runs on Dispatchers.IO outside use. If it throws, no response exists
                // to close, and the exception goes straight to the handlers below.
                val response = withContext(Dispatchers.IO) { client.newCall(request).execute() }

                // use closes the response after parsing, or when any step inside throws.
                response.use { resp ->
                    val json = withContext(Dispatchers.IO) { resp.body!!.string() } ?: throw Exception("Empty response body")

                    // 如果加密接口，则解密
                    val resultJson = if (serverEncryption) {
                        // resultJson is the single string passed on to logging, parsing and
                        // orgJson.
                        ObfuseTableBase64.ObfuseBase64(json)
                    } else {
                        json
                    }

                    if (CommonConfig.DEBUG_MODE) {
                        LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(resultJson) + " " + params.url)
                    }
                    

                    // A parse failure throws into the general Exception branch, so it is not
                    // retried.
                    val bean = HttpGson.getBean(RewardTaskList::class.java, resultJson, urlcode)
                    bean.urlId = params.urlId
                    

                    if (CommonConfig.DEBUG_MODE) {
                        bean.orgJson = resultJson
                    }

                    // Success is signalled before logging, so a failing upload cannot turn the
                    // result into a failure.
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                    // Logging is skipped entirely when recording was off at the start.
                    if (logBatchReportEnabled) {
                        try {
                            val logBeanField = logBean?.findLogBean(params.urlId)
                            logBeanField?.code = bean.code
                            logBeanField?.msg = bean.msg ?: ""
                            logBean?.reportManager?.upLoad(2, logBeanField)
                        } catch (e: Exception) {
                            
                        }
                    }

                    // Returns from within use, which closes the response.
                    return HttpResult.Success(bean)
                }
            } catch (e: IOException) {
                // 网络异常处理
                e.printStackTrace()
                // Checked before incrementing. When currentRetry already equals autoRetryTime, the
                // last allowed attempt has just failed.
                if (currentRetry >= autoRetryTime) {
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    return HttpResult.Failure(NetException(e, params.urlId))
                }
                // The incremented value is both the retry number logged and the count the loop
                // condition checks.
                currentRetry++
                LogUtils.i("请求失败，开始第${currentRetry}次重试: ${params.fullUrl}")

                // The wait is skipped unless the caller asks for it.
                if (ensureNetworkAvailable) {
                    // 等待网络恢复后再重试
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }
                // Nothing follows this in the loop body, so after the pause control goes back to
                // the while condition.
                delay(3000)
            } catch (e: Exception) {
                // Non-IO exceptions end the method with Failure, with no retry.
                e.printStackTrace()
                if (logBatchReportEnabled) {
                    try {
                        val beanField = logBean?.findLogBean(params.urlId)
                        // apply only runs when findLogBean found a bean; a null result is still
                        // passed to upLoad.
                        beanField?.apply {
                            code = -2
                            msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                            logCode = params.urlId
                        }
                        logBean?.reportManager?.upLoad(2, beanField)
                    } catch (e: Exception) {
                    }
                }
                // Notifies the listener before returning Failure, matching the network-failure
                // path.
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                // The NetException carries the urlId, so callers can tell which request failed.
                return HttpResult.Failure(NetException(e, params.urlId))
            }
        }

        // 如果循环逻辑到这里，说明发生了错误（理论上不会到此处）
        throw IllegalStateException("Unexpected code path")
    }


    /**
     * The defaults use the general client, one attempt and the body transform on. The whole body
     * runs through requestCoroutines on Dispatchers.IO, so execute() below is called directly.
     */
    suspend fun requestInvitationZurenList(
        params: YzNetParams,
        autoRetryTime: Int = 0,
        quickly: Boolean = false,
        ensureNetworkAvailable: Boolean = false,
        serverEncryption: Boolean = true,
        urlcode: Boolean = true
        ) = requestCoroutines {

        // Every map entry becomes a form field before the single Request is built.
        val formBuilder = FormBody.Builder()
        params.paramsMap.forEach { (key, value) ->
            formBuilder.add(key, value)
        }
        val service = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)

        // A null service or report manager turns logging off.
        val isLogRecord = service?.reportManager?.recordInterfaceLog?:false

        val requestBody = formBuilder
            .build()
        // The same Request is reused by every attempt; each attempt gets a new Call.
        val request = Request.Builder()
            .post(requestBody)
            .url(params.url)
            .build()

        // attempt runs from 0 to autoRetryTime inclusive.
        for (attempt in 0..autoRetryTime) {
            try {
                val client = if (quickly) {
                    OkHttpProvider.newClient(3000)
                } else {
                    OkHttpProvider.api()
                }
                // A null body makes !! throw, which is handled as a non-network failure. The
                // response is closed by use in every case.
                client.newCall(request).execute().use { response ->
                    val data = response.body!!.string() ?: throw Exception("Empty response body")

                    // 服务器数据加密处理
                    val json =
                        if (serverEncryption) ObfuseTableBase64.ObfuseBase64(data) else data

                    // CommonConfig.Companion.DEBUG_MODE is the same flag the other methods read as
                    // CommonConfig.DEBUG_MODE.
                    if (CommonConfig.Companion.DEBUG_MODE)
                        LogUtils.debug(
                            "YZ_NET",
                            "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(json) + " " + params.url
                        )

                    // The cast narrows the parser's result to RespZurenList so that urlId and
                    // orgJson can be assigned.
                    val result = HttpGson.getBean(
                        RespZurenList::class.java,
                        json,
                        urlcode
                    ) as RespZurenList
                    // urlId lets the caller and the log lookup match this result to its request.
                    result.urlId = params.urlId;
                    if (CommonConfig.Companion.DEBUG_MODE)
                        result.orgJson = json;

                    // The listener learns of success before any logging runs.
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                    // The log bean copies the server's code and msg, with an empty string standing
                    // in for a null msg.
                    if (isLogRecord) {
                        try {

                            val logBean = service?.findLogBean(params.urlId)

                            logBean?.code = result.code;
                            logBean?.msg = if (result.msg == null) "" else result.msg
                            service?.reportManager?.upLoad(
                                2, logBean
                            )
                        } catch (e: Exception) {
                        }

                    }
                    // Leaves the lambda, not the loop alone. The value becomes requestCoroutines'
                    // result and so this method's result.
                    return@requestCoroutines HttpResult.Success(result)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Retries remain while attempt is below autoRetryTime; the log shows attempt + 1
                // as the retry number.
                if (attempt < autoRetryTime) {
                    LogUtils.i("请求失败，开始第${attempt + 1}次重试: ${params.fullUrl}")
                    if (ensureNetworkAvailable) {
                        while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2000)
                        }
                    }
                    // After the pause, the for loop moves on to the next attempt.
                    delay(3000)
                } else { //出现网络错误
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    // Returned only when the final attempt fails with an IOException.
                    return@requestCoroutines HttpResult.Failure(NetException(e,params.urlId))
                }
            } catch (e: Exception) {
                // This is reached for parse errors, a missing body and any other non-IO exception.
                e.printStackTrace()
                //非网络错误，不重试
                if (isLogRecord) {
                    try {

                        val logBean = service?.findLogBean(params.urlId)

                        // -2 and the stack trace identify non-network failures in the uploaded
                        // log.
                        logBean?.code = -2;
                        logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                        logBean?.logCode = params.urlId;
                        service?.reportManager?.upLoad(
                            2, logBean
                        )
                    } catch (e: Exception) {

                    }

                }
                // The listener is notified before the Failure is returned.
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return@requestCoroutines HttpResult.Failure(NetException(e,params.urlId))
            }
        }


        // error throws IllegalStateException. It is reached only when autoRetryTime is negative
        // and no attempt ran.
        error("Unexpected code path") // 永远不会到达这里
    }

    /**
     * 收到的助力奖励（火种）列表
     */
    suspend fun requestObtainFiresList(page: Int): HttpResult<ZurenRewardList> {
        // The params start from the basic HOST_API set for the obtain-fires list URL.
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_OBTAIN_LIST_FIRES)
        // page is added as one more form field for paging.
        params.add("page", page)
        return requestWithRetry(params, 0, false, false, true, true)
    }

    /**
     * 领取助力奖励，sids 为待领取奖励 sid 的 JSON 数组
     */
    suspend fun requestObtainFiresReceive(sids: String): HttpResult<InviteReceiveSuccess> {
        // Builds the same basic parameter set as requestObtainFiresList, for the receive URL.
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_OBTAIN_LIST_FIRES_RECEIVE)
        // sids is sent unchanged as a single form field.
        params.add("sids", sids)
        // The package-qualified name calls the top-level requestObtainFiresReceive of this package
        // with the params, not this one-argument member.
        return com.caldalio.invitation.http.requestObtainFiresReceive(params, 0, false, false, true, true)
    }

    /** Runs a request body off the main thread; its returns are the request's result. */
    private suspend fun <T : BaseBean> requestCoroutines(block: suspend () -> HttpResult<T>): HttpResult<T> =
        withContext(Dispatchers.IO) { block() }
}
