/*
 * Fetches the ticket show rank list by POSTing form parameters and turning the response into a
 * RespTicketShowRankList wrapped in an HttpResult. Each attempt reuses one prepared request,
 * optionally runs the body through ObfuseTableBase64, parses it with HttpGson and notifies the
 * shared YzHttpConnection listener of success or failure. IO failures loop back for another
 * attempt after a wait, while any other exception ends the call at once. When the INetApp report
 * manager asks for interface logs, results are written into the log bean found by urlId and
 * uploaded.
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
import com.live.fusi.entity.net.ticketshow.RespTicketShowRankList
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

class TimeLimitedLiveApiTicketShowRankList {

    /**
     * Posts the form parameters and parses the response; IO failures are retried up to [autoRetryTime] times,
     * any other failure is reported at once.
     */
    suspend fun postInternal(
        params: YzNetParams,
        autoRetryTime: Int,
        quickly: Boolean,
        ensureNetwork: Boolean,
        isServerEncryption: Boolean,
        urlcode: Boolean
    ): YzNetUtilsKt.HttpResult<RespTicketShowRankList> {
        // FormBody.Builder keeps insertion order, so fields are sent in the map's iteration order.
        val builder = FormBody.Builder()
        val paramsMap = params.paramsMap
        for ((key, value) in paramsMap) {
            builder.add(key, value)
        }

        val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
        // Logging is off when no INetApp singleton or report manager is registered.
        val isRecord = iNetApp?.reportManager?.recordInterfaceLog ?: false

        var retryCount = 0

        // Built once outside the loop so every retry sends the identical request.
        val request = Request.Builder()
            .post(builder.build())
            .url(params.url)
            .build()

        while (true) {
            if (retryCount > autoRetryTime) {
                throw IllegalStateException("Unexpected code path")
            }
            try {
                // A fresh client is made per attempt when quickly is set.
                val client = if (quickly) {
                    OkHttpProvider.newClient(3_000L)
                } else {
                    OkHttpProvider.api()
                }

                // The HTTP status code is not checked, and the return inside this inline use block
                // exits postInternal after closing the response.
                client.newCall(request).execute().use { response ->
                    val body = response.body
                        ?: throw Exception("Empty response body")

                    // The body can be read only once, so each branch calls string() a single time.
                    val json = if (isServerEncryption) {
                        ObfuseTableBase64.ObfuseBase64(body.string())
                    } else {
                        body.string()
                    }

                    if (CommonConfig.DEBUG_MODE) {
                        LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(json)} ${params.url}")
                    }

                    val bean = HttpGson.getBean(
                        RespTicketShowRankList::class.java,
                        json,
                        urlcode
                    )
                    // Copies urlId so callers can match the result to its request.
                    bean.urlId = params.urlId
                    if (CommonConfig.DEBUG_MODE) {
                        bean.orgJson = json
                    }

                    // Runs before log reporting, so the listener hears of success even if
                    // reporting fails.
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                    if (isRecord) {
                        try {
                            val logBean = iNetApp?.findLogBean(params.urlId)
                            logBean?.code = bean.code
                            logBean?.msg = bean.msg ?: ""
                            iNetApp?.reportManager?.upLoad(2, logBean)
                        } catch (ignored: Exception) {
                            // log reporting must not affect the request result
                        }
                    }

                    return YzNetUtilsKt.HttpResult.Success(bean)
                }
            } catch (e: IOException) {
                e.printStackTrace()

                if (retryCount >= autoRetryTime) {
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
                }

                retryCount++
                LogUtils.i("请求失败，开始第${retryCount}次重试: ${params.fullUrl}")

                // Polls every 2 s with no limit until the network is back, then still waits the 3
                // s below.
                if (ensureNetwork) {
                    while (true) {
                        if (YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) break
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2_000)
                    }
                }

                delay(3_000)
                continue
            } catch (e: Exception) {
                e.printStackTrace()

                if (isRecord) {
                    try {
                        val logBean = iNetApp?.findLogBean(params.urlId)
                        logBean?.code = -2
                        logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                        logBean?.logCode = params.urlId
                        iNetApp?.reportManager?.upLoad(2, logBean)
                    } catch (ignored: Exception) {
                        // log reporting must not affect the request result
                    }
                }

                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
        }
    }
}
