/*
 * Sends a form-encoded POST built from params and parses the reply into RespTrialBean, returning
 * Success or Failure instead of throwing. Each attempt picks a client and runs the call
 * synchronously. When serverEncryption is set, the body goes through ObfuseTableBase64 before
 * HttpGson parses it. On success the connection listener is notified and, if interface logging is
 * on, a log entry is uploaded. IOExceptions are retried up to autoRetryTime times after a pause,
 * while any other exception ends the call at once with log code -2.
 */
package com.live.fusi.v2.features.paylive.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.log.InterfaceLogBean
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.utils.LogUtils
import com.live.fusi.entity.net.room.RespTrialBean
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.Request

/**
 * 试看入口请求的网络层实现。
 */
suspend fun trialLiveRequest(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean,
): YzNetUtilsKt.HttpResult<RespTrialBean> {
    // Every paramsMap entry becomes a form field, and the request is built once and reused by
    // every retry.
    val formBody = FormBody.Builder()
    for ((key, value) in params.paramsMap) {
        formBody.add(key, value)
    }

    val netApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // This is read once before the loop, so a change to recordInterfaceLog during retries is not
    // seen.
    val canLogInterface = netApp?.reportManager?.recordInterfaceLog == true
    val request: Request = Request.Builder()
        .post(formBody.build())
        .url(params.url)
        .build()

    var currentRetry = 0

    // currentRetry counts retries, not attempts. With autoRetryTime 2 there are at most three
    // calls, and a negative value skips the loop entirely.
    while (currentRetry <= autoRetryTime) {
        try {
            // When quickly is set, a new client is made with 3000L passed to newClient; otherwise
            // the shared api client is used.
            val client = if (quickly) {
                OkHttpProvider.newClient(3000L)
            } else {
                OkHttpProvider.api()
            }

            val call: Call = client.newCall(request)
            val response = call.execute()

            response.use { resp ->
                var resultStr: String? = resp.body!!.string()

                if (resultStr == null) {
                    throw Exception("Empty response body")
                }

                if (serverEncryption) {
                    resultStr = ObfuseTableBase64.ObfuseBase64(resultStr)
                }

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：" +
                                URLEncodeUtils.decodeURL(resultStr) +
                                " " +
                                params.url
                    )
                }

                val resp = HttpGson.getBean(RespTrialBean::class.java, resultStr, urlcode)
                // The urlId is copied onto the bean so callers can tie the reply to its request.
                resp.urlId = params.urlId

                if (CommonConfig.DEBUG_MODE) {
                    resp.orgJson = resultStr
                }

                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                if (canLogInterface) {
                    // Logging errors are swallowed so they never turn a parsed reply into a
                    // failure.
                    try {
                        val netLog: InterfaceLogBean? = netApp?.findLogBean(params.urlId)
                        netLog?.code = resp.code
                        netLog?.msg = resp.msg ?: ""
                        netApp?.reportManager?.upLoad(2, netLog)
                    } catch (_: Exception) { }
                }

                return YzNetUtilsKt.HttpResult.Success(resp)
            }
        } catch (e: IOException) {
            e.printStackTrace()

            // On the last allowed attempt the listener gets onConnectFail and the IOException is
            // wrapped together with the urlId.
            if (currentRetry >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }

            currentRetry++
            LogUtils.i("请求失败，开始第${currentRetry}次重试: ${params.fullUrl}")

            // This polls every 2000 ms with no upper bound until the network is reported
            // available, and the 3000 ms pause below still follows.
            if (ensureNetworkAvailable) {
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }

            delay(3000)
        } catch (e: Exception) {
            e.printStackTrace()

            if (canLogInterface) {
                try {
                    val netLog: InterfaceLogBean? = netApp?.findLogBean(params.urlId)
                    netLog?.code = -2
                    netLog?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    netLog?.logCode = params.urlId
                    netApp?.reportManager?.upLoad(2, netLog)
                } catch (_: Exception) { }
            }

            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // This is reached only when autoRetryTime is negative, since each loop pass either returns or
    // increments currentRetry without passing the bound.
    throw IllegalStateException("Unexpected code path")
}
