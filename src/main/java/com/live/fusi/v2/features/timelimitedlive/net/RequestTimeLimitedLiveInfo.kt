/*
 * Posts the form parameters from a YzNetParams to its URL and parses the reply into a
 * RespTimeLimitedLiveInfo, wrapped in an HttpResult. The request is built once, then sent in a
 * retry loop. IOException failures retry after delays. Any other exception ends the call at once
 * with Failure. When the INetApp report manager enables interface logging, the outcome code and
 * message are also uploaded.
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
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.utils.LogUtils
import com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

/**
 * 请求限时直播信息，IO 异常时按次数重试，其他异常直接返回失败
 */
suspend fun requestTimeLimitedLiveInfo(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean = false,
    serverEncryption: Boolean = false,
    urlcode: Boolean = false
): YzNetUtilsKt.HttpResult<RespTimeLimitedLiveInfo> {
    val formBuilder = FormBody.Builder()
    // 添加参数
    for ((key, value) in params.paramsMap) {
        formBuilder.add(key, value)
    }
    val bodyRequestData = formBuilder.build()
    val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Read once before the loop, so every attempt uses the same logging decision.
    val recordLog = iNetApp?.reportManager?.recordInterfaceLog ?: false
    val request: Request = Request.Builder().post(bodyRequestData).url(params.url).build()
    // 一次请求中，有限次的重试
    for (i in 0..autoRetryTime) {
        try {
            val httpClient = if (quickly) {
                // A quickly call builds a client with newClient(3000) on every attempt instead of
                // using OkHttpProvider.api().
                OkHttpProvider.newClient(3000)
            } else {
                OkHttpProvider.api()
            }

            // use closes the response even when the block returns Success from inside it.
            httpClient.newCall(request).execute().use { response ->
                val responseBody = response.body!!.string()
                    ?: throw Exception("Empty response body")
                var orgJson = responseBody
                if (serverEncryption) {
                    // The raw body goes through ObfuseTableBase64.ObfuseBase64 before parsing only
                    // when serverEncryption is set.
                    orgJson = ObfuseTableBase64.ObfuseBase64(orgJson)
                }

                if (CommonConfig.DEBUG_MODE) LogUtils.debug(
                    "YZ_NET",
                    "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(orgJson)} ${params.url}"
                )
                val info = HttpGson.getBean(
                    RespTimeLimitedLiveInfo::class.java,
                    orgJson,
                    urlcode
                )
                info.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) info.orgJson = orgJson
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                // Logging errors are swallowed, so a failed upload never turns a parsed response
                // into a Failure.
                if (recordLog) {
                    try {
                        val bean = iNetApp?.findLogBean(params.urlId)
                        bean?.code = info.code
                        bean?.msg = info.msg ?: ""
                        iNetApp?.reportManager?.upLoad(2, bean)
                    } catch (ignored: Exception) {
                    }
                }
                return YzNetUtilsKt.HttpResult.Success(info)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // On the last attempt, i equals autoRetryTime, so the IOException becomes a Failure
            // instead of another retry.
            if (i >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
            // 重试前的日志和准备
            LogUtils.i("请求失败，开始第${i + 1}次重试: ${params.getFullUrl()}")
            // 1. 网络状态检查
            if (ensureNetworkAvailable) {
                // This waits with no limit, polling every 2000 ms until the network is reported
                // available, before the fixed 3000 ms retry delay.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000) // 网络不可用时等待时间
                }
            }

            // 2. 重试延迟
            delay(3000)
        } catch (e: Exception) {
            e.printStackTrace()
            if (recordLog) {
                try {
                    val bean = iNetApp?.findLogBean(params.urlId)
                    // The code -2 marks the logged failure as a non-network error.
                    bean?.code = -2
                    bean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    bean?.logCode = params.urlId
                    iNetApp?.reportManager?.upLoad(2, bean)
                } catch (ignored: Exception) {
                }
            }

            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Every attempt either returns or retries, so this is reached only when autoRetryTime is
    // negative and the range is empty.
    throw IllegalStateException("Unexpected code path")
}
