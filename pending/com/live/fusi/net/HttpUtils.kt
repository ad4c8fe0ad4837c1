package com.live.fusi.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.qtcode.QRBindBean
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
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import java.io.IOException

suspend fun requestBindSuccess(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean = false,
    ensureNetworkAvailable: Boolean = true,
    serverEncryption: Boolean = false,
    urlcode: Boolean = false
): HttpResult<QRBindBean> {
    val bodyBuilder = FormBody.Builder()
    for ((key, value) in params.paramsMap) {
        bodyBuilder.add(key, value)
    }
    val iNetApp =
        SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    val debugSwitchIsOn = iNetApp?.reportManager?.recordInterfaceLog == true
    // The request is built once and reused on every attempt.
    val request = Request.Builder()
        .post(bodyBuilder.build())
        .url(params.url)
        .build()

    // Makes autoRetryTime + 1 attempts; for example, 2 gives three. Zero means a single attempt,
    // and a negative value skips the loop entirely.
    repeat(autoRetryTime + 1) {
        try {
            val okHttpClient = if (quickly) {
                OkHttpProvider.newClient(3000L)
            } else {
                OkHttpProvider.api()
            }
            // `use` closes the response even on the early return.
            okHttpClient.newCall(request).execute().use { response ->
                val responseBody = response.body()?.string()
                    ?: throw Exception("Empty response body")

                // The body must be decoded before it is parsed when serverEncryption is set.
                val finalResponseBody = if (serverEncryption) {
                    ObfuseTableBase64.ObfuseBase64(responseBody)
                } else {
                    responseBody
                }
                // URL解码和JSON解析
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(finalResponseBody)} ${params.url}"
                    )
                }
                val data = HttpGson.getBean(QRBindBean::class.java, finalResponseBody, urlcode)
                data.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    data.orgJson = finalResponseBody
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                if (debugSwitchIsOn) {
                    // Logging errors are swallowed so they cannot turn a success into a failure.
                    try {
                        val interfaceLogBean = iNetApp?.findLogBean(params.urlId)
                        interfaceLogBean?.code = data.code
                        interfaceLogBean?.msg = data.msg ?: ""
                        iNetApp?.reportManager?.upLoad(2, interfaceLogBean)
                    } catch (e: Exception) {

                    }
                }
                return HttpResult.Success(data)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // `it` is the zero-based attempt index, so the final attempt has index autoRetryTime.
            if (it == autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.urlId))
            } else {
                LogUtils.i("请求失败，开始第${it + 1}次重试: ${params.fullUrl}")
                if (ensureNetworkAvailable) {
                    // 等待网络恢复
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000) // 每2秒检查一次网络状态
                    }
                }
                delay(3000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (debugSwitchIsOn) {
                try {
                    val interfaceLogBean = iNetApp?.findLogBean(params.urlId)
                    interfaceLogBean?.code = -2
                    interfaceLogBean?.msg =
                        "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    interfaceLogBean?.logCode = params.urlId
                    iNetApp?.reportManager?.upLoad(2, interfaceLogBean)
                } catch (e: Exception) {

                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Reached only when autoRetryTime is negative, because every attempt either returns or
    // retries, and the last IOException returns.
    throw IllegalStateException("Unexpected code path")
}
