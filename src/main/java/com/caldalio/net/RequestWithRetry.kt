/*
 * Posts form data from YzNetParams and returns the response parsed into a BaseBean, wrapped in
 * HttpResult. I/O failures are retried. The form body and Request are built once and sent again on
 * every attempt. A successful body is decoded when serverEncryption is set and parsed by HttpGson.
 * It is tagged with urlId and reported to the connection listener, and to the INetApp report
 * manager when interface logging is on. Between attempts the code can wait for the network, then
 * always pauses before trying again.
 */
package com.caldalio.net

import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.utils.LogUtils

private suspend fun requestWithRetry(
    params: YzNetParams, autoRetryTime: Int, quickly: Boolean,
    ensureNetworkAvailable: Boolean, serverEncryption: Boolean, urlcode: Boolean
): YzNetUtilsKt.HttpResult<com.caldalio.base.BaseBean> {
    val formBuilder = okhttp3.FormBody.Builder()
    for ((key, value) in params.getParamsMap()) {
        formBuilder.add(key, value)
    }
    val iNetApp = com.caldalio.http.connection.net.SingletonServiceHelper.getInstance()
        .getSingleton(com.caldalio.http.connection.INetApp::class.java)
    val reportManager = iNetApp?.reportManager
    // Read once before the loop, so every attempt in this call reports the same way, or not at
    // all.
    val isUpLoadNet = reportManager != null && reportManager.recordInterfaceLog
    val request: okhttp3.Request = okhttp3.Request.Builder()
        .post(formBuilder.build())
        .url(params.url)
        .build()
    var code: Int
    code = 0
    // Only I/O failures are retried; any other error fails the request at once.
    while (code <= autoRetryTime) {
        try {
            var result: String?
            (if (quickly) com.caldalio.http.connection.net.OkHttpProvider.newClient(3000) else com.caldalio.http.connection.net.OkHttpProvider.api())
                .newCall(request)
                .execute().use { response ->
                    result = response.body!!.string()
                    if (result == null) {
                        throw Exception("Empty response body")
                    }
                    if (serverEncryption) {
                        result = com.caldalio.ObfuseTableBase64.ObfuseBase64(result)
                    }
                    if (com.caldalio.constants.CommonConfig.DEBUG_MODE) LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：" + com.caldalio.base.URLEncodeUtils.decodeURL(result) + " " + params.url
                    )
                    val baseBean =
                        com.caldalio.http.connection.net.HttpGson.getBean(
                            com.caldalio.base.BaseBean::class.java, result, urlcode
                        )
                    baseBean.urlId = params.urlId
                    if (com.caldalio.constants.CommonConfig.DEBUG_MODE) baseBean.orgJson = result
                    com.caldalio.http.connection.YzHttpConnection.getInstance().iGetYzHttpConnection
                        ?.onConnectSuccess()
                    // Errors while reporting are swallowed, so a logging problem cannot turn a
                    // parsed response into a Failure.
                    if (isUpLoadNet) try {
                        val logBean = iNetApp?.findLogBean(params.urlId)
                        logBean?.code = baseBean.code
                        logBean?.msg =
                            (if (baseBean?.msg == null) "" else baseBean.msg)
                        iNetApp?.reportManager?.upLoad(2, logBean)
                    } catch (e: Exception) {
                    }
                    // Returning from inside use closes the response before the result leaves the
                    // function.
                    return@requestWithRetry com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult.Success(
                        baseBean
                    )
                }
        } catch (e: java.io.IOException) {
            e.printStackTrace()
            // Earlier attempts fall through to the retry step. Only the last one notifies the
            // listener and returns Failure with the IOException and urlId.
            if (code >= autoRetryTime) {
                com.caldalio.http.connection.YzHttpConnection.getInstance().iGetYzHttpConnection
                    ?.onConnectFail()
                return@requestWithRetry com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult.Failure(
                    com.caldalio.http.connection.NetException(e, params.urlId))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (isUpLoadNet) try {
                val logBean = iNetApp?.findLogBean(params.urlId)
                // -2 marks the logged call as failed for a reason other than the network.
                logBean?.code = -2
                logBean?.msg = ("非网络错误" + com.caldalio.http.connection.net.YzNetUtilsKt.getStackTraceAsString(
                    e
                ))
                logBean?.logCode = (params.urlId)
                iNetApp?.reportManager?.upLoad(2, logBean)
            } catch (b: Exception) {
            }
            com.caldalio.http.connection.YzHttpConnection.getInstance().iGetYzHttpConnection
                ?.onConnectFail()
            return@requestWithRetry com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult.Failure(
                com.caldalio.http.connection.NetException(e, params.urlId)
            )
        }
        LogUtils.i("请求失败，开始第" + (code + 1) + "次重试: " + params.getFullUrl())
        if (ensureNetworkAvailable) {
            // Polls every 2 s with no limit. It leaves only when the network is back or the
            // coroutine is cancelled during delay.
            while (true) {
                if ((com.caldalio.http.connection.net.YzNetUtilsKt.isNetworkAvailable(
                        com.caldalio.http.connection.YzHttpConnection.context
                    ))
                ) break
                LogUtils.i("网络不可用，等待恢复后再重试...")
                kotlinx.coroutines.delay(2000)
            }
        }
        kotlinx.coroutines.delay(3000)
        code++
    }
    // Only reached when autoRetryTime is negative, because every pass through the loop either
    // returns or retries.
    error("Unexpected code path")
}
