/*
 * Sends a form-encoded POST built from params.paramsMap to params.url and returns the parsed
 * RespTicketShowCollectTicketToggle as HttpResult.Success, or a Failure carrying a NetException.
 * Only IOExceptions are retried, with a pause before each new attempt; any other exception ends
 * the call at once. When the INetApp service has recordInterfaceLog set, the result code and
 * message are uploaded through its reportManager. The YzHttpConnection listener hears
 * onConnectSuccess or a final onConnectFail.
 */
package com.live.fusi.v2.features.timelimitedlive.net

import com.caldalio.ObfuseTableBase64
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
import com.caldalio.utils.LogUtils
import com.live.fusi.entity.net.ticketshow.RespTicketShowCollectTicketToggle

import java.io.IOException

import okhttp3.FormBody
import okhttp3.Request

suspend fun RequestTicketShowShowEnd(
        params: YzNetParams,
        autoRetryTime: Int,
        quickly: Boolean,
        ensureNetworkAvailable: Boolean,
        serverEncryption: Boolean,
        urlcode: Boolean
): YzNetUtilsKt.HttpResult<RespTicketShowCollectTicketToggle> {
    val formBuilder = FormBody.Builder()
    for ((key, value) in params.paramsMap) {
        formBuilder.add(key, value)
    }
    val service = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Read once before the loop, so a change during retries is not seen; a null service counts as
    // false.
    val needUp = service?.reportManager?.recordInterfaceLog == true
    // Built once and reused for every attempt.
    val request = Request.Builder().post(formBuilder.build()).url(params.url).build()
    var retryCount = 0

    // retryCount starts at 0, so autoRetryTime = 2 allows three attempts in total.
    while (retryCount <= autoRetryTime) {
        try {
            // 每次请求都重新获取客户端
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
            val response = client.newCall(request).execute()
            response.use {
                var result = it.body!!.string() ?: throw Exception("Empty response body")

                // 解密服务器返回内容
                if (serverEncryption) {
                    // The conversion runs before debug logging and parsing, so both see the
                    // converted text.
                    result = ObfuseTableBase64.ObfuseBase64(result)
                }

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(result)} ${params.url}")
                }

                // 解析 Bean
                val bean = HttpGson.getBean<RespTicketShowCollectTicketToggle>(RespTicketShowCollectTicketToggle::class.java, result, urlcode)
                bean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) bean.orgJson = result

                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                // 记录接口日志
                if (needUp) {
                    try {
                        val logBean = service?.findLogBean(params.urlId)
                        logBean?.code = bean.code
                        logBean?.msg = bean?.msg ?: ""
                        // Upload errors are caught here and dropped, so logging cannot turn a
                        // parsed response into a Failure.
                        service?.reportManager?.upLoad(2, logBean as ILogBean?)
                    } catch (e: Exception) {

                    }
                }

                return YzNetUtilsKt.HttpResult.Success(bean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Only the last allowed attempt reports onConnectFail; earlier IOExceptions fall
            // through to a retry.
            if (retryCount >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
            retryCount++
            LogUtils.i("请求失败，开始第${retryCount}次重试: ${params.fullUrl}")

            if (ensureNetworkAvailable) {
                // Polls every 2000 ms with no upper limit until the network is back, then still
                // waits the fixed 3000 ms below.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    kotlinx.coroutines.delay(2000)
                }
            }

            kotlinx.coroutines.delay(3000)
        } catch (e: Exception) {
            e.printStackTrace()

            // 记录接口日志
            if (needUp) {
                try {
                    val logBean = service?.findLogBean(params.urlId)
                    // -2 marks a non-network error in the uploaded log, and the stack trace is
                    // appended to msg.
                    logBean?.code = -2
                    logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.urlId
                    service?.reportManager?.upLoad(2, logBean as ILogBean?)
                } catch (e: Exception) {

                }
            }

            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // Reached only when autoRetryTime is negative, because the loop body then never runs.
    throw IllegalStateException("Unexpected code path")
}
