/*
 * Sends a form-encoded POST built from the params map and returns the parsed
 * RespTimeLimitedLiveInfo wrapped in HttpResult. The same Request is reused on every attempt. Only
 * an IOException leads to a retry, with a 3-second pause between attempts, optionally after
 * waiting for the network to come back. Any other exception ends the call at once with Failure.
 * Success and final failure are reported to the YzHttpConnection listener, and when interface
 * logging is on, the outcome is uploaded through the INetApp report manager.
 */
package com.live.fusi.v2.features.timelimitedlive.net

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
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.http.connection.net.YzNetUtilsKt.isNetworkAvailable
import com.caldalio.utils.LogUtils
import com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response

suspend fun requestTimeLimitedLive(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): HttpResult<RespTimeLimitedLiveInfo> {
    val httpBuilder = FormBody.Builder()
    for ((key, value) in params.paramsMap) {
        httpBuilder.add(key, value)
    }
    val body = httpBuilder.build()
    val nApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Read once before the loop. A missing INetApp or report manager means no logging.
    val isLog = (nApp?.reportManager?.recordInterfaceLog ?: false)
    val request = Request.Builder().post(body).url(params.url).build()

    var tryCount = 0
    // With autoRetryTime 2, attempts run at tryCount 0, 1 and 2, so there are three attempts in
    // all.
    while (tryCount <= autoRetryTime) {
        try {
            // 直接使用 OkHttpProvider 进行同步请求
            val okHttpClient = if (quickly) {
                // In quick mode a new client is created on each attempt with the 3000 argument.
                // Otherwise the shared api client is used.
                OkHttpProvider.newClient(3000)
            } else {
                OkHttpProvider.api()
            }
            val response: Response = okHttpClient.newCall(request).execute()

            // The return inside use still closes the response before the result leaves the
            // function.
            response.use { res -> // 使用 use 自动关闭响应
                var jsonStr: String? = res.body!!.string()

                if (jsonStr == null) {
                    throw Exception("Empty response body")
                }

                if (serverEncryption) {
                    val temp = ObfuseTableBase64.ObfuseBase64(jsonStr)
                    jsonStr = temp // 更新 jsonStr
                }

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(jsonStr) + " " + params.url)
                }

                val bean: RespTimeLimitedLiveInfo = HttpGson.getBean(
                    RespTimeLimitedLiveInfo::class.java,
                    jsonStr,
                    urlcode
                )

                // Copies urlId onto the bean so callers can match the result to its request.
                bean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    bean.orgJson = jsonStr
                }

                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                // Errors from logging are swallowed so a logging problem cannot turn a successful
                // response into a failure.
                if (isLog) {
                    try {
                        val logBean = nApp?.findLogBean(params.urlId)
                        logBean?.code = bean.code
                        logBean?.msg = bean.msg ?: ""
                        nApp?.reportManager?.upLoad(2, logBean)
                    } catch (e: Exception) {
                        // 忽略日志相关异常
                    }
                }

                return HttpResult.Success(bean) // 成功返回
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // With autoRetryTime 0, the first IOException makes tryCount 1, which is greater than
            // 0, so the call fails at once with no delay.
            tryCount++

            if (tryCount > autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.urlId))
            }

            LogUtils.i("请求失败，开始第${tryCount}次重试: ${params.fullUrl}")

            // 检查网络是否可用
            if (ensureNetworkAvailable) {
                // Polls every 2 seconds with no upper limit. Coroutine cancellation can still end
                // the wait through delay.
                while (!isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000) // 等待2秒再继续检查
                }
            }

            delay(3000) // 重试间隔
        } catch (e: Exception) {
            e.printStackTrace()

            if (isLog) {
                try {
                    val logBean = nApp?.findLogBean(params.urlId)
                    logBean?.code = -2
                    logBean?.msg = "非网络错误${YzNetUtilsKt.getStackTraceAsString(e)}"
                    logBean?.logCode = params.urlId
                    nApp?.reportManager?.upLoad(2, logBean)
                } catch (ex: Exception) {}
            }

            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // 仅当 autoRetryTime 为负数时到达
    error("Unexpected code path")
}
