/*
 * Posts the form parameters in params to params.url on the IO dispatcher and parses the reply into
 * RespLiveViewer. When serverEncryption is set, the body is passed through ObfuseTableBase64
 * before parsing. IOExceptions are retried up to autoRetryTime times, optionally waiting for the
 * network to come back. Any other exception ends the call at once. Each outcome notifies the
 * YzHttpConnection listener (success or fail) and, when interface logging is on, uploads an
 * InterfaceLogBean looked up by params.urlId.
 */
package com.caldalio.entity

import com.caldalio.ObfuseTableBase64
import com.caldalio.constants.CommonConfig
import com.caldalio.base.URLEncodeUtils
import com.caldalio.entity.log.InterfaceLogBean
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

suspend fun requestRankViewer(
    params: YzNetParams,
    autoRetryTime: Int = 0,
    quickly: Boolean = false,
    ensureNetworkAvailable: Boolean = false,
    serverEncryption: Boolean = false,
    urlcode: Boolean = false,
): YzNetUtilsKt.HttpResult<RespLiveViewer> = withContext(Dispatchers.IO) {
    // Each entry of params.paramsMap becomes a form field; the request is built once and reused
    // unchanged on every retry attempt.
    val formBody = FormBody.Builder()
    params.paramsMap.forEach { (key, value) ->
        formBody.add(key, value)
    }

    val appNet = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Read once before the loop. It is true only when an INetApp singleton exists and its report
    // manager enables recordInterfaceLog, so a null appNet turns off all log uploads.
    val recordLog = appNet?.getReportManager()?.recordInterfaceLog == true
    val request = Request.Builder().post(formBody.build()).url(params.url).build()

    var retryTimeCount = 0
    // autoRetryTime counts retries, not attempts: with autoRetryTime = 2, IO failures at counts 0
    // and 1 retry, and a failure on the third attempt (count 2) returns Failure, so at most three
    // calls are made.
    while (retryTimeCount <= autoRetryTime) {
        try {
            // The client is chosen again on each attempt.
            val okClient = if (quickly) {
                OkHttpProvider.newClient(3000)
            } else {
                OkHttpProvider.api()
            }
            okClient.newCall(request).execute().use { resp ->
                var respStr = resp.body!!.string() ?: throw Exception("Empty response body")
                //反混淆
                if (serverEncryption) {
                    // Must run before parsing, because HttpGson reads the transformed text, not
                    // the raw body.
                    respStr = ObfuseTableBase64.ObfuseBase64(respStr)
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(respStr)} ${params.url}"
                    )
                }
                // A null bean is turned into a NullPointerException, which falls to the generic
                // Exception handler and fails without a retry.
                val result = HttpGson.getBean(RespLiveViewer::class.java, respStr, urlcode)
                    ?: throw NullPointerException()
                result.urlId = params.urlId

                if (CommonConfig.DEBUG_MODE) result.orgJson = respStr
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                //REPORT
                if (recordLog) {
                    // Errors while reporting are swallowed so they cannot turn a parsed response
                    // into a failure.
                    try {
                        val mInterfaceLogBean: InterfaceLogBean? =
                            appNet?.findLogBean(params.urlId)
                        mInterfaceLogBean?.let {
                            it.code = result.code
                            it.msg = result.msg ?: ""
                        }
                        appNet?.getReportManager()?.upLoad(2, mInterfaceLogBean)
                    } catch (ignored: Exception) {
                    }
                }
                return@withContext YzNetUtilsKt.HttpResult.Success(result)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Once the counter reaches autoRetryTime, the IOException is wrapped with the urlId
            // and returned instead of retried.
            if (retryTimeCount >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            } else {
                retryTimeCount++
                LogUtils.i("请求失败，开始第${retryTimeCount}次重试: ${params.fullUrl}")

                if (ensureNetworkAvailable) {
                    // Polls every 2 s with no upper bound, so the coroutine stays suspended until
                    // the network returns or it is cancelled.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }
                // A fixed 3 s pause before the next attempt, applied after any network wait.
                delay(3000)
            }
        } catch (e: Exception) {
            // Non-IO failures, including parse errors, are never retried; the log records code -2
            // with the stack trace.
            e.printStackTrace()
            //REPORT
            if (recordLog) {
                try {
                    val mInterfaceLogBean: InterfaceLogBean? = appNet?.findLogBean(params.urlId)
                    mInterfaceLogBean?.let {
                        it.code = -2
                        it.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                        it.logCode = params.urlId
                    }
                    appNet?.getReportManager()?.upLoad(2, mInterfaceLogBean)
                } catch (ignored: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Reached only when autoRetryTime is negative, because otherwise each pass either returns or
    // raises the counter until the IOException branch returns.
    throw IllegalStateException("Unexpected code path")
}
