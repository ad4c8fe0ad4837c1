/*
 * Sends one form-encoded POST built from params and parses the reply into a
 * RespSingleLiveSettingBean wrapped in HttpResult. Only an IOException leads to another attempt,
 * after an optional wait for the network and a fixed 3 s pause. Any other exception ends the call
 * at once with a Failure. Success and final failure both notify YzHttpConnection's listener. When
 * the INetApp's reportManager has recordInterfaceLog set, a log entry is also uploaded with type
 * 2.
 */
package com.caldalio.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.main.RespSingleLiveSettingBean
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

suspend fun secretSingleLiveSettingRequest(params: YzNetParams, autoRetryTime: Int, quickly: Boolean,ensureNetworkAvailable: Boolean,serverEncryption: Boolean, urlcode: Boolean): HttpResult<RespSingleLiveSettingBean> {
    val formBodyBuidler = FormBody.Builder()
    for ((key, value) in params.paramsMap) {
        formBodyBuidler.add(key, value)
    }
    val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Read once before the loop, so every attempt shares the same logging decision; a missing
    // INetApp gives false.
    val recordLog = iNetApp?.reportManager?.recordInterfaceLog==true
    // The request is built once and reused on every attempt.
    val request = Request.Builder().post(formBodyBuidler.build()).url(params.url).build()
    var  classOfT = RespSingleLiveSettingBean::class.java
    // The range is inclusive: autoRetryTime 2 gives attempts i = 0, 1 and 2, so three calls in
    // total.
    for (i in 0..autoRetryTime) {
        try {
            // When quickly is set, each attempt gets a fresh client from newClient(3000) instead
            // of the shared api() client.
            val client = if (quickly) OkHttpProvider.newClient(3000) else OkHttpProvider.api()
            // use closes the response even when the return inside leaves the loop.
            client.newCall(request).execute().use { response ->
                val json = response.body!!.string() ?: throw Exception("Empty response body")
                val useObf = serverEncryption
                // The raw body is passed on unless serverEncryption is set, in which case
                // ObfuseTableBase64.ObfuseBase64 is applied first.
                val ori = if (useObf) ObfuseTableBase64.ObfuseBase64(json) else json
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(ori)} ${params.url}")
                }
                val result = HttpGson.getBean(classOfT, ori, urlcode)
                result.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    result.orgJson = ori
                }
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectSuccess()
                if (recordLog) {
                    // Failures while uploading the log are swallowed, so they never turn a parsed
                    // result into a Failure.
                    try {
                        val bean = iNetApp?.findLogBean(
                            params.urlId
                        )
                        bean?.code  = result.code
                        bean?.msg = result.msg ?: ""
                        iNetApp?.reportManager?.upLoad(
                            2,
                            bean
                        )
                    } catch (e: java.lang.Exception) {
                    }
                }
                return HttpResult.Success(result)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Only the last attempt reports failure; with autoRetryTime 0 the first IOException
            // returns here.
            if (i >= autoRetryTime) {
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.urlId))
            }
            LogUtils.i("请求失败，开始第${i + 1}次重试: ${params.fullUrl}")

            // With ensureNetworkAvailable set, connectivity is polled every 2 s with no limit, and
            // the 3 s delay follows.
            if (ensureNetworkAvailable) {
                // 无限等待网络恢复（2秒间隔）
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000L)
                }
            }

            // 固定3秒重试间隔
            delay(3000L)
        } catch (e: Exception) {
            // Any non-IO exception, such as a NullPointerException from body!! or a parse error,
            // is not retried.
            e.printStackTrace()
            if (recordLog) {
                try {
                    val bean = iNetApp?.findLogBean(params.urlId)
                    // Code -2 marks a non-network error in the log entry.
                    bean?.code =-2
                    bean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    bean?.logCode = params.urlId
                    iNetApp?.reportManager?.upLoad(
                        2,
                        bean
                    )
                } catch (ex: java.lang.Exception) {
                }
            }
            YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Reached only when autoRetryTime is below 0, so the loop never runs. Every iteration
    // otherwise returns, or retries after an IOException before its last attempt.
    throw IllegalStateException("Unexpected code path")
}
