/*
 * Sends a form-encoded POST built from YzNetParams, retrying on I/O failures, and parses the body
 * into a RespTicketShowTimer wrapped in an HttpResult. Before HttpGson parses the body, it can be
 * passed through ObfuseTableBase64. On success, or on a non-I/O failure, an interface log bean is
 * updated and uploaded if the INetApp singleton has logging turned on. The connection listener is
 * told of each success and of the failure that ends the call.
 */
package com.live.fusi.v2.features.timelimitedlive.net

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
import com.live.fusi.entity.net.ticketshow.RespTicketShowTimer
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import java.io.IOException

private suspend inline fun requestTicketShowVerify(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption : Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<RespTicketShowTimer> {
    var output: InterfaceLogBean? = null
    val formBodyBuilder = FormBody.Builder()
    for ((key, value) in params.paramsMap) {
        formBodyBuilder.add(key, value)
    }

    val app: INetApp? = SingletonServiceHelper.getInstance().getSingleton<INetApp>(
        INetApp::class.java
    )
    //是否记录接口日志
    val recordInterfaceLog: Boolean = app?.reportManager?.recordInterfaceLog == true

    // The request is built once and reused unchanged for every attempt.
    val request = Request.Builder()
        .post(formBodyBuilder.build())
        .url(params.url)
        .build()

    var attempt = 0
    // attempt counts retries, so autoRetryTime = 2 allows up to three calls: two IOExceptions
    // followed by a success still return Success on the third call.
    while (attempt <= autoRetryTime) {
        try {
            // 根据是否快速请求选择 OkHttpClient
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
            // 执行请求
            client.newCall(request).execute().use { response ->
                // 获取响应体字符串
                val jsonStr = response.body!!.string() ?: throw Exception("Empty response body")

                //传回字符串是否做解密处理
                val msg  = if (serverEncryption) ObfuseTableBase64.ObfuseBase64(jsonStr) else jsonStr

                // 打印校正后的 JSON 数据（仅调试模式）
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(msg) + " " + params.url)
                }

                //decode Gson 转成对应的bean
                val listData: RespTicketShowTimer = HttpGson.getBean(RespTicketShowTimer::class.java, msg, urlcode)
                // urlId is copied from params onto the bean, and orgJson keeps the raw text only
                // in debug mode.
                listData.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) listData.orgJson = msg

                // 通知网络连接成功
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                // Any exception from lookup or upload is swallowed, so logging never turns a
                // parsed response into a Failure.
                if (recordInterfaceLog) {
                    try {
                        output = app?.findLogBean(params.urlId)
                        if (output!=null) {
                            output!!.code = listData.code
                            output!!.msg = listData.msg ?: ""
                        }
                        app?.reportManager?.upLoad(2, output)
                    } catch (e: Exception) {
                    }
                }

                // 返回成功结果
                return YzNetUtilsKt.HttpResult.Success(listData)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Only IOException is retried. Once attempt reaches autoRetryTime, the listener gets
            // onConnectFail and the exception is returned as a Failure tagged with urlId.
            if (attempt < autoRetryTime) {
                attempt++
                LogUtils.i("请求失败，开始第${attempt}次重试: ${params.fullUrl}")

                // With ensureNetworkAvailable, this polls every 2000 ms, with no upper bound,
                // until the network is back. It then still waits the fixed 3000 ms below.
                if (ensureNetworkAvailable) {
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }

                delay(3000)
            } else {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
        } catch (e: Exception) {
            e.printStackTrace()

            // Any other exception, including a parse error from HttpGson, is not retried. It is
            // logged with code -2 and the stack trace, then returned as a Failure.
            if (recordInterfaceLog) {
                try {
                    output = app?.findLogBean(params.urlId)
                    if (output != null) {
                        output!!.code = -2
                        output!!.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    }
                    output?.logCode = params.urlId
                    app?.reportManager?.upLoad(2, output)
                } catch (_: Exception) {
                }
            }

            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // Reached only when autoRetryTime is negative, because every pass of the loop either returns
    // or increments attempt while it is still below autoRetryTime.
    error("Unexpected code path")
}
