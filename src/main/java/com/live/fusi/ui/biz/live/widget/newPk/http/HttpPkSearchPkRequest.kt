/*
 * Sends a form-encoded POST built from YzNetParams and parses the reply into PkDialogDevoteList,
 * wrapped in an HttpResult. Each attempt picks a client, reads the body, optionally transforms it,
 * parses it with HttpGson, notifies the connection listener and, when interface logging is on,
 * uploads a log bean. IOExceptions are retried up to autoRetryTime extra times with waits between
 * tries, while any other exception ends the call at once with a Failure.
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

suspend fun httpPkSearchPkRequest(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<PkDialogDevoteList> {

    val formBodyBuilder = FormBody.Builder()
    params.paramsMap.forEach { (k, v) -> formBodyBuilder.add(k, v) }
    val formBody = formBodyBuilder.build()

    val app = SingletonServiceHelper.getInstance().getSingleton<INetApp>(INetApp::class.java)
    // Computed once before the loop, so every attempt shares it; it is false when no INetApp
    // singleton is registered or it has no reportManager.
    val recordLog = app != null && app.reportManager?.recordInterfaceLog == true
    val request = Request.Builder().post(formBody).url(params.url).build()

    // attempt runs from 0 to autoRetryTime, so autoRetryTime = 2 gives three tries, with retries
    // after attempts 0 and 1.
    repeat(autoRetryTime + 1) { attempt ->
        try {
            // 快速请求使用短超时的客户端
            val client = when {
                quickly -> OkHttpProvider.newClient(3000L)
                else -> OkHttpProvider.api()
            }
            val response = client.newCall(request).execute()

            // Returning from inside repeat leaves the whole function, and use closes the response
            // even when parsing throws.
            return response.use { response ->
                val responseBodyString = response.body!!.string()
                val responseBody = responseBodyString ?: throw Exception("Empty response body")
                // The same json string is logged, parsed and kept as orgJson, so all three see the
                // transformed text when serverEncryption is set.
                val json = if (serverEncryption) ObfuseTableBase64.ObfuseBase64(responseBody) else responseBody
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(json)} ${params.url}")
                }

                val baseBean = HttpGson.getBean(
                    PkDialogDevoteList::class.java,
                    json,
                    urlcode
                )
                // Stamping urlId lets callers and the log lookup below match this result to its
                // request.
                baseBean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    baseBean.orgJson = json
                }

                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                if (recordLog) {

                    // Errors while logging are swallowed so they never turn an already parsed
                    // success into a failure.
                    try {
                        val logBean = app?.findLogBean(params.urlId)
                        logBean?.code = baseBean.code
                        logBean?.msg = baseBean.msg ?: ""
                        app?.reportManager?.upLoad(2, logBean)
                    } catch (e: Exception) {}
                }

                YzNetUtilsKt.HttpResult.Success(baseBean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Only IOExceptions reach here; on the last attempt the listener gets onConnectFail
            // and the Failure is returned instead of retrying.
            if (attempt < autoRetryTime) {
                LogUtils.i("请求失败，开始第${attempt + 1}次重试: ${params.fullUrl}")
                // 等待网络可用后，再固定等待3秒重试
                if (ensureNetworkAvailable) {
                    // Polls every 2 seconds with no limit, so the call stays suspended until the
                    // network returns or the coroutine is cancelled.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }
                delay(3000)
            } else {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
        } catch (e: Exception) {
            // Non-IO errors such as parse failures are never retried, and the log code -2 marks
            // them apart from network errors.
            e.printStackTrace()
            if (recordLog) {
                try {
                    val logBean = app?.findLogBean(params.urlId)
                    logBean?.code = -2
                    logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.urlId
                    app?.reportManager?.upLoad(2, logBean)
                } catch (e: Exception) {}
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // Every branch of the final attempt returns, so this is reached only when repeat runs zero
    // times, that is when autoRetryTime is below 0.
    error("Unexpected code path")
}
