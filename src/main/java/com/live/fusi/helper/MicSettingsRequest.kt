/*
 * Posts a form request built from YzNetParams and parses the reply into a RespMicSettings wrapped
 * in HttpResult. The request is built once and sent again on each attempt. I/O failures are
 * retried after a delay, optionally after waiting for the network to return. Any other exception
 * ends the call at once. Success and final failure notify the iGetYzHttpConnection callback, and
 * when interface logging is on they upload a log bean with type 2.
 */
package com.live.fusi.helper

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
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.utils.LogUtils
import com.live.fusi.entity.net.mic.RespMicSettings

import java.io.IOException

import kotlinx.coroutines.delay

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 请求麦克风设置，网络异常时最多重试 autoRetryTime 次。
 */
suspend fun requestMicSettings(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): HttpResult<RespMicSettings> {
    val requestBuilder = FormBody.Builder()
    for (entry in params.paramsMap) {
        requestBuilder.add(entry.key, entry.value)
    }

    // netApp may be null; recordInterfaceLog then defaults to false and no log upload happens.
    val netApp: INetApp? = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    val recordInterfaceLog = netApp?.reportManager?.recordInterfaceLog ?: false

    // Built outside the loop, so every retry sends the same URL and form body.
    val request = Request.Builder()
        .post(requestBuilder.build())
        .url(params.url)
        .build()

    // The loop runs autoRetryTime + 1 attempts. With 0 there is one attempt and no retry; with 2
    // there are three attempts.
    for (i in 0..autoRetryTime) {
        try {
            // A fresh client is chosen on each attempt. When quickly is set it is made by
            // newClient(3000); otherwise OkHttpProvider.api() supplies it.
            val client: OkHttpClient = if (quickly) OkHttpProvider.newClient(3000) else OkHttpProvider.api()
            // use closes the response whether the block returns or throws.
            client.newCall(request).execute().use { response ->
                if (response.body != null) {
                    var json = response.body!!.string()

                    if (serverEncryption) {
                        // Applied before debug logging and parsing, so both see the transformed
                        // text.
                        json = ObfuseTableBase64.ObfuseBase64(json)
                    }

                    if (CommonConfig.DEBUG_MODE) {
                        LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(json) + " " + params.url)
                    }

                    val baseBean: RespMicSettings = HttpGson.getBean(
                        RespMicSettings::class.java, json, urlcode
                    )
                    baseBean.urlId = params.urlId
                    if (CommonConfig.DEBUG_MODE) {
                        baseBean.orgJson = json
                    }

                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                    if (recordInterfaceLog) {
                        try {
                            // Logging errors are swallowed so they cannot turn a parsed success
                            // into a failure. upLoad is still called when no log bean is found.
                            val logBean = netApp?.findLogBean(params.urlId)
                            if (logBean != null) {
                                logBean.code = baseBean.code
                                logBean.msg = if (baseBean.msg == null) "" else baseBean.msg
                            }
                            netApp?.reportManager?.upLoad(2, logBean)
                        } catch (_: Exception) {
                        }
                    }

                    return HttpResult.Success(baseBean)
                }
            }
            // Reached only when the body is null. This plain Exception falls to the generic catch,
            // so it fails without retry.
            throw Exception("Empty response body")
        } catch (e: IOException) {
            e.printStackTrace()
            // With autoRetryTime 2, failures at i 0 and 1 retry, and a failure at i 2 returns
            // Failure.
            if (i >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.urlId))
            } else {
                LogUtils.i("请求失败，开始第" + (i + 1) + "次重试: " + params.fullUrl)

                if (ensureNetworkAvailable) {
                    // Polls every 2000 ms until the network is up, then still waits the fixed 3000
                    // ms below.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }

                delay(3000)
            }
        } catch (e: Exception) {
            e.printStackTrace()

            if (recordInterfaceLog) {
                try {
                    val logBean = netApp?.findLogBean(params.urlId)
                    if (logBean != null) {
                        // Code -2 plus the stack trace marks a non-network failure in the uploaded
                        // log.
                        logBean.code = -2
                        logBean.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                        logBean.logCode = params.urlId
                    }
                    netApp?.reportManager?.upLoad(2, logBean)
                } catch (_: Exception) {
                }
            }

            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // 每次循环都会返回或继续重试，正常不会执行到这里
    throw IllegalStateException("Unexpected code path")
}
