/*
 * Sends a form POST built from YzNetParams and turns the response into a BaseBean wrapped in an
 * HttpResult. Each attempt picks a client, reads the body, optionally passes it through
 * ObfuseBase64, parses it with HttpGson, stamps the urlId and notifies the connection listener.
 * When logging is enabled, a log record is uploaded through the INetApp report manager. An
 * IOException waits and moves on to the next attempt, while any other exception returns Failure
 * straight away.
 */
package com.live.fusi.net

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
import kotlin.io.use

// Posts the params as a form; IO errors are retried up to autoRetryTime times, other errors fail at once.
private suspend fun requestWithRetry(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean,
): YzNetUtilsKt.HttpResult<BaseBean> {
    val form = FormBody.Builder()
    for ((k, v) in params.paramsMap) form.add(k, v)

    val reportManager =
        SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Logging stays off when the INetApp singleton or its reportManager is null; the success and
    // error paths both reuse reportManager.
    val enableLog = reportManager?.reportManager?.recordInterfaceLog ?: false

    // The request is built once and sent unchanged on every attempt.
    val request = Request.Builder()
        .post(form.build())
        .url(params.url)
        .build()

    val tClass = BaseBean::class.java

    // There are autoRetryTime + 1 attempts. For example, autoRetryTime 2 gives counts 0, 1 and 2,
    // and an IOException at count 2 returns Failure.
    repeat(autoRetryTime + 1) { count ->

        try {
            // The client is chosen again on each attempt: with quickly set, newClient gets 3000L,
            // otherwise the shared api client is used.
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()

            // use closes the response even when parsing or logging throws.
            client.newCall(request).execute().use { resp ->
                var json = resp.body!!.string() ?: throw Exception("Empty response body")

                // The transform runs before both the debug log and parsing, so each of them sees
                // the transformed text.
                if (serverEncryption) json = ObfuseTableBase64.ObfuseBase64(json)
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(json)} ${params.url}"
                    )
                }
                val bean = HttpGson.getBean(tClass, json, urlcode)

                bean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) bean.orgJson = json

                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                // Upload errors are swallowed, so logging never turns a parsed response into a
                // failure.
                if (enableLog) {
                    try {
                        val log = reportManager?.findLogBean(params.urlId)
                        log?.code = bean.code
                        log?.msg = bean.msg ?: ""
                        reportManager?.reportManager?.upLoad(2, log)
                    } catch (e: Exception) {
                    }
                }

                // Because repeat and use are inline, this return leaves the whole function.
                return YzNetUtilsKt.HttpResult.Success(bean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // count equal to autoRetryTime marks the last attempt.
            if (count >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()

                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }

            LogUtils.i("请求失败，开始第${count + 1}次重试: ${params.fullUrl}")

            if (ensureNetworkAvailable) {
                // This wait has no limit: it polls every 2000 ms until the network reports
                // available, then the fixed 3000 ms delay still applies.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }

            delay(3000)
        } catch (e: Exception) {
            e.printStackTrace()
            if (enableLog) {
                try {
                    val log = reportManager?.findLogBean(params.urlId)
                    // Code -2 marks a failure that is not an IOException.
                    log?.code = -2
                    log?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    log?.logCode = params.urlId
                    reportManager?.reportManager?.upLoad(2, log)
                } catch (e: Exception) {
                }
            }

            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // Reached only when repeat runs zero times, that is when autoRetryTime is below zero.
    throw IllegalStateException("Unexpected code path")
}
