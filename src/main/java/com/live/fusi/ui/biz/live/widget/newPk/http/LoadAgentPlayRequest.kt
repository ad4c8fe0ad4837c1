/*
 * Posts form-encoded parameters to a URL and parses the reply into a RespPreNextMatch wrapped in
 * an HttpResult. Each attempt picks an OkHttpClient and runs the body through
 * ObfuseTableBase64.ObfuseBase64 when serverEncryption is set. It reports the outcome to the
 * shared YzHttpConnection hook. Only an IOException is retried, with pauses between attempts, up
 * to autoRetryTime extra attempts. Any other exception fails at once.
 */
package com.live.fusi.ui.biz.live.widget.newPk.http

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
import com.live.fusi.ui.biz.live.widget.newPk.entity.RespPreNextMatch

import java.io.IOException

import kotlin.io.use

import kotlinx.coroutines.delay

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

internal suspend fun loadAgentPlayRequest(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<RespPreNextMatch> {
    // Every entry of the params map becomes a form field, and the same built request is reused on
    // every retry.
    val request = FormBody.Builder().apply {
        params.getParamsMap().forEach { add(it.key, it.value) }
    }.build()

    val log: INetApp? = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Computed once, so both the success path and the non-network failure path know whether to
    // upload an interface log entry.
    val isInternalLog = log?.reportManager?.recordInterfaceLog ?: false

    val req = Request.Builder()
        .post(request)
        .url(params.getUrl())
        .build()

    var retryCount = 0
    val beanClass = RespPreNextMatch::class.java

    // With autoRetryTime = 2, attempts run at retryCount 0, 1 and 2, so three calls in all. A
    // negative value skips the loop and ends in error().
    while (retryCount <= autoRetryTime) {
        try {
            // A quick call passes 3000L to OkHttpProvider.newClient on each attempt instead of
            // using the shared api() client.
            val client: OkHttpClient = if (quickly)
                OkHttpProvider.newClient(3000L)
            else
                OkHttpProvider.api()

            val response = client.newCall(req).execute()
            // use closes the response even when the return below leaves the block.
            response.use {
                // A missing body throws a plain Exception rather than an IOException, so it is not
                // retried.
                val responseString = it.body?.string() ?: throw Exception("Empty response body")
                val json = if (serverEncryption)
                    ObfuseTableBase64.ObfuseBase64(responseString)
                else responseString

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(json)} ${params.getUrl()}")
                }

                val bean = HttpGson.getBean(beanClass, json, urlcode)
                bean.setUrlId(params.getUrlId())
                if (CommonConfig.DEBUG_MODE) bean.orgJson = json
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                // Logging errors are swallowed so they cannot turn a parsed result into a failure.
                if (isInternalLog) {
                    try {
                        val logBean = log?.findLogBean(params.getUrlId())
                        logBean?.code = bean.code
                        logBean?.msg = bean.msg ?: ""
                        log?.reportManager?.upLoad(2, logBean)
                    } catch (ignore: Exception) {}
                }

                return YzNetUtilsKt.HttpResult.Success(bean)
            }

        } catch (e: IOException) {
            e.printStackTrace()
            // On the last allowed attempt, the IOException becomes a Failure carrying the urlId.
            if (retryCount >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.getUrlId()))
            } else {
                retryCount++
                LogUtils.i("请求失败，开始第${retryCount}次重试: ${params.getFullUrl()}")

                if (ensureNetworkAvailable) {
                    // Polls every 2000 ms with no limit and then still waits the 3000 ms retry
                    // pause.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }

                delay(3000) // retry 间隔
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Parse errors and other non-IO exceptions record code -2 with the stack trace, then
            // fail without any retry.
            if (isInternalLog) {
                try {
                    val logBean = log?.findLogBean(params.getUrlId())
                    logBean?.code = -2
                    logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.getUrlId()
                    log?.reportManager?.upLoad(2, logBean)
                } catch (ignore: Exception) {}
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.getUrlId()))
        }
    }
    // 理论上不会执行到这里
    error("Unexpected code path")
}
