/*
 * Sends one form-encoded POST built from a YzNetParams and turns the reply into an HttpResult of
 * RespPayLive. The request is built once and then executed in a loop of up to autoRetry + 1
 * attempts. Only an IOException leads to another attempt, and any other exception ends the call at
 * once with a Failure. Each outcome is reported to the YzHttpConnection callback through
 * onConnectSuccess or onConnectFail. When the INetApp singleton's report manager asks for
 * interface logs, the log bean for params.urlId gets the result's code and message and is
 * uploaded.
 */
package com.live.fusi.v2.features.paylive.net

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
import com.live.fusi.entity.net.room.RespPayLive
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

/**
 * Posts the params as a form and parses the reply into [RespPayLive],
 * retrying on I/O errors up to [autoRetry] times.
 */
internal suspend fun requestPayLive(
    params: YzNetParams,
    autoRetry: Int,
    quicklyNet: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean,
): YzNetUtilsKt.HttpResult<RespPayLive> {
    // Each entry of the params map becomes one form field, added in the map's iteration order.
    val bodyBuilder = FormBody.Builder()
    val mapParams: Map<String, String> = params.getParamsMap()
    var iterator = mapParams.entries.iterator()

    while (iterator.hasNext()) {
        val element = iterator.next()
        bodyBuilder.add(element.key, element.value)
    }
    // The singleton may be null, and then byTask is null too, so no interface log is uploaded on
    // any path.
    val singleton = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // 判断是否需要记录接口日志
    val byTask: Boolean? = singleton?.reportManager?.recordInterfaceLog

    // The request is built once before the loop, so every retry sends the same URL and body.
    val request: Request = Request.Builder()
        .post(bodyBuilder.build())
        .url(params.url)
        .build()
    // With autoRetry = 2, i runs 0, 1, 2, which gives three attempts, and an I/O failure at i = 2
    // returns Failure instead of retrying.
    for (i in 0..autoRetry) {
        try {
            val client =
                if (quicklyNet) {
                    // 缩短时间到3秒钟
                    OkHttpProvider.newClient(3000L)
                } else {
                    OkHttpProvider.api()
                }
            // The use block closes the response whether parsing succeeds or throws.
            client.newCall(request).execute().use { response ->
                var responseBody: String? = response.body!!.string()
                if (responseBody == null) {
                    throw Exception("Empty response body")
                }

                // Custom decryption and processing logic
                if (serverEncryption) {
                    // When serverEncryption is set, the raw body goes through ObfuseBase64 first,
                    // so the debug log, the parser and orgJson all see the processed text.
                    responseBody = ObfuseTableBase64.ObfuseBase64(responseBody)
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(responseBody)} ${params.url}"
                    )
                }

                val httpResult = HttpGson.getBean(
                    RespPayLive::class.java,
                    responseBody,
                    urlcode,
                ) as RespPayLive
                // urlId is copied onto the result so callers can match it to the request that
                // produced it.
                httpResult.urlId = params.urlId

                if (CommonConfig.DEBUG_MODE) {
                    httpResult.orgJson = responseBody
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                // Only a recordInterfaceLog of exactly true uploads, and null counts as false.
                // Upload errors are swallowed so logging cannot turn a parsed success into a
                // failure.
                if (byTask == true) {
                    // 接口日志上传
                    try {
                        val httpLog = singleton?.findLogBean(params.urlId)
                        httpLog?.code = httpResult.code
                        httpLog?.msg = httpResult.msg ?: ""
                        singleton?.reportManager?.upLoad(2, httpLog)
                    } catch (ignored: Exception) {
                    }
                }
                return YzNetUtilsKt.HttpResult.Success(httpResult)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // On the last attempt the I/O error is returned instead of being retried.
            if (i >= autoRetry) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
            // 记录重试次数
            val retryCount = i + 1
            LogUtils.i(
                "请求失败，开始第${retryCount}次重试: ${params.fullUrl}"
            )

            // The network polling adds to the fixed 3-second wait below and does not replace it.
            if (ensureNetworkAvailable) {
                // 等待网络恢复
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000) // 每2秒检查一次网络
                }
            }
            delay(3000) // 3000ms = 3秒
        } catch (e: Exception) {
            e.printStackTrace()

            if (byTask == true) {
                // 接口日志上传
                try {
                    val httpLog = singleton?.findLogBean(params.urlId)
                    if (httpLog != null) {
                        // The code -2 and the stack-trace message mark this upload as a
                        // non-network failure.
                        httpLog.code = -2
                        // 非网络错误
                        httpLog.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    }
                    httpLog?.logCode = params.urlId
                    singleton?.reportManager?.upLoad(2, httpLog)
                } catch (ignored: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // This is reached only when the loop body never runs, which happens when autoRetry is below
    // zero.
    throw IllegalStateException("Unexpected code path")
}
