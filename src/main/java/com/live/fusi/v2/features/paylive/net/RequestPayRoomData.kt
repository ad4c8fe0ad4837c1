/*
 * Sends params.paramsMap as a form POST to params.url and parses the reply into a PayRoomData
 * wrapped in HttpResult. IOExceptions are retried, while any other exception fails at once. A
 * success calls onConnectSuccess and either failure calls onConnectFail. When recordInterfaceLog
 * is on, the log bean for params.urlId gets the outcome and is uploaded.
 */
package com.live.fusi.v2.features.paylive.net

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
import com.live.fusi.entity.im.room.PayRoomData
import kotlinx.coroutines.delay
import java.io.IOException

suspend fun requestPayRoomData(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
) : HttpResult<PayRoomData> {

    val builder = okhttp3.FormBody.Builder()
    params.paramsMap.forEach { (k, v) ->
        builder.add(k, v)
    }

    val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // A missing INetApp singleton or report manager turns interface logging off, not into an
    // error.
    val recordInterfaceLog = iNetApp?.reportManager?.recordInterfaceLog ?: false

    // This request is built once and re-executed unchanged on every retry.
    val request = okhttp3.Request.Builder()
        .post(builder.build())
        .url(params.url).build()

    var retryCount = 0
    // Attempts are retryCount 0..autoRetryTime, so autoRetryTime = 2 allows three tries. Each pass
    // either returns or increments retryCount.
    while (retryCount <= autoRetryTime) {

        try {
            // quickly picks a fresh client built with 3000 instead of the shared api() client.
            val client = if (quickly) OkHttpProvider.newClient(3000) else OkHttpProvider.api()
            // A null body throws a plain Exception, not an IOException, so it takes the
            // non-retried failure branch.
            client.newCall(request).execute().use { response ->

                val orgJsonString = response.body?.string() ?: throw Exception("Empty response body")

                // With serverEncryption the body goes through ObfuseBase64 before parsing and
                // logging.
                val orgJson = if (serverEncryption) {
                    ObfuseTableBase64.ObfuseBase64(orgJsonString)
                } else orgJsonString

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(orgJson) + " " + params.url
                    )
                }

                val resultClassType = PayRoomData::class.java
                // A parse failure here is also a non-network failure and is not retried.
                val bean = HttpGson.getBean(
                    resultClassType, orgJson, urlcode
                )
                // urlId is stamped so callers can match the bean to its request.
                bean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    bean.orgJson = orgJson
                }

                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                if (recordInterfaceLog) {
                    // Failures while reporting the interface log are ignored
                    try {
                        val logBean = iNetApp?.findLogBean(params.urlId)
                        logBean?.code = bean.code
                        logBean?.msg = (bean.msg ?: "")
                        iNetApp?.reportManager?.upLoad(2, logBean)
                    } catch (e: Exception) {
                    }
                }
                return HttpResult.Success(bean)
            }
        } catch (e: IOException) {
            // For example, with autoRetryTime = 2 the third IOException (retryCount 2) fails
            // instead of retrying.
            e.printStackTrace()
            // 网络异常
            if (retryCount >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.urlId))
            }
            retryCount++
            LogUtils.i("请求失败，开始第${retryCount}次重试: ${params.fullUrl}")

            // This can wait without limit while the network stays unavailable, polling every 2000.
            if (ensureNetworkAvailable) {
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }
            // This pause applies after every retryable failure, even once the network check has
            // passed.
            delay(3000)
        } catch (e: Exception) {
            e.printStackTrace()
            // The log gets code -2 and the stack trace, which separates these failures from server
            // codes.
            if (recordInterfaceLog) {
                // Failures while reporting the interface log are ignored
                try {
                    val logBean = iNetApp?.findLogBean(params.urlId)
                    logBean?.code = -2
                    logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.urlId
                    iNetApp?.reportManager?.upLoad(2, logBean)
                } catch (e: Exception) {
                }
            }
            // 非网络异常
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Reached only when autoRetryTime is negative, because the loop body then never runs.
    error("Unexpected code path")
}
