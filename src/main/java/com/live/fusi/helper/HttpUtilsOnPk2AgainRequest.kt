/*
 * Sends a form POST built from YzNetParams and turns the reply into a BaseBean wrapped in
 * HttpResult. Each attempt picks a client, reads the body, and optionally passes it through
 * ObfuseTableBase64. It then parses the body with HttpGson and reports success to the
 * YzHttpConnection listener. I/O failures are retried after pauses, optionally after waiting for
 * the network, while any other exception ends the call at once with a Failure. When interface
 * logging is on, the outcome is written into the endpoint's InterfaceLogBean and uploaded.
 */
package com.live.fusi.helper

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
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
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.utils.LogUtils
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

/**
 * Posts the params as a form and parses the response into a BaseBean,
 * retrying on I/O errors up to autoRetryTime times.
 */
suspend fun httpUtilsOnPk2AgainRequest(params: YzNetParams, autoRetryTime: Int, quickly: Boolean, ensureNetworkAvailable: Boolean, serverEncryption: Boolean, urlcode: Boolean): HttpResult<BaseBean> {
    val builder = FormBody.Builder()
    for ((key, value) in params.getParamsMap()) {
        builder.add(key, value)
    }
    val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Read once before the loop, so a change to the logging flag during retries has no effect on
    // this call.
    val recordInterfaceLog = iNetApp?.reportManager?.recordInterfaceLog == true
    // Built once and reused by every attempt, so each retry sends the same form body.
    val request = Request.Builder().post(builder.build()).url(params.url).build()
    var retryCount = 0
    // With autoRetryTime = 2 the loop makes up to three attempts (retryCount 0, 1 and 2), and the
    // third IOException returns a Failure.
    while (retryCount <= autoRetryTime) {
        try {
            // quickly selects a fresh client from newClient(3000L) instead of the shared api()
            // client.
            val client = if (quickly) {
                OkHttpProvider.newClient(3000L)
            } else {
                OkHttpProvider.api()
            }
            client.newCall(request).execute().use { response ->
                val string = response.body!!.string() ?: throw Exception("Empty response body")
                // serverEncryption decides whether the raw body goes through ObfuseBase64 before
                // parsing.
                var jsonStripped = if (serverEncryption) {
                    ObfuseTableBase64.ObfuseBase64(string)
                } else {
                    string
                }

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据："+URLEncodeUtils.decodeURL(jsonStripped)+" "+params.url)
                }

                val processedJson = jsonStripped
                // urlcode is passed to HttpGson.getBean unchanged.
                val bean = HttpGson.getBean(BaseBean::class.java, jsonStripped, urlcode) as BaseBean
                bean.setUrlId(params.urlId)
                if (CommonConfig.DEBUG_MODE) {
                    // The raw JSON is kept on the bean only in debug mode.
                    bean.orgJson = processedJson
                }

                //通知接口请求成功
                val iGetYzHttpConnection = YzHttpConnection.getInstance().iGetYzHttpConnection
                iGetYzHttpConnection?.onConnectSuccess()

                if (recordInterfaceLog) {
                    // Logging errors are swallowed, so they can never turn a parsed response into
                    // a Failure.
                    try {
                        val interfaceLogBean: InterfaceLogBean? = iNetApp?.findLogBean(params.urlId)
                        interfaceLogBean?.let { it.code = bean.code }
                        interfaceLogBean?.let { it.msg = bean.msg ?: "" }
                        iNetApp?.reportManager?.upLoad(2, interfaceLogBean)
                    } catch (ignored: Exception) {
                    }
                }

                return HttpResult.Success(bean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Checked before incrementing, so the last allowed attempt calls onConnectFail and
            // returns instead of retrying.
            if (retryCount >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.urlId))
            }
            retryCount++
            LogUtils.i("请求失败，开始第${retryCount}次重试: ${params.fullUrl}")
            // Polls every 2000 ms until the network is available, then still waits the fixed 3000
            // ms below before the next attempt.
            if (ensureNetworkAvailable) {
                // 等待网络恢复
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }
            delay(3000)
        } catch (e: Exception) {
            // Parse errors and other non-I/O exceptions, including a null body, are not retried.
            e.printStackTrace()
            if (recordInterfaceLog) {
                try {
                    val interfaceLogBean: InterfaceLogBean? = iNetApp?.findLogBean(params.urlId)
                    // Code -2 is logged with a message holding the full stack trace, and logCode
                    // is set to the urlId, which the success path does not do.
                    interfaceLogBean?.let { it.code = -2 }
                    interfaceLogBean?.let { it.msg = "非网络错误${YzNetUtilsKt.getStackTraceAsString(e)}" }
                    interfaceLogBean?.let { it.logCode = params.urlId }
                    iNetApp?.reportManager?.upLoad(2, interfaceLogBean)
                } catch (ignored: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e,params.urlId))
        }
    }
    // Reached only when autoRetryTime is negative, because otherwise every pass either returns or
    // retries until a Failure is returned.
    throw IllegalStateException("Unexpected code path")
}
