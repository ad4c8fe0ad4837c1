/*
 * Posts the parameters in a YzNetParams as a form to its URL and parses the reply into a
 * PkDialogDevoteList wrapped in an HttpResult. One Request is built up front and reused by a retry
 * loop. Only IOException leads to a retry; any other exception returns Failure at once. Success
 * and final failure report to the YzHttpConnection callback, and when interface logging is on, a
 * log bean with the code and message is uploaded.
 */
package com.live.fusi.ui.biz.live.widget.newPk.http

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
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogDevoteList

import java.io.IOException

import kotlinx.coroutines.delay

import okhttp3.FormBody
import okhttp3.Request

/**
 * 挂起版本
 * 终极通用请求包装方法（协程版）
 *
 * @param params YzNetParams - 封装了 URL 和参数的请求数据类
 * @param autoRetryTime Int - 重试次数，默认只重试 1 次
 * @param quickly Boolean - 是否使用快速（短超时）OkHttpClient
 * @param ensureNetworkAvailable Boolean - 是否在失败重试前，必须等网络恢复
 * @param isServerEncryption Boolean - 响应内容是否需要解混淆
 * @param isURLEncode Boolean - 解析时是否进行 URL 解码
 *
 * @return HttpResult 异步返回处理结果或异常
 */
suspend fun pkDevoteContributionRequest(
    params: YzNetParams,
    autoRetryTime: Int = 1,
    quickly: Boolean = false,
    ensureNetworkAvailable: Boolean = false,
    isServerEncryption: Boolean = false,
    isURLEncode: Boolean = false,
): YzNetUtilsKt.HttpResult<PkDialogDevoteList> {
    val builder = FormBody.Builder()
    for ((key, value) in params.getParamsMap()) {
        builder.add(key, value)
    }

    val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Read once before the loop; with no INetApp registered, logging stays off.
    val recordLog = app?.reportManager?.recordInterfaceLog ?: false
    val request = Request.Builder()
        .post(builder.build())
        .url(params.getUrl())
        .build()

    // With autoRetryTime 1 the loop runs attempts 0 and 1, so there are at most two calls; with 0
    // there is a single call.
    var attempt = 0
    val clz = PkDialogDevoteList::class.java

    while (attempt <= autoRetryTime) {
        try {
            // The client is picked again on every attempt: quickly uses newClient(3000L),
            // otherwise api().
            val httpClient = if (quickly) {
                OkHttpProvider.newClient(3000L)
            } else {
                OkHttpProvider.api()
            }

            // use closes the response even when parsing throws or the block returns from inside
            // it.
            httpClient.newCall(request).execute().use { response ->
                var json = response.body!!.string() ?: throw Exception("Empty response body")
                if (isServerEncryption) {
                    // The body text is passed through ObfuseBase64 before logging and parsing, so
                    // orgJson holds the transformed text.
                    json = ObfuseTableBase64.ObfuseBase64(json)
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(json)} ${params.url}")
                }
                // A parse failure that is not an IOException goes to the generic handler and is
                // never retried.
                val baseBean: PkDialogDevoteList = HttpGson.getBean(clz, json, isURLEncode)
                baseBean.urlId = params.getUrlId()

                if (CommonConfig.DEBUG_MODE) {
                    baseBean.orgJson = json
                }

                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                if (recordLog) {
                    try {
                        val logBean = app?.findLogBean(params.getUrlId())
                        logBean?.code = baseBean.code
                        logBean?.msg = baseBean.msg ?: ""
                        app?.reportManager?.upLoad(2, logBean)
                    } catch (ignored: Exception) { }
                }
                return YzNetUtilsKt.HttpResult.Success(baseBean)
            }

        } catch (e: IOException) {
            e.printStackTrace()
            // Trace: the first IOException at attempt 0 sets attempt to 1 and the call is retried
            // after the waits; a second one at attempt 1 returns Failure.
            if (attempt >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.getUrlId()))
            }
            attempt++
            LogUtils.i("请求失败，开始第${attempt}次重试: ${params.getFullUrl()}")

            if (ensureNetworkAvailable) {
                // Polls every 2000 ms with no upper bound; the fixed 3000 ms wait below still
                // follows once the network is back.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }

            delay(3000)
        } catch (e: Exception) {
            e.printStackTrace()

            if (recordLog) {
                try {
                    val logBean = app?.findLogBean(params.getUrlId())
                    // A code of -2 marks a failure that did not come from the network, and the
                    // stack trace is appended to the message.
                    logBean?.code = -2
                    logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.getUrlId()
                    app?.reportManager?.upLoad(2, logBean)
                } catch (ignored: Exception) { }
            }

            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.getUrlId()))
        }
    }

    // Reached only when autoRetryTime is negative, since every iteration otherwise returns or
    // retries.
    throw IllegalStateException("Unexpected code path")
}
