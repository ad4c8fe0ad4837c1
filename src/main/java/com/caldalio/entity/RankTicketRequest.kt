/*
 * Sends a YzNetParams as one form-encoded POST, optionally passes the body through
 * ObfuseTableBase64, parses it into T with HttpGson and wraps the result in HttpResult. I/O
 * failures are retried up to autoRetryTime extra times, with an optional wait for network and a
 * fixed 3-second pause between tries. Any other exception ends the call at once. Each outcome goes
 * to the connection's success or fail callback and, when interface logging is on, to the report
 * manager.
 */
package com.caldalio.entity

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.log.ILogBean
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

import java.io.IOException

import kotlinx.coroutines.delay

import okhttp3.FormBody
import okhttp3.Request

// 用于直接请求特定的服务器API
suspend inline fun <reified T : BaseBean> rankTicketRequest(
    params: YzNetParams,
    autoRetryTime: Int = 1,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean = true,
    serverEncryption: Boolean = true,
    urlcode: Boolean = false
): HttpResult<T> {

    // Every entry of paramsMap becomes a form field; an empty map gives an empty form body.
    val formBuilder = FormBody.Builder()
    params.paramsMap.forEach { (key, value) ->
        formBuilder.add(key, value)
    }

    val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // This is read once before the loop, so the same logging choice applies to every attempt of
    // this call.
    val isLog = app?.reportManager?.recordInterfaceLog ?: false

    // The request is built once and executed again on each attempt.
    val request = Request.Builder()
        .post(formBuilder.build())
        .url(params.url)
        .build()

    // 默认尝试一次，再加上指定的重试次数
    var attempt = 0

    // attempt starts at 0, so autoRetryTime = 1 allows two executions: attempt 0 fails and becomes
    // 1, then attempt 1 either succeeds or returns Failure.
    while (attempt <= autoRetryTime) {
        try {
            // 发起同步请求
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()

            val response = client.newCall(request).execute()
            response.use {
                // A null body throws here and is handled by the generic branch below, so it is not
                // retried.
                var responseBody = it.body!!.string() ?: throw Exception("Empty response body")
                // 服务器转过来的数据解码
                if (serverEncryption) {
                    // The decoded text is what gets parsed and, in debug mode, stored as the
                    // original JSON.
                    responseBody = ObfuseTableBase64.ObfuseBase64(responseBody)
                }
                // 只有 debug 模式才显示返回结果
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(responseBody)} ${params.url}")
                }

                // 解析返回的JSON数据
                val result = HttpGson.getBean(T::class.java, responseBody, urlcode)
                result.setUrlId(params.urlId)

                if (CommonConfig.DEBUG_MODE) {
                    result.setOrgJson(responseBody)
                }
                // 成功回调
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                // 日志
                if (isLog) {
                    // Logging errors are swallowed so they cannot turn a parsed success into a
                    // failure.
                    try {
                        val logBean = app?.findLogBean(params.urlId)
                        logBean?.code = result.code
                        logBean?.msg = result.msg ?: ""
                        app?.reportManager?.upLoad(2, logBean as? ILogBean)
                    } catch (e: Exception) {

                    }
                }
                // Returning inside use closes the response before the result leaves the function.
                return HttpResult.Success(result)
            }
        } catch (e: IOException) {
            e.printStackTrace()

            // On the last allowed attempt, failure is reported instead of retrying.
            if (attempt >= autoRetryTime) {
                // 失败回调
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.urlId))
            }
            attempt++
            LogUtils.i("请求失败，开始第${attempt}次重试: ${params.fullUrl}")

            // 检查网络可用性（可选）
            if (ensureNetworkAvailable) {
                // This loop has no limit; it checks every 2 seconds until the network is reported
                // available.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000L) // 等待网络恢复
                }
            }

            // 执行延迟
            delay(3000L)
        } catch (e: Exception) {
            // Non-I/O errors, including any thrown by HttpGson.getBean, are logged with code -2
            // and returned without retry.
            e.printStackTrace()
            if (isLog) {
                try {
                    var logBean = app?.findLogBean(params.urlId)
                    logBean?.code = -2
                    logBean?.msg = "非网络错误${YzNetUtilsKt.getStackTraceAsString(e)}"
                    logBean?.logCode = params.urlId
                    app?.reportManager?.upLoad(2, logBean as? ILogBean)
                } catch (e: Exception) {
                }
            }
            // 失败回调
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // Every pass either returns or increments attempt, so this is reached only when autoRetryTime
    // is negative and the loop body never runs.
    throw IllegalStateException("Unexpected code path")
}
