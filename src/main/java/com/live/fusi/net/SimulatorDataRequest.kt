/*
 * Sends the parameters of a YzNetParams as a form POST and turns the reply into a BaseBean wrapped
 * in HttpResult.Success or HttpResult.Failure. On each attempt it picks a client, runs the call
 * synchronously, optionally passes the body through ObfuseTableBase64, parses it, notifies the
 * connection listener and may upload a log entry. Only IOException is retried, with waits between
 * tries. Any other exception ends the call at once with a Failure.
 */
package com.live.fusi.net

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
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * autoRetryTime counts retries after the first try, so 2 allows up to three attempts. Because the
 * function is inline, the returns inside the repeat lambda leave the whole function.
 */
internal suspend inline fun simulatorDataRequest(params: YzNetParams, autoRetryTime: Int, quickly: Boolean, ensureNetworkAvailable: Boolean, serverEncryption: Boolean, urlcode: Boolean): YzNetUtilsKt.HttpResult<BaseBean> {

    val requestBuilder = FormBody.Builder()

    for (entry in params.getParamsMap()) {
        requestBuilder.add(entry.key, entry.value)
    }

    val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    val writeLog =  iNetApp?.reportManager?.recordInterfaceLog ?:false

    // The request is built once and reused on every attempt, so every retry posts the same form
    // body.
    val httpRequest = Request.Builder().post(requestBuilder.build()).url(params.url).build()

    // 2. 重试循环
    repeat(autoRetryTime + 1) { retryIndex ->
        try {
            // 客户端在每次尝试时获取
            val client: OkHttpClient = if (quickly) {
                // With quickly set, each attempt creates a client through newClient(3000).
                // Otherwise it uses OkHttpProvider.api().
                OkHttpProvider.newClient(3000)
            } else {
                OkHttpProvider.api()
            }
            // 3. 执行请求
            client.newCall(httpRequest).execute().use { response ->
                var json = response.body?.string() ?: throw Exception("Empty response body")
                if (serverEncryption) {
                    json = ObfuseTableBase64.ObfuseBase64(json)
                }
                if (CommonConfig.DEBUG_MODE){
                    LogUtils.debug("YZ_NET","校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(json)+" ${params.url}")
                }

                // urlcode is passed through to the parser. urlId is copied onto the bean so the
                // caller can tell which request produced it.
                val baseBean = HttpGson.getBean(BaseBean::class.java, json, urlcode) as BaseBean
                baseBean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    baseBean.orgJson = json
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                // Log upload happens only when recordInterfaceLog is true. Its exceptions are
                // swallowed so a reporting error cannot turn a parsed success into a failure.
                if (writeLog && iNetApp != null) {
                    try {
                        val logBean = iNetApp.findLogBean(params.urlId)
                        logBean?.code = (baseBean.code)
                        logBean?.msg = baseBean.msg?:""
                        iNetApp.reportManager?.upLoad(2, logBean)
                    }catch (_: Exception){}
                }

                return@simulatorDataRequest  YzNetUtilsKt.HttpResult.Success(baseBean)                    // 成功
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // 4. 最后一次重试仍失败
            if (retryIndex >= autoRetryTime) {
                // This is reached on the final attempt, for example retryIndex 2 when
                // autoRetryTime is 2.
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e,params.urlId))
            }

            // 5. 未到最大重试次数
            val attempt = retryIndex + 1
            LogUtils.i("请求失败，开始第${attempt}次重试: ${params.getFullUrl()}")
            // When enabled, this polls every 2 seconds for as long as the network is reported
            // unavailable. The fixed 3-second delay follows it.
            if (ensureNetworkAvailable) {
                // 5. 网络可用性检查（循环等待）
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }

            // 5. 延迟 3 秒
            delay(3000)
        } catch (e: Exception) {
            // Non-IO errors, such as the empty-body exception or a parse error, are not retried.
            // Their log entry gets code -2 and the stack trace.
            e.printStackTrace()
            if (writeLog && iNetApp != null) {
                try {
                    val logBean = iNetApp.findLogBean(params.urlId)
                    logBean?.code = (-2)
                    logBean?.msg = ("非网络错误" + YzNetUtilsKt.getStackTraceAsString(e))
                    logBean?.logCode = params.urlId
                    iNetApp.reportManager?.upLoad(2, logBean)
                }catch (_: Exception){}
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e,params.urlId))
        }
    }
    // This is reached only if the loop finishes without returning. Every attempt either returns
    // or, after an IOException that is not the last, retries.
    throw IllegalStateException("Unexpected code path")


}
