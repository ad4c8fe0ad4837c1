/*
 * Sends a form-encoded POST built from YzNetParams and turns the reply into a BaseBean wrapped in
 * HttpResult, retrying only on IOException. The form body and Request are built once and reused by
 * every attempt, while the client is chosen again on each attempt. Each reply is optionally passed
 * through ObfuseTableBase64 before Gson parsing. Success or failure is reported to the connection
 * listener and, when enabled, uploaded to the interface log.
 */
package com.live.fusi.v2.features.paylive.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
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

import java.io.IOException

import kotlinx.coroutines.delay

import okhttp3.FormBody
import okhttp3.Request

suspend fun requestWithRetry(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<BaseBean> {
    // Every entry of paramsMap becomes a form field, and the same built body is posted on each
    // retry.
    val formBodyBuilder = FormBody.Builder()
    for ((key, value) in params.paramsMap) {
        formBodyBuilder.add(key, value)
    }
    val netApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Read once before the loop; a null netApp or reportManager counts as false, so nothing is
    // uploaded.
    val recordInterfaceLog = netApp?.reportManager?.recordInterfaceLog == true
    val request = Request.Builder()
        .post(formBodyBuilder.build())
        .url(params.url)
        .build()

    // Runs autoRetryTime + 1 attempts: with 2, attempts 0 and 1 may retry and attempt 2 is final,
    // so at most three requests are sent; a negative value gives an empty range and falls through
    // to the error at the end.
    for (attempt in 0..autoRetryTime) {
        try {
            // With quickly set, a new client is built with 3000L on every attempt instead of using
            // the shared api() client.
            val client =
                if (quickly) OkHttpProvider.newClient(3000L)
                else OkHttpProvider.api()

            // use closes the response on both return and throw; a null body throws a plain
            // Exception, which the second catch handles without retrying.
            val result: YzNetUtilsKt.HttpResult<BaseBean> =
                client.newCall(request).execute().use { response ->

                    // 解析原始数据
                    var orgJson: String? = response.body?.string() ?: throw Exception("Empty response body")
                    // Must run before the debug log and parsing, since both read orgJson.
                    if (serverEncryption) {
                        orgJson = ObfuseTableBase64.ObfuseBase64(orgJson)
                    }

                    if (CommonConfig.DEBUG_MODE) {
                        LogUtils.debug(
                            "YZ_NET",
                            "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(orgJson)} ${params.url}"
                        )
                    }

                    val baseBean = HttpGson.getBean(
                        BaseBean::class.java,
                        orgJson,
                        urlcode
                    ) as BaseBean

                    // urlId ties the bean to its request; the raw JSON is kept on the bean only in
                    // debug mode.
                    baseBean.urlId = params.urlId
                    if (CommonConfig.DEBUG_MODE) {
                        baseBean.orgJson = orgJson
                    }

                    // 网络状态处理
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                    // Upload errors are swallowed so logging cannot turn a parsed reply into a
                    // failure.
                    if (recordInterfaceLog) {
                        try {
                            val logBean = netApp?.findLogBean(params.urlId)
                            logBean?.code = baseBean.code
                            logBean?.msg = baseBean.msg ?: ""
                            netApp?.reportManager?.upLoad(2, logBean)
                        } catch (_: Exception) {
                        }
                    }

                    YzNetUtilsKt.HttpResult.Success(baseBean)
                }

            return result

        } catch (e: IOException) {
            // 打印完整堆栈信息
            e.printStackTrace()

            // Only IOExceptions reach here, including ones thrown while reading the body.
            if (attempt < autoRetryTime) {
                val retryCount = attempt + 1
                LogUtils.i("请求失败，开始第${retryCount}次重试: ${params.fullUrl}")
                // Polls every 2000 ms, with no limit, until the network is back, then still waits
                // the fixed 3000 ms before the next attempt.
                if (ensureNetworkAvailable) {
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }
                delay(3000)
            } else {
                // The final attempt failed, so the listener is told and the IOException is
                // returned wrapped with urlId.
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(
                    NetException(
                        e,
                        params.urlId
                    )
                )
            }
        } catch (e: Exception) {
            // Parsing, empty-body and other non-IO errors are never retried; they are logged with
            // code -2 and the stack trace, then returned as a Failure.
            e.printStackTrace()
            if (recordInterfaceLog) {
                try {
                    val logBean = netApp?.findLogBean(params.urlId)
                    logBean?.code = -2
                    logBean?.msg =
                        "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.urlId
                    netApp?.reportManager?.upLoad(2, logBean)
                } catch (_: Exception) {
                }
            }

            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(
                NetException(
                    e,
                    params.urlId
                )
            )
        }
    }

    // 理论上不会走到这
    error("Unexpected code path")
}
