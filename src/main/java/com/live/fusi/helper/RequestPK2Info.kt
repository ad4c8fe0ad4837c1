/*
 * Sends params as a POST form to params.url and turns the reply into a RespPK2Info wrapped in
 * HttpResult. The form body, request and log flag are built once, and the same request is then
 * tried up to autoRetryTime + 1 times. Each attempt reads the body, may transform it, parses it,
 * tags it with urlId, signals connection success and may upload an interface log. Only IOException
 * is retried. Any other exception, or an IOException on the last attempt, signals failure and
 * returns Failure.
 */
package com.live.fusi.helper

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
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.utils.LogUtils
import com.live.fusi.entity.net.pk.RespPK2Info
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

/**
 * 功能: 请求 PK2 信息，网络异常时按 autoRetryTime 自动重试
 */
private suspend inline fun requestPK2Info(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): HttpResult<out RespPK2Info> {
    // 构建 FormData
    val formBody = FormBody.Builder().apply {
        params.getParamsMap().forEach {
            add(it.key, it.value)
        }
    }.build()

    val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Computed once, so every attempt uses the same decision on whether to upload logs.
    val isCaptureLog = iNetApp?.getReportManager()?.recordInterfaceLog == true

    val request = Request.Builder()
        .post(formBody)
        .url(params.url)
        .build()

    // With autoRetryTime = 2 this runs attempts 0, 1 and 2. IOExceptions on attempts 0 and 1 lead
    // to a retry, and one on attempt 2 returns Failure.
    repeat(autoRetryTime + 1) { attempt ->
        try {
            // When quickly is set, a new client is built with 3000 passed to newClient instead of
            // using the shared api client.
            val client = if (quickly) {
                OkHttpProvider.newClient(3000)
            } else {
                OkHttpProvider.api()
            }
            // use closes the response both on the return and on any throw.
            client.newCall(request).execute().use { response ->
                var jsonStr = response.body?.string() ?: throw Exception("Empty response body")
                if (serverEncryption) {
                    jsonStr = ObfuseTableBase64.ObfuseBase64(jsonStr)
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(jsonStr) + " " + params.url)
                }
                // 设置 URL ID
                val result = HttpGson.getBean(RespPK2Info::class.java, jsonStr, urlcode).apply {
                    urlId = params.urlId
                    if (CommonConfig.DEBUG_MODE) {
                        orgJson = jsonStr
                    }
                    YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectSuccess()
                    // Errors while uploading the log are swallowed, so a parsed response still
                    // returns Success.
                    if (isCaptureLog) {
                        try {
                            val logBean = iNetApp?.findLogBean(params.urlId)
                            logBean?.code = code
                            logBean?.msg = msg ?: ""
                            iNetApp?.getReportManager()?.upLoad(2, logBean)
                        } catch (e: Exception) {
                        }
                    }
                }
                // Non-local return out of the inline repeat lambda, which ends the whole function.
                return HttpResult.Success(result)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            if (attempt < autoRetryTime) {
                LogUtils.i("请求失败，开始第${attempt + 1}次重试: ${params.fullUrl}")
                if (ensureNetworkAvailable) {
                    // Polls every 2000 ms and sets no limit on how long it waits.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }
                // A further 3000 ms pause comes before every retry, even after the network wait.
                delay(3000)
            } else {
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.urlId))
            }
        } catch (e: Exception) {
            // Non-network failures such as an empty body or a parse error end at once without a
            // retry, and the log records them with code -2.
            e.printStackTrace()
            if (isCaptureLog) {
                try {
                    val saveLogBean = iNetApp?.findLogBean(params.urlId)
                    saveLogBean?.code = -2
                    saveLogBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    saveLogBean?.logCode = params.urlId
                    iNetApp?.getReportManager()?.upLoad(2, saveLogBean)
                } catch (ex: Exception) {
                }
            }
            YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // Reached only when repeat runs zero times, which happens when autoRetryTime is -1 or less.
    throw IllegalStateException("Unexpected code path")
}
