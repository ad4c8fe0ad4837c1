/*
 * Sends one form-encoded POST built from the params map and returns a parsed
 * RespInteractionGiftManageOptionList as HttpResult.Success, or HttpResult.Failure. The request is
 * built once and re-executed on each attempt. Only IOException triggers a retry, after an optional
 * wait for the network and a fixed pause. Any other exception ends the call at once, with an
 * optional error report. Both outcomes notify the shared connection listener.
 */
package com.live.fusi.v2.features.timelimitedlive.net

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
import com.live.fusi.entity.net.ticketshow.RespInteractionGiftManageOptionList

import java.io.IOException

import kotlinx.coroutines.delay

import okhttp3.FormBody
import okhttp3.Request

/**
 * 自动重新请求方法，
 * @param params YzNetParams
 * @param autoRetryTime Int
 * @param quickly Boolean
 * @param ensureNetworkAvailable Boolean
 * @param serverEncryption Boolean
 * @param urlcode Boolean
 */
suspend fun requestWithRetry(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean,
): YzNetUtilsKt.HttpResult<RespInteractionGiftManageOptionList> {
    val formBody = FormBody.Builder()
        .apply {
            params.paramsMap.forEach { (k, v) ->
                add(k, v)
            }
        }
        .build()

    val singleton = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Reporting is off when the singleton or its reportManager is absent.
    val recordInterfaceLog = singleton?.reportManager?.recordInterfaceLog ?: false

    // Built outside the loop so every retry sends an identical request.
    val request = Request.Builder()
        .post(formBody)
        .url(params.getUrl())
        .build()

    val clazz = RespInteractionGiftManageOptionList::class.java

    // The range is inclusive, so autoRetryTime = 2 gives attempts r1 = 0, 1, 2: three tries and at
    // most two retries.
    for (r1 in 0..autoRetryTime) {
        try {
            // A new client is created on every attempt when quickly is set.
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()

            client.newCall(request).execute().use { response ->
                // ---------- 成功路径 ----------
                var json = response.body?.string() ?: throw Exception("Empty response body")
                if (serverEncryption) {
                    // The text is passed through ObfuseBase64 before the debug log and the parse,
                    // so both see the converted JSON.
                    json = ObfuseTableBase64.ObfuseBase64(json)
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(json) + " " + params.url)
                }
                // A parse failure here also falls to the non-retry catch.
                val resp = HttpGson.getBean(clazz, json, urlcode)
                resp.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    resp.orgJson=json
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                // Report errors are swallowed, so a reporting failure cannot turn a parsed
                // response into a Failure.
                if (recordInterfaceLog) {
                    try {
                        val reportBean = singleton?.findLogBean(params.urlId)
                        reportBean?.code = resp.code
                        reportBean?.msg = resp.msg ?: ""
                        singleton?.reportManager?.upLoad(2, reportBean)
                    } catch (_: Exception) {
                        // ignore secondary report exceptions
                    }
                }
                return YzNetUtilsKt.HttpResult.Success(resp)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // True only on the last allowed attempt.
            if (r1 >= autoRetryTime) {
                // ---------- 最终失败 ----------
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            } else {
                LogUtils.i("请求失败，开始第" + (r1 + 1) + "次重试: ${params.getFullUrl()}")
                if (ensureNetworkAvailable) {
                    // Polls every 2000 ms with no upper limit, so the coroutine can stay suspended
                    // here indefinitely while the network stays down.
                    while (!YzNetUtilsKt.isNetworkAvailable(
                            YzHttpConnection.context
                        )
                    ) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }
                // This fixed pause happens before every retry, including after the network wait.
                delay(3000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (recordInterfaceLog) {
                try {
                    val reportBean = singleton?.findLogBean(params.urlId)
                    // -2 marks non-IO failures in the report, while successful calls report the
                    // server's own code.
                    reportBean?.code = -2
                    reportBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    reportBean?.logCode = params.urlId
                    singleton?.reportManager?.upLoad(2, reportBean)
                } catch (_: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(
                NetException(
                    e,
                    params.urlId
                )
            )
        }
    }
    // Reached only when autoRetryTime is negative, because the range is then empty and no attempt
    // runs.
    throw IllegalStateException("Unexpected code path")
}
