/*
 * Posts the form fields of a YzNetParams to its URL with OkHttp, parses the reply into
 * RespPK2Start and wraps it in an HttpResult. The request is built once and resent on each
 * attempt, while the client is chosen per attempt from quickly. Outcomes go to the
 * YzHttpConnection listener, and when the report manager asks for interface logs, the log bean for
 * urlId is filled and uploaded. Because it is a suspend function, it can pause with delay between
 * attempts.
 */
package com.live.fusi.helper

import com.caldalio.ObfuseTableBase64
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
import com.caldalio.utils.LogUtils
import com.live.fusi.entity.net.pk.RespPK2Start
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import java.io.IOException

/**
 * PK2 开始请求：IO 异常时最多重试 autoRetryTime 次，其他异常直接返回失败。
 */
suspend inline fun pk2StartRequest(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean,
): YzNetUtilsKt.HttpResult<RespPK2Start> {
    val formBuilder = FormBody.Builder()
    for ((key, value) in params.paramsMap) {
        formBuilder.add(key, value)
    }
    val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    val recordInterfaceLog = app?.reportManager?.recordInterfaceLog ?: false

    val request = Request.Builder()
        .post(formBuilder.build())
        .url(params.url)
        .build()

    // With autoRetryTime 2 the loop runs attempts 0, 1 and 2, so at most three calls; a negative
    // value runs no attempt and reaches the final throw.
    for (attempt in 0..autoRetryTime) {
        try {
            val client =
                if (quickly) OkHttpProvider.newClient(3000) else OkHttpProvider.api()
            client.newCall(request).execute().use { response ->
                var s: String = response.body?.string() ?: throw Exception("Empty response body")
                if (serverEncryption) {
                    s = ObfuseTableBase64.ObfuseBase64(s)
                }

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(s) + " " + params.url)
                }
                // orgJson keeps the raw text only in debug mode, while urlId is always copied so
                // callers can tell which request the bean answers.
                val baseBean = HttpGson.getBean(RespPK2Start::class.java, s, urlcode)
                    .apply {
                        urlId = params.urlId
                        if (CommonConfig.DEBUG_MODE) {
                            orgJson = s
                        }
                    }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                if (recordInterfaceLog) {
                    // Errors while logging are swallowed, so a failed upload never turns a parsed
                    // reply into a failure.
                    try {
                        val bean: InterfaceLogBean? = app?.findLogBean(params.urlId)
                        bean?.code = baseBean.code
                        bean?.msg = baseBean.msg ?: ""
                        app?.reportManager?.upLoad(2, bean)
                    } catch (_: Exception) {
                    }
                }

                // Returning inside use closes the response before leaving the function.
                return YzNetUtilsKt.HttpResult.Success(baseBean)
            }
        } catch (e: IOException) {
            e.printStackTrace()

            // Only the last attempt reports onConnectFail; earlier IO errors fall through to the
            // waits and loop again.
            if (attempt >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
            LogUtils.i("请求失败，开始第${attempt + 1}次重试: ${params.fullUrl}")
            // 检查网络状态
            if (ensureNetworkAvailable) {
                // This wait has no limit: if the network never returns, the coroutine stays here
                // until it is cancelled.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000L)
                }
            }
            // A fixed pause follows every retryable failure, on top of any network wait.
            delay(3000L)

        } catch (e: Exception) {
            // IOException is caught above, so only other errors arrive here; they are logged with
            // code -2 and returned without retry.
            e.printStackTrace()

            // 记录接口日志
            if (recordInterfaceLog) {
                try {
                    val bean: InterfaceLogBean? = app?.findLogBean(params.urlId)
                    bean?.code = -2
                    bean?.msg = "非网络错误"+YzNetUtilsKt.getStackTraceAsString(e)
                    bean?.logCode = params.urlId
                    app?.reportManager?.upLoad(2, bean)
                } catch (ex: Exception) {
                }
            }

            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))

        }
    }
    // Reached only when the loop runs no attempt, because every attempt either returns or loops
    // again.
    throw IllegalStateException("Unexpected code path")
}
