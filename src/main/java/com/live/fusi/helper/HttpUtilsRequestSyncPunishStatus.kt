/*
 * Sends the params as a form POST, parses the reply into a RespPunishStatus and wraps it in an
 * HttpResult, trying again only when an IOException occurs. Each attempt picks a client, reads the
 * body, can pass it through ObfuseBase64, parses it with HttpGson and tags it with urlId. It then
 * notifies the connection listener and, when interface logging is on, updates the log bean. The
 * app singleton and isRecordLog are read once before the loop, and every attempt uses them. Any
 * other exception ends the call with a Failure at once.
 */
package com.live.fusi.helper

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.live.RespPunishStatus
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.utils.LogUtils
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import java.io.IOException

/**
 * 请求处罚状态，IO异常时最多重试 autoRetryTime 次
 */
suspend fun requestSyncPunishStatus(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<RespPunishStatus> {
    // The form and request are built once, so every retry sends the same request.
    val formBuilder = FormBody.Builder()
    for ((key, value) in params.paramsMap) {
        formBuilder.add(key, value)
    }
    val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // This is false when either the app or its report manager is null.
    val isRecordLog: Boolean = app?.getReportManager()?.recordInterfaceLog == true
    val request = Request.Builder()
        .post(formBuilder.build())
        .url(params.url)
        .build()
    var retryCount = 0
    // retryCount runs from 0 to autoRetryTime. For example, autoRetryTime = 2 allows up to three
    // attempts.
    while (retryCount <= autoRetryTime) {
        try {
            // When quickly is set, each attempt creates a new client with a 3000L argument.
            // Otherwise every attempt uses the shared api client.
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
            client.newCall(request).execute().use { response ->
                val responseBody = response.body!!.string()
                    ?: throw Exception("Empty response body")
                var body = responseBody
                if (serverEncryption) {
                    // This must come before parsing and before the debug log, so both see the
                    // transformed text.
                    body = ObfuseTableBase64.ObfuseBase64(body)
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(body).toString() + " " + params.url)
                }
                val result: BaseBean = HttpGson.getBean<RespPunishStatus>(
                    RespPunishStatus::class.java,
                    body,
                    urlcode
                )
                // The urlId is copied onto the result so it can be matched to its request and log
                // bean.
                result.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    result.setOrgJson(body)
                }
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectSuccess()

                if (isRecordLog) {
                    try {
                        val bean = app?.findLogBean(params.urlId)
                        if(bean != null){
                            bean.code = result.code
                            bean.msg = result.msg ?: ""
                        }
                        // upLoad is called even when no log bean was found. Its exceptions are
                        // swallowed, so logging cannot change a parsed result into a failure.
                        app?.getReportManager()?.upLoad(2, bean)
                    } catch (e: Exception) {
                    }
                }

                return YzNetUtilsKt.HttpResult.Success(result as RespPunishStatus)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // This is true when the attempt that failed was the last one allowed.
            if (retryCount >= autoRetryTime) {
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            } else {
                retryCount++
                LogUtils.i(
                    "请求失败，开始第" + retryCount + "次重试: " + params.fullUrl
                )
                // Waiting here has no time limit: it checks every 2 seconds until the network is
                // back, then the fixed 3-second pause still follows.
                if (ensureNetworkAvailable) {
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000) // 每2秒检查一次网络
                    }
                }
                delay(3000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions that are not IOExceptions, such as a parse error, are never retried. They
            // are logged with code -2 together with the stack trace.
            if (isRecordLog) {
                try {
                    val bean = app?.findLogBean(params.urlId)
                    bean?.code = -2
                    bean?.msg = ("非网络错误" + YzNetUtilsKt.getStackTraceAsString(e))
                    bean?.logCode = params.urlId
                    app?.getReportManager()?.upLoad(2, bean)
                } catch (ex: Exception) {
                }
            }
            YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // This is reached only when autoRetryTime is negative. Otherwise every pass through the loop
    // either returns or counts a retry.
    throw IllegalStateException("Unexpected code path")
}
