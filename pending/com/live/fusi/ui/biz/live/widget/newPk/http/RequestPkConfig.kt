/*
 * Sends the form-encoded POST that fetches the PK dialog config and returns the parsed
 * PkDialogConfigBean wrapped in a HttpResult. Each entry of params.paramsMap becomes a form field.
 * The body is optionally passed through ObfuseTableBase64, parsed with HttpGson and tagged with
 * the URL id. The connection listener and the interface log are then told of the outcome.
 * IOExceptions are retried with waits, while any other exception fails at once.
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
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogConfigBean
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import java.io.IOException

/**
 * use post request
 */
suspend fun requestPkConfig(
    params: YzNetParams,
    autoRetryTime: Int = 3,
    quickly: Boolean = false,
    ensureNetworkAvailable: Boolean = true,
    serverEncryption: Boolean = false,
    urlcode: Boolean = false
): HttpResult<PkDialogConfigBean> {
    val formBodyBuilder = FormBody.Builder()
    params.paramsMap.forEach { (key, value) ->
        formBodyBuilder.add(key, value)
    }
    // If the app singleton is missing, recordLog is false and no interface log is written.
    val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    val recordLog = app?.getReportManager()?.recordInterfaceLog ?: false
    // One request is built and reused for every attempt.
    val request = Request.Builder()
        .post(formBodyBuilder.build())
        .url(params.getUrl())
        .build()

    // The range is inclusive, so the default of 3 allows up to four attempts and 0 allows exactly
    // one.
    for (i in 0..autoRetryTime) {
        try {
            // With quickly set, each attempt builds its own client via newClient(3000L); otherwise
            // the shared api client is used.
            val client = if (quickly) {
                OkHttpProvider.newClient(3000L)
            } else {
                OkHttpProvider.api()
            }
            val call = client.newCall(request)

            // The use block closes the response, and its return leaves the whole function from
            // inside the loop.
            return call.execute().use { response ->
                //解析返回
                val responseBody = response.body!!.string()?:throw Exception("Empty response body")

                // 处理可能的混淆
                val orgJson = if (serverEncryption) {
                    ObfuseTableBase64.ObfuseBase64(responseBody)
                } else {
                    responseBody
                }

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(orgJson)} ${params.getUrl()}")
                }

                // A parse failure here is not an IOException, so it reaches the generic catch and
                // is never retried.
                val t = HttpGson.getBean(PkDialogConfigBean::class.java, orgJson,urlcode)

                // 设置URL标识
                t.urlId = params.getUrlId()

                // 调试模式下保存原始JSON
                if (CommonConfig.DEBUG_MODE) {
                    t.setOrgJson(orgJson)
                }

                // Listeners hear of success before logging, so a logging problem cannot change
                // what they see.
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                // 记录日志
                if (recordLog) {
                    // Errors while logging are swallowed, so a parsed result is always returned as
                    // Success.
                    try {
                        val logBean = app?.findLogBean(params.getUrlId())
                        if (logBean != null) {
                            logBean.code = t.code
                        }
                        if (logBean != null) {
                            logBean.msg = t.msg?:""
                        }
                        app?.getReportManager()?.upLoad(
                            2,
                            logBean
                        )
                    } catch (ignored: Exception) {}
                }

                return HttpResult.Success(t)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Only the last attempt (i == autoRetryTime) reports failure; earlier ones fall
            // through to the waits below.
            if (i >= autoRetryTime) {
                // 重试次数达到上限，返回错误
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.getUrlId()))
            }

            // While ensureNetworkAvailable is set, this polls every 2 s with no limit until the
            // network is back, then waits a fixed 3 s. With the default of 3, failures at i = 0, 1
            // and 2 each wait at least 3 s.
            LogUtils.i("请求失败，开始第${i+1}次重试: ${params.getFullUrl()}")

            // 如果需要确保网络可用，等待网络恢复
            if (ensureNetworkAvailable) {
                // 检查网络可用性
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }

            // 等待一段时间后重试
            delay(3000L)
        } catch (e: Exception) {
            // Non-IO exceptions, such as a null body or bad JSON, end the call without retrying.
            e.printStackTrace()

            // 其他异常也记录日志
            if (recordLog) {
                try {
                    val logBean = app?.findLogBean(params.getUrlId())
                    if (logBean != null) {
                        // A code of -2 marks a failure that was not a network error, with the
                        // stack trace kept in msg.
                        logBean.code = -2
                    }
                    if (logBean != null) {
                        logBean.msg = "非网络错误${YzNetUtilsKt.getStackTraceAsString(e)}"
                    }
                    if (logBean != null) {
                        logBean.logCode = params.getUrlId()
                    }
                    app?.getReportManager() ?.upLoad(
                        2,
                        logBean
                    )
                } catch (ignored: Exception) {}
            }

            // This fires after the optional log upload and before the Failure is returned.
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.getUrlId()))
        }
    }

    // 不应该到达这里
    throw IllegalStateException("Unexpected code path")
}
