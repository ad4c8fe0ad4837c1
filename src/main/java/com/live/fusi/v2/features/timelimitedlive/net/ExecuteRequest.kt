/*
 * Posts a form built from the params to the params URL, parses the body into a
 * RespTimeLimitedLiveInfo and returns it as Success or Failure. IOExceptions are retried with a
 * three-second pause, optionally after waiting for the network to return; any other exception ends
 * the call at once. Success and final failure are both reported to the connection listener, and,
 * when interface logging is on, to the report manager.
 */
package com.live.fusi.v2.features.timelimitedlive.net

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
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult.Failure
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult.Success
import com.caldalio.utils.LogUtils
import com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import java.io.IOException

/**
 * quickly selects a client with a 3000 ms setting, serverEncryption runs the body through
 * ObfuseBase64 before parsing, and urlcode is passed on to HttpGson.getBean.
 */
suspend inline fun executeRequest(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): HttpResult<RespTimeLimitedLiveInfo> {

    val isExceptionLog: Boolean
    var clz: Class<RespTimeLimitedLiveInfo> = RespTimeLimitedLiveInfo::class.java

    var retryCount = 0
    var lastException: Exception? = null

    val formBuilder = FormBody.Builder()
    for ((key, value) in params.paramsMap) {
        formBuilder.add(key, value)
    }

    val yzNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)

    // Read once before the loop, so every attempt uses the same logging decision.
    isExceptionLog = yzNetApp?.reportManager?.recordInterfaceLog == true

    // Built once and reused unchanged for every attempt.
    val request = Request.Builder()
        .post(formBuilder.build())
        .url(params.url)
        .build()

    // With autoRetryTime = 2 there are at most three attempts: after the third IOException
    // retryCount is 3, which is greater than 2, so Failure is returned; with 0 there is a single
    // attempt.
    while (retryCount <= autoRetryTime) {
        try {
            // In quick mode a new client is created on each attempt.
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
            // use closes the response whether the block returns or throws.
            client.newCall(request).execute().use { response ->
                val string = response.body!!.string()
                    ?: throw Exception("Empty response body")
                var responseStr = string

                if (serverEncryption) {
                    // Decoding happens before the debug log and the parse, so both see the decoded
                    // text.
                    responseStr = ObfuseTableBase64.ObfuseBase64(responseStr)
                }

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(responseStr)} ${params.url}"
                    )
                }

                var baseBean = HttpGson.getBean(clz, responseStr, urlcode)
                // Copies the request id onto the result so callers can match it to its request.
                baseBean.urlId = params.urlId

                if (CommonConfig.DEBUG_MODE) {
                    baseBean.orgJson = responseStr
                }

                val iGetYzHttpConnection = YzHttpConnection.getInstance().iGetYzHttpConnection
                iGetYzHttpConnection?.onConnectSuccess()
                if (isExceptionLog) {
                    // Errors while logging are caught here so they cannot turn a parsed response
                    // into a Failure.
                    try {
                        val findLogBean = yzNetApp?.findLogBean(params.urlId)
                        findLogBean?.code = baseBean.code
                        findLogBean?.msg = baseBean.msg ?: ""
                        yzNetApp?.reportManager?.upLoad(2, findLogBean)
                    } catch (e: Exception) {
                    }
                }
                return Success(baseBean as RespTimeLimitedLiveInfo)

            }
        } catch (e: IOException) {
            e.printStackTrace()
            lastException = e
            // Only IOExceptions advance the retry counter.
            retryCount++
            if (retryCount > autoRetryTime) {
                val iGetYzHttpConnection = YzHttpConnection.getInstance().iGetYzHttpConnection
                iGetYzHttpConnection?.onConnectFail()
                return Failure(NetException(lastException, params.urlId))
            }
            LogUtils.i("请求失败，开始第${retryCount}次重试: ${params.fullUrl}")
            if (ensureNetworkAvailable) {
                // This wait has no limit and polls every two seconds; the three-second delay below
                // still follows.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000) // 等待 2 秒再检查
                }
            }
            delay(3000) // 基本重试间隔
        } catch (e: Exception) {
            e.printStackTrace()
            // Non-IO errors, such as a parse failure, are never retried.
            lastException = e
            if (isExceptionLog) {
                try {
                    val findLogBean = yzNetApp?.findLogBean(params.urlId)
                    // -2 marks a non-network failure in the uploaded log.
                    findLogBean?.code = -2
                    findLogBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    findLogBean?.logCode = params.urlId
                    yzNetApp?.reportManager?.upLoad(2, findLogBean)
                } catch (e: Exception) {
                }
            }
            val iGetYzHttpConnection = YzHttpConnection.getInstance().iGetYzHttpConnection
            iGetYzHttpConnection?.onConnectFail()
            return Failure(NetException(e, params.urlId))
        }
    }

    // 这里永远不会执行到这里，仅为编译器通过
    error("Unexpected code path")
}
