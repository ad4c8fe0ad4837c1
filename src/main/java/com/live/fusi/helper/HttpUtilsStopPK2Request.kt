/*
 * Sends the given parameters as a form POST, parses the reply into a BaseBean and wraps it in an
 * HttpResult. Only IOException leads to a retry. Each retry waits 3 seconds, and it can also wait
 * first for the network to come back. The connection listener is told of success or failure. When
 * interface logging is on, each outcome is also uploaded as a log record.
 */
package com.live.fusi.helper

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

/**
 * 以表单方式提交请求并解析为 BaseBean，网络异常时按 autoRetryTime 重试
 */
suspend fun stopPK2Request(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<BaseBean>{
    // The form body and request are built once, and every retry reuses them.
    val formBuilder = FormBody.Builder()
    params.paramsMap.forEach { (k, v) -> formBuilder.add(k, v) }
    val engine = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // record is false when no INetApp singleton exists or the flag is not true.
    val record = engine?.reportManager?.recordInterfaceLog == true

    val okReq = Request.Builder()
        .post(formBuilder.build())
        .url(params.url)
        .build()

    var attempts = 0
    val clazz = BaseBean::class.java

    // attempts starts at 0, so at most autoRetryTime + 1 tries are made; with autoRetryTime 2 that
    // is three tries.
    while (attempts <= autoRetryTime) {
        try {
            // When quickly is set, each attempt makes a new client with a 3_000L argument;
            // otherwise it uses the shared api client.
            val client = (if (quickly) {
                OkHttpProvider.newClient(3_000L)
            } else {
                OkHttpProvider.api()
            })

            // use closes the response on return or throw.
            client.newCall(okReq).execute().use { resp ->
                val body = resp.body!!.string() ?: throw Exception("Empty response body")
                var data = body
                // The decoded text is what gets logged, parsed and kept as the original JSON.
                if (serverEncryption) {
                    data = ObfuseTableBase64.ObfuseBase64(body)
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(data) + " " + params.url
                    )
                }
                val bean = HttpGson.getBean(clazz, data, urlcode) as BaseBean
                bean.setUrlId(params.urlId)
                if (CommonConfig.DEBUG_MODE) {
                    bean.setOrgJson(data)
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                // Errors while logging are swallowed, so they never turn a success into a failure.
                if (record) {
                    try {
                        val logBean = engine?.findLogBean(params.urlId)
                        logBean?.code = bean.code
                        logBean?.msg = bean.msg ?: ""
                        engine?.getReportManager()?.upLoad(2, logBean)
                    } catch (_: Exception) {
                        // NOP
                    }
                }
                return YzNetUtilsKt.HttpResult.Success(bean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // The check comes before the increment, so the IOException on the last allowed try
            // returns Failure instead of retrying.
            if (attempts >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
            attempts++
            LogUtils.i("请求失败，开始第${attempts}次重试: ${params.fullUrl}")
            // Polls every 2 seconds, with no upper limit, until the network is available.
            if (ensureNetworkAvailable) {
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2_000)
                }
            }
            delay(3_000)
        } catch (e: Exception) {
            e.printStackTrace()
            if (record) {
                try {
                    val logBean = engine?.findLogBean(params.urlId)
                    logBean?.code = -2
                    logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.urlId
                    engine?.getReportManager()?.upLoad(2, logBean)
                } catch (_: Exception) {
                    // NOP
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // Every pass returns or, after an IOException below the limit, retries, so the loop only ends
    // by returning.
    throw IllegalStateException("Unexpected code path")
}
