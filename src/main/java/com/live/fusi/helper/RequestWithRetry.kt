/*
 * Sends a form-encoded POST built from YzNetParams and turns the reply into a BaseBean subclass,
 * retrying only on I/O failures. Both functions follow the same path: copy paramsMap into a
 * FormBody, build one Request reused by every attempt, run it on an OkHttp client, optionally pass
 * the body through ObfuseTableBase64.ObfuseBase64, parse it with HttpGson and return
 * HttpResult.Success. An IOException leads to up to autoRetryTime retries with waits between them,
 * while any other exception fails at once. Each final outcome notifies the shared YzHttpConnection
 * listener and, when interface logging is on, fills in and uploads the log bean for params.urlId.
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
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import java.io.IOException
import com.caldalio.entity.log.InterfaceLogBean

/**
 * Generic form: the caller's clazz decides which BaseBean subclass HttpGson builds, so no cast is
 * needed on the result.
 */
suspend fun <T : BaseBean> requestWithRetry(
    params: YzNetParams,
    clazz: Class<T>,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<T> {
    val form = FormBody.Builder()
    params.paramsMap.forEach { (k, v) -> form.add(k, v) }
    val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Read once before the loop, so every attempt uses the same logging decision.
    val recordInterfaceLog = app?.reportManager?.recordInterfaceLog ?: false
    val request = Request.Builder()
        .post(form.build())
        .url(params.url)
        .build()
    // The range is inclusive, so autoRetryTime = 2 gives three attempts (0, 1, 2). A negative
    // value skips the loop entirely and reaches the error call at the end.
    for (attempt in 0..autoRetryTime) {
        try {
            // A client is chosen per attempt; quickly picks a client built with 3000 ms instead of
            // the shared api() client.
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
            // use closes the response on every path, and the return inside it leaves the whole
            // function because use is inline.
            client.newCall(request).execute().use { response ->
                var res = response.body!!.string()
                    ?: throw Exception("Empty response body")
                // Decoding happens before logging and parsing, so both see the transformed text.
                if (serverEncryption) res = ObfuseTableBase64.ObfuseBase64(res)
                if (CommonConfig.DEBUG_MODE)
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(res) + " " + params.url
                    )
                val bean = HttpGson.getBean(clazz,res,urlcode)
                // Tagging the bean with urlId lets callers match the result to the request.
                bean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) bean.orgJson = res
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                // Reporting sits after onConnectSuccess and inside its own try, so a reporting
                // failure still returns Success.
                if (recordInterfaceLog) {
                    try {
                        val logBean = app?.findLogBean(params.urlId)
                        logBean?.code = bean.code
                        logBean?.msg = bean.msg ?: ""
                        app?.reportManager?.upLoad(2, logBean)
                    } catch (ex: Exception) {
                        // log reporting must not affect the request result
                    }
                }
                return YzNetUtilsKt.HttpResult.Success(bean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Only the last attempt turns an IOException into Failure; earlier ones fall through
            // to the wait and loop again.
            if (attempt >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
            LogUtils.i("请求失败，开始第" + (attempt + 1) + "次重试: " + params.fullUrl)
            if (ensureNetworkAvailable) {
                // With ensureNetworkAvailable this polls every 2000 ms with no limit, so the
                // coroutine can wait here indefinitely while the network stays down.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }
            // Fixed 3000 ms pause after each failed attempt, so three attempts add at least 6 s of
            // waiting before the final failure.
            delay(3000)
        } catch (e: Exception) {
            e.printStackTrace()
            if (recordInterfaceLog) {
                try {
                    val logBean = app?.findLogBean(params.urlId)
                    // Code -2 marks these non-network failures in the uploaded log, and the stack
                    // trace is appended to the message.
                    logBean?.code = -2
                    logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.urlId
                    app?.reportManager?.upLoad(2, logBean)
                } catch (ex: Exception) {
                    // log reporting must not affect the request result
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Only reachable when the loop never runs, since every iteration either returns or continues.
    error("Unexpected code path")
}

/**
 * Same flow as requestWithRetry, but always parses into plain BaseBean and keeps the body in a
 * nullable var.
 */
suspend fun RequestWithRetry(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<BaseBean> {

    // 构建 Http+Post 的body
    val bodyBuilder = FormBody.Builder()
    params.paramsMap.forEach {
        bodyBuilder.add(it.key, it.value)
    }
    // 判断是否打开接口调用日志缓存
    val iNetApp: INetApp? = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Comparing with true treats a missing app or report manager as logging disabled.
    val enabled = iNetApp?.reportManager?.recordInterfaceLog == true
    // Declared outside the loop, but it is only assigned on the final success or non-I/O failure
    // path.
    var reportIntfBean: InterfaceLogBean? = null
    val url = params.url
    var response: String? = ""

    // 构建http请求
    val request = Request.Builder()
        .post(bodyBuilder.build())
        .url(url)
        .build()

    // 开始网络请求
    for (i in 0..autoRetryTime) {
        try {
            val httpClient = if (quickly) {
                OkHttpProvider.newClient(3000L)
            } else {
                OkHttpProvider.api()
            }

            httpClient.newCall(request).execute().use {
                response = it.body!!.string()
                if (response == null) {
                    throw Exception("Empty response body")
                }
                if (serverEncryption) {
                    response = ObfuseTableBase64.ObfuseBase64(response!!)
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(response) + " " + params.url
                    )
                }
                // getBean is called with BaseBean::class.java, so the result is cast back to
                // BaseBean.
                val baseBean = HttpGson.getBean(
                    BaseBean::class.java,
                    response as String,
                    urlcode
                ) as BaseBean
                baseBean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    baseBean.orgJson = response
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection
                    ?.onConnectSuccess()

                if (enabled) {
                    try {
                        reportIntfBean = iNetApp?.findLogBean(params.urlId)
                        reportIntfBean?.code = baseBean.code
                        reportIntfBean?.msg = baseBean.msg ?: ""
                        iNetApp?.reportManager?.upLoad(2, reportIntfBean)
                    } catch (e: Exception) {
                    }
                }

                return YzNetUtilsKt.HttpResult.Success(baseBean)
            }

        } catch (ex: IOException) {
            ex.printStackTrace()
            // Same rule as above: earlier I/O failures wait and retry, and the last one returns
            // Failure.
            if (i >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(ex, params.urlId))
            }

            LogUtils.i("请求失败，开始第${i + 1}次重试: ${params.fullUrl}")
            if (ensureNetworkAvailable) {
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }
            delay(3000)
        } catch (ex: Exception) {
            ex.printStackTrace()

            if (enabled) {
                try {
                    reportIntfBean = iNetApp?.findLogBean(params.urlId)
                    // Non-I/O failures are logged with code -2 and logCode set to urlId before the
                    // listener is told the connection failed.
                    reportIntfBean?.code = -2
                    reportIntfBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(ex)

                    reportIntfBean?.logCode = params.urlId
                    iNetApp?.reportManager?.upLoad(2, reportIntfBean)
                } catch (e: Exception) {
                }
            }

            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(ex, params.urlId))
        }
    }
    // Only reached when autoRetryTime is negative and the loop body never executes.
    throw IllegalStateException("Unexpected code path")
}
