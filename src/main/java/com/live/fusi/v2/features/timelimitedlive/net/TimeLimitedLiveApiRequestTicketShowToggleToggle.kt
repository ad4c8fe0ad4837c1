/*
 * Sends one form-encoded POST built from YzNetParams and turns the reply into a
 * RespTicketShowCollectTicketToggle wrapped in HttpResult. The request is built once and
 * re-executed on each attempt. I/O failures loop back after a delay, while any other exception
 * ends the call at once. Success and final failure are reported to the shared YzHttpConnection
 * listener. When the INetApp report manager has interface logging on, the matching log bean is
 * filled with the outcome and uploaded.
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
import com.live.fusi.entity.net.ticketshow.RespTicketShowCollectTicketToggle
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

/**
 * Posts the form params and parses the response as [RespTicketShowCollectTicketToggle],
 * retrying up to [autoRetryTime] times on I/O errors.
 */
suspend fun requestTicketShowToggleToggle(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<RespTicketShowCollectTicketToggle> {
    val formBuilder = FormBody.Builder()
    for ((k, v) in params.paramsMap) {
        formBuilder.add(k, v)
    }
    val netApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Read once before the loop, so a change during retries is not seen; a missing netApp or
    // reportManager yields false.
    val isRecordApi = netApp?.reportManager?.recordInterfaceLog == true
    val request = Request.Builder()
        .post(formBuilder.build())
        .url(params.url)
        .build()

    // With autoRetryTime = 2, attempts run at counts 0, 1 and 2, so three tries in all; the third
    // I/O failure returns Failure instead of incrementing.
    var retryCount = 0
    while (retryCount <= autoRetryTime) {
        try {
            // The client is picked on every attempt: quickly passes 3000L to newClient, otherwise
            // the shared api client is used.
            val okHttpClient = if (quickly) {
                OkHttpProvider.newClient(3000L)
            } else {
                OkHttpProvider.api()
            }
            val response = okHttpClient.newCall(request).execute()
            // use closes the response even when the block returns or throws.
            response.use { resp ->
                var responseData = resp.body!!.string() ?: throw Exception("Empty response body")
                if (serverEncryption) {
                    // The converted text, not the raw body, is what gets logged, parsed and stored
                    // in orgJson.
                    responseData = ObfuseTableBase64.ObfuseBase64(responseData)
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(responseData)} ${params.url}"
                    )
                }
                val bean = HttpGson.getBean(
                    RespTicketShowCollectTicketToggle::class.java,
                    responseData,
                    urlcode
                )
                // urlId is copied onto the bean so the caller can match the result to its request.
                bean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    bean.orgJson = responseData
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                if (isRecordApi) {
                    // Errors while logging are swallowed so they cannot turn a parsed success into
                    // a failure.
                    try {
                        val interfaceLogBean = netApp?.findLogBean(params.urlId)
                        if (interfaceLogBean != null) {
                            interfaceLogBean.code = bean.code
                            interfaceLogBean.msg = bean.msg ?: ""
                        }
                        netApp?.reportManager?.upLoad(2, interfaceLogBean)
                    } catch (_: Exception) {
                    }
                }
                return YzNetUtilsKt.HttpResult.Success(bean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // The limit is checked before incrementing, so the last allowed attempt ends the call
            // rather than waiting again.
            if (retryCount >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
            retryCount++
            LogUtils.i("请求失败，开始第${retryCount}次重试: ${params.fullUrl}")
            if (ensureNetworkAvailable) {
                // Polls every 2 seconds with no upper bound until the network returns, and the 3
                // second pause below still follows.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000L)
                }
            }
            delay(3000L)
        } catch (e: Exception) {
            e.printStackTrace()
            if (isRecordApi) {
                try {
                    val interfaceLogBean = netApp?.findLogBean(params.urlId)
                    if (interfaceLogBean != null) {
                        interfaceLogBean.code = -2
                        interfaceLogBean.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                        interfaceLogBean.logCode = params.urlId
                    }
                    netApp?.reportManager?.upLoad(2, interfaceLogBean)
                } catch (_: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Reached only when autoRetryTime is negative, because the loop then never runs.
    throw IllegalStateException("Unexpected code path")
}
