/*
 * Sends a form-encoded POST built from the params map and parses the reply into RespBackHuman,
 * wrapped in an HttpResult. The same request is tried up to autoRetryTime + 1 times, and only an
 * IOException leads to another attempt. Success and failure are reported to the connection
 * listener. When interface logging is on, the result code and message are also uploaded through
 * the app's report manager.
 */
package com.caldalio.invitation.http

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.invitation.RespBackHuman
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

suspend fun requestBackHuman(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode:Boolean
): YzNetUtilsKt.HttpResult<RespBackHuman> {
    // Each map entry becomes one form field; the body and request are built once and reused for
    // every attempt.
    val builder = FormBody.Builder()
    for ((key, value) in params.paramsMap) {
        builder.add(key, value)
    }
    val requestBody = builder.build()
    val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Without a registered INetApp, logging stays off.
    val recordInterfaceLog = app?.reportManager?.recordInterfaceLog ?: false
    val request = Request.Builder()
        .post(requestBody)
        .url(params.url)
        .build()
    // Only I/O failures are retried; any other exception ends the request at once
    for (i in 0..autoRetryTime) {
        try {
            // When quickly is set, a new client is created for each attempt; otherwise the shared
            // api client is used.
            val client = if (quickly) {
                OkHttpProvider.newClient(3000L)
            } else {
                OkHttpProvider.api()
            }
            // use closes the response even when parsing throws; a missing body throws a plain
            // Exception, which is not retried.
            client.newCall(request).execute().use { response ->
                var jsonData = response.body?.string() ?: throw Exception("Empty response body")
                // When serverEncryption is set, the raw body goes through ObfuseBase64 before
                // parsing.
                if (serverEncryption) {
                    jsonData = ObfuseTableBase64.ObfuseBase64(jsonData)
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(jsonData) + " " + params.url)
                }
                val bean = HttpGson.getBean(RespBackHuman::class.java, jsonData,urlcode)
                bean.setUrlId(params.urlId)
                if (CommonConfig.DEBUG_MODE) {
                    bean.setOrgJson(jsonData)
                }
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectSuccess()
                if (recordInterfaceLog) {
                    // Errors while logging are swallowed, so they cannot turn a parsed response
                    // into a failure.
                    try {
                        val findLogBean = app?.findLogBean(params.urlId)
                        findLogBean?.code = bean.code
                        findLogBean?.msg = bean.msg ?: ""
                        app?.reportManager?.upLoad(2,findLogBean)
                    } catch (ignore: Exception) {
                    }
                }
                return YzNetUtilsKt.HttpResult.Success(bean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // With autoRetryTime 2, attempts run for i = 0, 1 and 2; an IOException at i = 2
            // returns Failure.
            if (i >= autoRetryTime) {
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
            val retryIndex = i + 1
            LogUtils.i("请求失败，开始第" + retryIndex + "次重试: " + params.fullUrl)
            if (ensureNetworkAvailable) {
                // Waits with no limit, checking every 2000 ms, until the network is reported
                // available.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }
            delay(3000)
        } catch (e: Exception) {
            // Parse errors and other non-I/O exceptions fail at once and are logged with code -2.
            e.printStackTrace()
            if (recordInterfaceLog) {
                try {
                    val findLogBean = app?.findLogBean(params.urlId)
                    findLogBean?.code = -2
                    findLogBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    findLogBean?.logCode = params.urlId
                    app?.reportManager?.upLoad(2,findLogBean)
                } catch (ignored: Exception) {
                }
            }
            YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e,params.urlId))
        }
    }
    // Reached only when autoRetryTime is negative, because the range is then empty and no attempt
    // runs.
    error("Unexpected code path")
}
