/*
 * Posts the params map as a form to params.url and parses the reply into RespPK2Connected, wrapped
 * in HttpResult. Only an IOException leads to a retry, and the request is built once and reused by
 * every attempt. Both success and final failure are reported to the iGetYzHttpConnection listener.
 * When interface logging is on, the outcome also goes to the report manager through the log bean
 * found for params.urlId.
 */
package com.live.fusi.helper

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
import com.live.fusi.entity.net.pk.RespPK2Connected
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

/**
 * 以表单方式提交请求并解析为 RespPK2Connected，网络异常时按次数重试
 */
internal suspend fun pk2ExceptionRequest(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<RespPK2Connected> {
    val formBody = FormBody.Builder()
    params.paramsMap.forEach { formBody.add(it.key, it.value) }
    val netApp = SingletonServiceHelper.getInstance()
        .getSingleton(INetApp::class.java)
    // False when no INetApp singleton or report manager is registered, so every logging step is
    // skipped.
    val recordLog = netApp?.reportManager?.recordInterfaceLog == true
    val request = Request.Builder()
        .post(formBody.build())
        .url(params.url)
        .build()

    // Runs up to autoRetryTime + 1 attempts; with autoRetryTime = 2, attempts 0, 1 and 2 run, and
    // attempt 2 returns the failure. Each return inside this block ends the whole function, not
    // just the attempt.
    repeat(autoRetryTime + 1) { attempt ->
        try {
            // When quickly is set, each attempt builds a new client from 3000L instead of using
            // the shared api client.
            val client =
                if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
            client.newCall(request).execute().use { response ->
                val body = response.body?.string() ?: throw Exception("Empty response body")
                val orgJson: String =
                    if (serverEncryption) ObfuseTableBase64.ObfuseBase64(body) else body
                if (CommonConfig.DEBUG_MODE)
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(orgJson)} " + params.url)
                val data = HttpGson.getBean(
                    RespPK2Connected::class.java,
                    orgJson,
                    urlcode
                )

                // Tags the result with the request's urlId so callers can tell responses apart.
                data.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    // The raw JSON is kept on the entity only in debug mode.
                    data.orgJson = orgJson
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.apply {
                    onConnectSuccess()
                }
                if (recordLog) {
                    try {
                        val logBean = netApp?.findLogBean(params.urlId)
                        logBean?.code = data.code
                        logBean?.msg = data.msg ?: ""
                        netApp?.reportManager?.upLoad(
                            2,
                            logBean
                        )
                    } catch (e: Exception) {
                    }
                }
                return YzNetUtilsKt.HttpResult.Success(data)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // On the last attempt the IOException becomes the returned failure instead of causing
            // another retry.
            if (attempt >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
            LogUtils.i("请求失败，开始第${attempt + 1}次重试: ${params.fullUrl}")
            if (ensureNetworkAvailable) {
                // Checks every 2 seconds, with no upper bound, until the network is available
                // again.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }
            // Waits a fixed 3 seconds before the next attempt.
            delay(3000)
        } catch (e: Exception) {
            // Any other exception, such as a parse error, fails at once without a retry and is
            // logged with code -2 and its stack trace.
            e.printStackTrace()
            if (recordLog) {
                try {
                    val logBean = netApp?.findLogBean(params.urlId)
                    logBean?.code = -2
                    logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.urlId
                    netApp?.reportManager?.upLoad(
                        2,
                        logBean
                    )
                } catch (e: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Reached only when autoRetryTime is negative, because repeat then runs no attempts.
    throw IllegalStateException("Unexpected code path")
}
