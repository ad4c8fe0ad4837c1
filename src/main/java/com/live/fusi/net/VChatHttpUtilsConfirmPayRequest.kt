/*
 * Posts the request parameters as a form to params.url and turns the response body into a BaseBean
 * wrapped in an HttpResult. Only IOExceptions lead to a retry. Each attempt picks an OkHttp
 * client, reads the body, optionally transforms it, parses it with HttpGson, and tells the shared
 * YzHttpConnection listener whether it succeeded. When interface logging is on, it also updates
 * and uploads the log bean found by urlId. Any other exception returns Failure at once.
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

suspend fun confirmPayRequest(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<out BaseBean> {
    // The form and the request are built once and reused unchanged by every attempt.
    val formBuilder = FormBody.Builder()
    params.paramsMap.forEach {
        formBuilder.add(it.key, it.value)
    }
    val logBeanManager = SingletonServiceHelper.getInstance().getSingleton(
        INetApp::class.java
    )
    // This is read once before the loop; a missing manager or report manager counts as false.
    val isRecordLog = logBeanManager?.reportManager?.recordInterfaceLog ?: false
    val request = Request.Builder().post(formBuilder.build()).url(params.url).build()
    var retryCount = 0
    // autoRetryTime counts extra attempts: with 2, retryCount takes 0, 1 and 2, giving at most
    // three calls.
    while (retryCount <= autoRetryTime) {
        try {
            // The client is chosen on every attempt; quickly uses newClient(3000L) instead of the
            // shared api() client.
            val nclient = if (quickly) {
                OkHttpProvider.newClient(3000L)
            } else {
                OkHttpProvider.api()
            }
            // use closes the response on every exit, including the return and the throw inside the
            // block.
            nclient.newCall(request).execute().use {
                var string = it.body?.string()
                if (string != null) {
                    // The transformed text is what the debug log, orgJson and the parser all
                    // receive.
                    if (serverEncryption) string = ObfuseTableBase64.ObfuseBase64(string)
                    if (CommonConfig.DEBUG_MODE) {
                        LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(string)} ${params.url}")
                    }

                    val baseResponseT = HttpGson.getBean(
                        BaseBean::class.java,
                        string,
                        urlcode
                    )
                    baseResponseT.urlId = params.urlId
                    if (CommonConfig.DEBUG_MODE) {
                        baseResponseT.orgJson = string
                    }
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                    if (isRecordLog) {
                        // Errors while logging are swallowed, so they cannot turn a parsed
                        // response into a failure.
                        try {
                            val logBean = logBeanManager?.findLogBean(params.urlId)
                            logBean?.code = baseResponseT.code
                            logBean?.msg = baseResponseT.msg?:""
                            logBeanManager?.reportManager?.upLoad(
                                2,
                                logBean
                            )
                        } catch (e: Exception) {
                        }
                    }
                    return YzNetUtilsKt.HttpResult.Success(baseResponseT)
                }
                // A null body throws a plain Exception, not an IOException, so the second catch
                // handles it and there is no retry.
                throw Exception("Empty response body")
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // On the last allowed attempt, the listener is told of the failure and the IOException
            // is returned inside a NetException.
            if (retryCount >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(
                    NetException(
                        e,
                        params.urlId
                    )
                )
            }
            retryCount++
            LogUtils.i("请求失败，开始第${retryCount}次重试: ${params.fullUrl}")
            if (ensureNetworkAvailable) {
                // This polls every 2 seconds with no limit, and the 3-second delay still follows
                // once the network is back.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    // 等待网络恢复
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }
            delay(3000)
        } catch (e: Exception) {
            e.printStackTrace()

            // Non-network errors are logged with code -2 and the stack trace in the message.
            if (isRecordLog) {
                try {
                    val logBean = logBeanManager?.findLogBean(params.urlId)
                    logBean?.code = -2
                    logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.urlId
                    logBeanManager?.reportManager?.upLoad(2, logBean)
                } catch (e: Exception) {

                }
            }

            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Every pass either returns or retries, so this is reached only when a negative autoRetryTime
    // skips the loop entirely.
    error("Unexpected code path")
}
