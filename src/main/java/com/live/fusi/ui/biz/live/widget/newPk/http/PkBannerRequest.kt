/*
 * Sends a form-encoded POST built from YzNetParams, parses the reply into a NewRespBanner and
 * returns it wrapped in an HttpResult. Each attempt ends in one of three ways: it returns Success,
 * it returns Failure on a non-I/O exception, or it waits and retries after an IOException until
 * the retry budget is used up. Success and final failure are both signalled to the listener on
 * YzHttpConnection. When interface logging is on, the outcome is written into the log bean found
 * by urlId and uploaded.
 */
package com.live.fusi.ui.biz.live.widget.newPk.http

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.log.ILogBean
import com.caldalio.entity.main.list.NewRespBanner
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

suspend fun requestPkBanner(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
    ): YzNetUtilsKt.HttpResult<NewRespBanner> {
    // Every entry of paramsMap becomes a form field, added in the map's iteration order.
    val formBody = FormBody.Builder().apply {
        params.paramsMap.forEach { (k, v) -> add(k, v) }
    }.build()

    val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // True only when the INetApp singleton exists and has interface logging switched on; it is
    // read once, before any attempt.
    val reportManager = app?.reportManager?.recordInterfaceLog == true
    val request = Request.Builder()
        .post(formBody)
        .url(params.url)
        .build()

    // Only I/O failures are retried; any other failure is reported and returned at once.
    for (attempt in 0..autoRetryTime) {
        // The range is inclusive, so autoRetryTime = 2 gives three attempts: an IOException on
        // attempt 0 or 1 retries, and one on attempt 2 returns Failure.
        try {
            (if (quickly) OkHttpProvider.newClient(3000) else OkHttpProvider.api())
                .newCall(request).execute().use { response ->
                    var json = response.body!!.string() ?: throw Exception("Empty response body")
                    // A null body throws outside the IOException path and is not retried, while an
                    // IOException raised while reading the body is.
                    if (serverEncryption) {
                        json = ObfuseTableBase64.ObfuseBase64(json.toString())
                    }
                    if (CommonConfig.DEBUG_MODE) {
                        LogUtils.debug(
                            "YZ_NET", "校正反斜杠Json数据：" +
                                    URLEncodeUtils.decodeURL(json) + " " + params.url
                        )
                    }

                    // A parse failure here is not an IOException, so it ends the call with Failure
                    // instead of retrying.
                    val result =
                        HttpGson.getBean(NewRespBanner::class.java, json, urlcode)
                    result.urlId = params.urlId
                    if (CommonConfig.DEBUG_MODE) result.orgJson = json
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                    // Errors while uploading the log are swallowed, so they cannot turn a parsed
                    // success into a failure.
                    if (reportManager) {
                        try {
                            val logBean = app?.findLogBean(params.urlId)
                            logBean?.code = result.code
                            logBean?.msg = (result.msg ?: "")
                            app?.reportManager?.upLoad(2, logBean as ILogBean?)
                        } catch (_: Exception) { }
                    }

                    return YzNetUtilsKt.HttpResult.Success(result)
                }
        } catch (e: IOException) {
            e.printStackTrace()
            // Only the last attempt reports onConnectFail; earlier I/O errors never reach the
            // listener.
            if (attempt >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
            LogUtils.i("请求失败，开始第${attempt + 1}次重试: ${params.getFullUrl()}")
            if (ensureNetworkAvailable) {
                // Polls every 2000 ms with no upper bound, and the fixed 3000 ms wait below
                // follows once the network is back.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }
            delay(3000)
        } catch (e: Exception) {
            e.printStackTrace()
            if (reportManager) {
                try {
                    val logBean = app?.findLogBean(params.urlId)
                    // Unlike the success path, the entry gets code -2, the stack trace in its
                    // message, and urlId as its logCode.
                    logBean?.code = -2
                    logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.urlId
                    app?.reportManager?.upLoad(2, logBean as ILogBean?)
                } catch (_: Exception) { }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Reached only when autoRetryTime is negative, because the range is then empty and no attempt
    // runs.
    throw IllegalStateException("Unexpected code path")
}
