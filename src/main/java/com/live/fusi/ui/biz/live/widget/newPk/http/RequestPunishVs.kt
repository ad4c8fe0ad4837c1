/*
 * Sends the request parameters as a form POST and parses the reply into a PunishList wrapped in
 * HttpResult. Each attempt reads the body, optionally passes it through
 * ObfuseTableBase64.ObfuseBase64, and parses it with HttpGson. IO failures retry after a pause,
 * and any other exception ends the call at once. Success and final failure go to the shared
 * connection listener, and also to the log report manager when interface logging is on.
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
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.utils.LogUtils
import com.live.common.entity.pk.PunishList
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import java.io.IOException

/**
 * 以表单方式 POST 请求，IO 异常时按次数自动重试
 */
suspend fun requestPunishVs(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): HttpResult<PunishList> {
    // Each entry of paramsMap becomes a form field. The request is built once and reused on every
    // attempt.
    val formBody = FormBody.Builder()
    params.paramsMap.forEach { (key, value) -> formBody.add(key, value) }
    val iNetManager = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    val iLogReportManager = iNetManager?.reportManager
    val isRecordLog =
        iLogReportManager != null && iLogReportManager.recordInterfaceLog

    val request = Request.Builder()
        .post(formBody.build())
        .url(params.url)
        .build()

    // The range is inclusive, so an autoRetryTime of 2 gives up to three attempts, with retryCount
    // 0, 1 and 2.
    for (retryCount in 0..autoRetryTime) {
        try {
            // A client is picked on every attempt. With quickly false, the api client from
            // OkHttpProvider is used.
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
            client.newCall(request).execute().use { response ->
                var json = response.body!!.string() ?: throw Exception("Empty response body")
                if (serverEncryption) {
                    json = ObfuseTableBase64.ObfuseBase64(json)
                }

                if (CommonConfig.DEBUG_MODE) LogUtils.debug(
                    "YZ_NET",
                    "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(json)} ${params.url}"
                )

                // A parse failure lands in the generic Exception branch, so it is not retried.
                val entity = HttpGson.getBean(
                    PunishList::class.java,
                    json,
                    urlcode
                ) as PunishList

                entity.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) entity.setOrgJson(json)
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                // Errors while filling or uploading the log are swallowed, so they cannot turn a
                // parsed success into a failure.
                if (isRecordLog) {
                    try {
                        val logBean = iNetManager?.findLogBean(params.urlId)
                        logBean?.code = entity.code
                        logBean?.msg = entity.msg ?: ""
                        iNetManager?.reportManager?.upLoad(2, logBean)
                    } catch (ignored: Exception) {
                    }
                }
                return HttpResult.Success(entity)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // With autoRetryTime 2, failures at retryCount 0 and 1 wait and retry, and a failure
            // at 2 returns Failure.
            if (retryCount < autoRetryTime) {
                LogUtils.i("请求失败，开始第${retryCount + 1}次重试: ${params.getFullUrl()}")
                if (ensureNetworkAvailable) {
                    // When asked, this waits with no upper limit until the network is reported
                    // available, checking every two seconds, before the fixed three-second pause.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000) // 每2秒检查一次
                    }
                }
                delay(3000)
            } else {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.urlId))
            }

        } catch (e: Exception) {
            // Non-IO errors, such as a missing body or a parse error, fail at once without
            // retrying.
            e.printStackTrace()
            if (isRecordLog) {
                try {
                    val logBean = iNetManager?.findLogBean(params.urlId)
                    logBean?.code = -2
                    logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.urlId
                    iNetManager?.reportManager?.upLoad(2, logBean)
                } catch (ignored: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Reached only when autoRetryTime is negative, since the loop range is then empty.
    throw IllegalStateException("Unexpected code path")
}
