/*
 * Posts a form request for a room user information card, retries on I/O failures and parses the
 * body into RespUserInformationCard. Each attempt picks a client and reads the body. When
 * serverEncryption is set, the body is passed through ObfuseTableBase64.ObfuseBase64. The result
 * is parsed with HttpGson, the connection listener is notified, and a log entry is uploaded if
 * interface logging is on. I/O errors wait and retry, while any other exception ends the call at
 * once with a Failure.
 */
package com.live.fusi.net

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
import com.live.fusi.entity.net.room.RespUserInformationCard

import java.io.IOException

import kotlinx.coroutines.delay

import okhttp3.FormBody
import okhttp3.Request

suspend fun requestRoomUserInfo(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): HttpResult<RespUserInformationCard> {

    // 构建 RequestBody
    val bodyBuilder = FormBody.Builder()
    // Every entry of params.paramsMap becomes a form field; the body and request are built once
    // and the same request is reused on each attempt.
    params.paramsMap.forEach { (k, v) -> bodyBuilder.add(k, v) }

    val netApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)

    // Read once before the loop; it is false when no INetApp singleton or report manager is
    // available, which skips both log uploads.
    val update: Boolean = netApp?.reportManager?.recordInterfaceLog ?: false
    val request = Request.Builder()
        .post(bodyBuilder.build())
        .url(params.url)
        .build()

    // The range is inclusive, so autoRetryTime = 2 allows up to three attempts (0, 1, 2).
    for (attempt in 0..autoRetryTime) {
        try {
            // a new client is picked for every attempt
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
            // use closes the response even when the block returns or throws.
            client.newCall(request).execute().use { response ->
                val responseStr = response.body
                    ?.string()
                    ?: throw Exception("Empty response body")

                val finalData = if (serverEncryption) {
                    ObfuseTableBase64.ObfuseBase64(responseStr)
                } else {
                    responseStr
                }

                if (CommonConfig.DEBUG_MODE) {
                    // The decoded text is only logged; parsing below uses finalData unchanged.
                    val decoded = URLEncodeUtils.decodeURL(finalData)
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：$decoded ${params.url}")
                }

                val bean: RespUserInformationCard = HttpGson.getBean(
                    RespUserInformationCard::class.java,
                    finalData,
                    urlcode
                ).apply { urlId = params.urlId
                    // orgJson keeps the raw payload on the bean only in debug mode.
                    if (CommonConfig.DEBUG_MODE) {
                        this.orgJson = finalData
                    }
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                if (update) {
                    // Log upload failures are swallowed so they cannot turn a parsed response into
                    // a failure.
                    try {
                        val logBean = netApp?.findLogBean(params.urlId)
                        logBean?.code = bean.code
                        // msg 可能为 null
                        logBean?.msg = bean.msg ?: ""
                        netApp?.reportManager?.upLoad(2, logBean)
                    } catch (_: Exception) {
                    }
                }
                return HttpResult.Success(bean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Only the final attempt reports failure; earlier ones log, wait and loop again.
            if (attempt >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(
                    NetException(
                        e,
                        params.urlId
                    )
                )
            }
            LogUtils.i("请求失败，开始第${attempt + 1}次重试: ${params.getFullUrl()}")
            if (ensureNetworkAvailable) {
                // Polls every 2 seconds with no limit until the network is back, and the fixed 3
                // second pause below still follows.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }
            delay(3000L)
        } catch (e: Exception) {
            e.printStackTrace()
            if (update) {
                try {
                    val logBean = netApp?.findLogBean(params.urlId)
                    logBean?.code = -2
                    logBean?.msg = "非网络错误${YzNetUtilsKt.getStackTraceAsString(e)}"
                    logBean?.logCode = params.urlId
                    netApp?.reportManager?.upLoad(2, logBean)
                } catch (_: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(
                NetException(
                    e,
                    params.urlId
                )
            )
        }
    }
    // Reached only when autoRetryTime is negative, because the loop then makes no attempt;
    // otherwise every attempt returns or continues.
    error("Unexpected code path")
}
