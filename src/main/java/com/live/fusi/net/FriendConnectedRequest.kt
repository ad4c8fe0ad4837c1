/*
 * Sends a form-encoded POST built from YzNetParams and returns a parsed BaseBean wrapped in
 * HttpResult, retrying only on IOException. Each attempt runs the request, optionally passes the
 * body through ObfuseTableBase64 and parses it with HttpGson. It notifies the connection listener
 * of success or failure and, when interface logging is on, reports the outcome through the app's
 * reportManager.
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
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.utils.LogUtils

import java.io.IOException

import kotlinx.coroutines.delay

import okhttp3.FormBody
import okhttp3.Request

suspend fun friendConnectedRequest(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): HttpResult<BaseBean> {
    val formBuilder = FormBody.Builder()
    for ((k, v) in params.paramsMap) {
        formBuilder.add(k, v)
    }

    val postRequest = Request.Builder()
        .post(formBuilder.build())
        .url(params.url)
        .build()

    val app = SingletonServiceHelper.getInstance()
        .getSingleton(INetApp::class.java)

    // Read once before the loop, so every attempt uses the same logging decision.
    val shouldRecord = app?.reportManager?.recordInterfaceLog == true

    // The range is inclusive, so autoRetryTime = 2 allows three attempts: the first plus two
    // retries.
    for (i in 0..autoRetryTime) {
        try {
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()

            client.newCall(postRequest).execute().use { response ->
                val strBody = response.body!!.string() ?: throw Exception("Empty response body")

                // Decode the obfuscated body when the server encrypts responses
                val result = if (serverEncryption) {
                    ObfuseTableBase64.ObfuseBase64(strBody)
                } else {
                    strBody
                }

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(result)} ${params.url}")
                }

                // The urlcode flag is handed to HttpGson.getBean as it stands, and urlId is copied
                // so callers can tell which request the bean answers.
                val resultBean: BaseBean = HttpGson.getBean(BaseBean::class.java, result, urlcode)
                resultBean.urlId = params.urlId

                if (CommonConfig.DEBUG_MODE) {
                    resultBean.orgJson = result
                }

                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                // Errors while reporting are swallowed, so logging can never turn a success into a
                // failure.
                if (shouldRecord) {
                    try {
                        val bean = app?.findLogBean(params.urlId)
                        bean?.code = resultBean.code
                        bean?.msg = resultBean.msg ?: ""
                        app?.reportManager?.upLoad(2, bean)
                    } catch (_: Exception) {
                    }
                }

                return HttpResult.Success(resultBean)
            }

        } catch (e: IOException) {
            // Only I/O failures are retried; with autoRetryTime = 2, failures at i = 0 and i = 1
            // retry, and a failure at i = 2 returns Failure.
            e.printStackTrace()
            if (i < autoRetryTime) {
                LogUtils.i("请求失败，开始第${i + 1}次重试: ${params.fullUrl}")

                // Polls every 2 seconds without limit until the network is reported available,
                // then still waits 3 more seconds before the next attempt.
                if (ensureNetworkAvailable) {
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }

                delay(3000)
            } else {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.urlId))
            }

        } catch (e: Exception) {
            // Any other exception ends the call at once without retrying, including the empty-body
            // exception thrown above and parse errors.
            e.printStackTrace()
            if (shouldRecord) {
                try {
                    val bean = app?.findLogBean(params.urlId)
                    bean?.code = -2
                    bean?.msg = "非网络错误${YzNetUtilsKt.getStackTraceAsString(e)}"
                    bean?.logCode = params.urlId
                    app?.reportManager?.upLoad(2, bean)
                } catch (_: Exception) {
                }
            }

            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // Reached only when the loop never runs, for example when autoRetryTime is negative and the
    // range is empty; error() then throws IllegalStateException.
    error("Unexpected code path")
}
