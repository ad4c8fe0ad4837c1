/*
 * Posts the form-encoded parameters of a YzNetParams to its url and parses the reply into
 * RespShareQrUrl, wrapped in an HttpResult. IOExceptions are retried up to autoRetryTime extra
 * times with a 3-second pause, optionally after waiting for the network to come back; any other
 * exception ends the call at once as a Failure. Both success and final failure notify the
 * connection listener, and when interface logging is on, the outcome is uploaded through the app's
 * report manager.
 */
package com.caldalio.invitation.http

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

import java.io.IOException

import kotlinx.coroutines.delay

import okhttp3.FormBody
import okhttp3.Request

suspend fun requestShareQRUrl(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<RespShareQrUrl> {

    // 创建表单构建器
    val formBuilder = FormBody.Builder()

    // 添加所有参数到表单
    for ((key, value) in params.getParamsMap()) {
        formBuilder.add(key, value)
    }

    // 构建请求
    val request: Request = Request.Builder()
        .post(formBuilder.build())
        .url(params.url)
        .build()

    // With autoRetryTime 2, attempts run with currentRetry 0, 1 and 2, so there are at most three
    // requests.
    var currentRetry = 0
    val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Read once before the loop; without an INetApp singleton, logging stays off for every
    // attempt.
    val isRecord = app?.reportManager?.recordInterfaceLog ?: false

    // 同步发送请求（带重试机制）
    while (currentRetry <= autoRetryTime) {
        try {
            // 每次请求都重新获取客户端
            val client = if(quickly) OkHttpProvider.newClient(3000) else OkHttpProvider.api()
            client.newCall(request).execute().use { response ->
                var strResponse = response.body!!.string() ?: throw Exception("Empty response body")
                // The transform runs before logging and parsing, so both see the converted text.
                if(serverEncryption) strResponse = ObfuseTableBase64.ObfuseBase64(strResponse)
                if(CommonConfig.DEBUG_MODE) LogUtils.debug("YZ_NET", "校正反斜杠Json数据："+ URLEncodeUtils.decodeURL(strResponse) + " " + params.url)
                val result = HttpGson.getBean(RespShareQrUrl::class.java, strResponse, urlcode)
                // The request's urlId is copied so callers can match this result to its request.
                result.urlId = params.urlId
                if(CommonConfig.DEBUG_MODE) result.orgJson = strResponse
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                if(isRecord) {
                    // Errors here are swallowed so that reporting cannot turn a parsed response
                    // into a failure.
                    try {
                        val interfaceLogBean = app?.findLogBean(params.urlId)
                        interfaceLogBean?.code = result.code
                        interfaceLogBean?.msg = result.msg ?: ""
                        app?.reportManager?.upLoad(2, interfaceLogBean)
                    } catch (e : Exception){}
                }
                return YzNetUtilsKt.HttpResult.Success(result)
            }
        } catch (e: IOException) {
            e.printStackTrace()

            // 检查是否达到最大重试次数
            if (currentRetry >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }

            currentRetry++

            LogUtils.i("请求失败，开始第${currentRetry}次重试: ${params.fullUrl}")

            // 如果网络不可用，等待网络恢复
            if (ensureNetworkAvailable) {
                // Polls every 2 seconds until the network reports available, then still waits the
                // 3-second delay below.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }

            delay(3000) // 3秒后重试
        } catch (e: Exception) {
            // Parse and other non-IO errors are never retried.
            e.printStackTrace()

            // 发送非网络错误报告
            if(isRecord) {
                try {
                    val interfaceLogBean = app?.findLogBean(params.urlId)
                    // Code -2 marks a non-network failure, with the stack trace kept in msg.
                    interfaceLogBean?.code = -2
                    interfaceLogBean?.msg = "非网络错误"+YzNetUtilsKt.getStackTraceAsString(e)
                    interfaceLogBean?.logCode = params.urlId
                    app?.reportManager?.upLoad(2, interfaceLogBean)
                } catch (e : Exception){}
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // autoRetryTime 为负数时不会发起任何请求
    error("Unexpected code path")
}
