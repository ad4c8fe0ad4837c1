/*
 * Sends a form-encoded POST built from YzNetParams through OkHttp, parses the body into a
 * caller-chosen BaseBean subtype and returns it wrapped in HttpResult. IOExceptions are retried up
 * to autoRetryTime extra times with a pause between attempts, optionally waiting until the network
 * is back first. Any other exception fails at once. Success and final failure are signalled to the
 * YzHttpConnection callback, and when the INetApp report manager has interface logging on, the
 * outcome is uploaded as a log entry.
 */
package com.caldalio.invitation.http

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
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.http.connection.net.YzNetUtilsKt.getStackTraceAsString
import com.caldalio.http.connection.net.YzNetUtilsKt.isNetworkAvailable
import com.caldalio.utils.LogUtils
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

/**
 * Inline with a reified T so that T::class.java is available at runtime to pick the Gson target
 * class.
 */
suspend inline fun <reified T : BaseBean> requestWithRetry(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean,
): HttpResult<T> {
    // 构建 OkHttp 请求
    val requestBodyFormBuilder = FormBody.Builder()
    // Every parameter entry becomes a form field, so an empty map sends an empty form.
    val iterator = params.paramsMap.entries.iterator()
    while (iterator.hasNext()) {
        val next = iterator.next()
        requestBodyFormBuilder.add(next.key, next.value)
    }
    val cls: Class<T> = T::class.java

    val inetapp: INetApp? =
        SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    //接口调用日志上报
    val reportEnable = inetapp?.reportManager?.recordInterfaceLog == true
    // The request is built once and reused for every attempt.
    val request = Request.Builder()
        .post(requestBodyFormBuilder.build())
        .url(params.getUrl())
        .build()
    // The range is inclusive, so autoRetryTime = 2 allows up to three attempts.
    for (i in 0..autoRetryTime) {

        try {
            // When quickly is set, a client from newClient(3000L) is used; otherwise the shared
            // api() client is used.
            val client = if (quickly){
                OkHttpProvider.newClient(3000L)
            }else{
                OkHttpProvider.api()
            }
            // use closes the response on every path, including the early return.
            client.newCall(request).execute().use { response ->
                val responseBody = response.body!!.string()
                if (responseBody != null) {

                    // With serverEncryption the body text goes through ObfuseBase64 before
                    // parsing; otherwise the raw text is parsed.
                    if (serverEncryption) {
                        responseBody.let {
                            ObfuseTableBase64.ObfuseBase64(it)
                        }
                    }else{
                        responseBody
                    }.let { data ->
                        if(CommonConfig.DEBUG_MODE){
                            LogUtils.debug(
                                "YZ_NET", "校正反斜杠Json数据：${
                                    URLEncodeUtils.decodeURL(
                                        data
                                    )
                                } ${params.url}"
                            )
                        }
                        // urlId is copied onto the bean so callers can tell which endpoint
                        // produced it. The original JSON is kept only in debug mode.
                        val bean = HttpGson.getBean(cls, data, urlcode) as T
                        bean.urlId = params.urlId
                        if (CommonConfig.DEBUG_MODE) {
                            bean.orgJson = data
                        }
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                        // Reporting errors are swallowed so that logging can never turn a parsed
                        // success into a failure.
                        try {
                            if (reportEnable) {
                                val logBean = inetapp?.findLogBean(params.urlId)
                                logBean?.code = bean.code
                                logBean?.msg = bean.msg ?: ""
                                inetapp?.reportManager?.upLoad(2, logBean)
                            }
                        }catch (_:Exception){}
                        return HttpResult.Success(bean)
                    }

                }
                throw Exception("Empty response body")
            }

        } catch (e: Exception) {
            // Only IOExceptions are retried. For example, with autoRetryTime = 2, failures at i =
            // 0 and 1 retry, and a failure at i = 2 returns Failure.
            if (e is IOException) {
                e.printStackTrace()
                if (i < autoRetryTime) {
                    LogUtils.i("请求失败，开始第" + (i + 1) + "次重试: " + params.getFullUrl())
                    if (ensureNetworkAvailable) {
                        // Polls every two seconds until the network is reported available, then
                        // still waits the usual pause.
                        while (true) {
                            if (isNetworkAvailable(YzHttpConnection.context)) break
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay((2 * 1000).toLong())
                        }
                    }
                    delay(3000L)
                } else {
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    return HttpResult.Failure(NetException(e, params.urlId))
                }
            } else {
                e.printStackTrace()
                try {
                    if (reportEnable) {
                        val bean = inetapp?.findLogBean(params.urlId)
                        bean?.code = -2
                        bean?.msg =
                            "非网络错误" + getStackTraceAsString(e)
                        bean?.logCode = params.urlId
                        inetapp?.reportManager?.upLoad(2, bean)
                    }
                } catch (_: Exception) {
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()

                return HttpResult.Failure(NetException(e, params.urlId))

            }
        }
    }
    // Every final iteration returns, so this is reached only when autoRetryTime is negative and
    // the loop never runs.
    throw IllegalStateException("Unexpected code path")
}
