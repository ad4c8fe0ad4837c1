/*
 * Sends one form-encoded POST built from params.paramsMap to params.url and parses the reply into
 * a BaseBean wrapped in HttpResult.Success or Failure. Each attempt picks an OkHttp client, reads
 * the body, optionally passes it through ObfuseTableBase64.ObfuseBase64, parses it with HttpGson
 * and notifies the connection listener. An IOException is retried up to autoRetryTime extra times,
 * while any other exception ends the call at once. When interface logging is on, the result code
 * and message are uploaded through the INetApp report manager.
 */
package com.caldalio.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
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

suspend fun singleLiveSwitchRequest(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<BaseBean> {
    val clazz = BaseBean::class.java
    val formBuilder = FormBody.Builder()
    params.paramsMap.forEach { (k, v) -> formBuilder.add(k, v) }

    val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // needLog is read once before the loop, so every attempt of this call uses the same setting.
    val needLog = app?.reportManager?.recordInterfaceLog == true

    // The request is built once and reused by every attempt.
    val req = Request.Builder()
        .post(formBuilder.build())
        .url(params.url)
        .build()

    // The loop makes autoRetryTime + 1 attempts. With 2, attempts 0, 1 and 2 run, and a negative
    // value runs none.
    repeat(autoRetryTime + 1) { attempt ->
        try {
            // A new client is created on each attempt when quickly is set. Otherwise the client
            // from api() is used.
            val client = if (quickly) {
                OkHttpProvider.newClient(3000)
            } else {
                OkHttpProvider.api()
            }
            client.newCall(req).execute().use { resp ->
                var json = resp.body?.string() ?: throw Exception("Empty response body")
                if (serverEncryption) json = ObfuseTableBase64.ObfuseBase64(json)
                if (CommonConfig.DEBUG_MODE)
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(json)} ${params.url}")

                // A parse error here also reaches the generic handler without a retry.
                val bean = HttpGson.getBean(clazz, json, urlcode)
                bean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) bean.orgJson = json

                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                // Logging errors are swallowed so they cannot turn a parsed result into a failure.
                if (needLog) {
                    try {
                        val log = app?.findLogBean(params.urlId)
                        log?.code = bean.code
                        log?.msg = bean.msg ?: ""
                        app?.reportManager?.upLoad(2, log)
                    } catch (ignored: Exception) {
                    }
                }
                return YzNetUtilsKt.HttpResult.Success(bean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // On the last attempt (attempt == autoRetryTime), the failure is returned instead of
            // being retried.
            if (attempt >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
            LogUtils.i("请求失败，开始第${attempt + 1}次重试: ${params.fullUrl}")
            // This wait polls every 2000 ms with no limit, and the 3000 ms pause still follows it.
            if (ensureNetworkAvailable) {
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }
            delay(3000)
        } catch (e: Exception) {
            e.printStackTrace()
            if (needLog) {
                try {
                    val log = app?.findLogBean(params.urlId)
                    log?.code = -2
                    log?.msg = "非网络错误${YzNetUtilsKt.getStackTraceAsString(e)}"
                    log?.logCode = params.urlId
                    app?.reportManager?.upLoad(2, log)
                } catch (ignored: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Every attempt returns, so this line is reached only when autoRetryTime is negative.
    error("Unexpected code path")
}
