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
import com.caldalio.utils.LogUtils
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import kotlin.io.use

// Posts the params as a form; IO errors are retried up to autoRetryTime times, other errors fail at once.
suspend fun requestWithRetry(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean,
): YzNetUtilsKt.HttpResult<BaseBean> {
    val form = FormBody.Builder()
    for ((k, v) in params.paramsMap) form.add(k, v)

    val reportManager =
        SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    val enableLog = reportManager?.reportManager?.recordInterfaceLog ?: false

    // Built once and reused by every attempt.
    val request = Request.Builder()
        .post(form.build())
        .url(params.url)
        .build()

    val tClass = BaseBean::class.java

    // One first attempt plus autoRetryTime retries, so autoRetryTime = 2 gives attempts with count
    // 0, 1 and 2.
    repeat(autoRetryTime + 1) { count ->

        try {
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()

            client.newCall(request).execute().use { resp ->
                var json = resp.body!!.string() ?: throw Exception("Empty response body")

                if (serverEncryption) json = ObfuseTableBase64.ObfuseBase64(json)
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(json)} ${params.url}"
                    )
                }
                val bean = HttpGson.getBean(tClass, json, urlcode)

                bean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) bean.orgJson = json

                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                if (enableLog) {
                    // Upload errors are swallowed so a logging failure cannot turn a parsed
                    // response into a Failure through the outer catch.
                    try {
                        val log = reportManager?.findLogBean(params.urlId)
                        log?.code = bean.code
                        log?.msg = bean.msg ?: ""
                        reportManager?.reportManager?.upLoad(2, log)
                    } catch (e: Exception) {
                    }
                }

                return YzNetUtilsKt.HttpResult.Success(bean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Only the last attempt (count == autoRetryTime) reports failure. Earlier IO errors
            // fall through to the waits below and then the next attempt.
            if (count >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()

                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }

            LogUtils.i("请求失败，开始第${count + 1}次重试: ${params.fullUrl}")

            if (ensureNetworkAvailable) {
                // Waits with no limit, polling every 2 seconds, until the network is back.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }

            // A fixed 3-second pause before the next attempt, applied even after the network wait.
            delay(3000)
        } catch (e: Exception) {
            // Any non-IO error, including a parse failure or an empty body, fails at once without
            // a retry.
            e.printStackTrace()
            if (enableLog) {
                try {
                    val log = reportManager?.findLogBean(params.urlId)
                    log?.code = -2
                    log?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    log?.logCode = params.urlId
                    reportManager?.reportManager?.upLoad(2, log)
                } catch (e: Exception) {
                }
            }

            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // Reached only when autoRetryTime is negative, because repeat then runs zero times.
    throw IllegalStateException("Unexpected code path")
}

/**
 * 带自动重试机制的请求函数
 * @param params 请求参数封装
 * @param autoRetryTime 自动重试次数，默认3次
 * @return HttpResult<T> 请求结果
 */
suspend inline fun requestWithRetry(
    params: YzNetParams,
    autoRetryTime: Int = 3,
    quickly: Boolean = false,
    ensureNetworkAvailable: Boolean = true,
    serverEncryption: Boolean = false,
    urlcode: Boolean = false
): HttpResult<out BaseBean> {

    val geturl = params.url
    // 构建请求参数
    val requestBody = okhttp3.FormBody.Builder().apply {
        params.getParamsMap().forEach { (k, v) -> add(k, v) }
    }.build()

    val inetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // False when no INetApp is registered, which turns off all log uploads below.
    val recordInterfaceLog = inetApp?.reportManager?.recordInterfaceLog ?: false


    // Built once and reused by every attempt.
    val request = okhttp3.Request.Builder()
        .post(requestBody)
        .url(geturl)
        .build()

    // Runs autoRetryTime + 1 attempts, so the default 3 gives 4 attempts and 0 gives one; a
    // negative value runs none.
    for (retryCount in 0..autoRetryTime) {
        try {
            // In quick mode each attempt gets a new client with a 3000 timeout.
            val client = if (quickly) {
                OkHttpProvider.newClient(3000)
            } else {
                OkHttpProvider.api()
            }

            client.newCall(request).execute().use { response ->
                // 解析响应
                var result = response.body!!.string() ?: throw Exception("Empty response body")

                // Decoded before the debug log and parsing, so both see the plain text.
                if (serverEncryption) {
                     result = ObfuseTableBase64.ObfuseBase64(result)
                }

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(result) + " " + geturl)
                }

                // 使用HttpGson.getBean解析响应体
                val baseBean = HttpGson.getBean(BaseBean::class.java, result, urlcode)
                baseBean.urlId = params.urlId

                if (CommonConfig.DEBUG_MODE) {
                    baseBean.setOrgJson(result)
                }

                // 通知连接成功
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()


                // 记录日志
                if (recordInterfaceLog) {
                    // Logging errors are swallowed because the outer catch would otherwise turn a
                    // parsed response into a Failure.
                    try {
                        val logbean = inetApp?.findLogBean(params.urlId)
                        logbean?.code = baseBean.code
                        logbean?.msg = if (baseBean.msg != null) baseBean.msg else ""
                        inetApp?.reportManager?.upLoad(2, logbean)
                    } catch (e: Exception) {
                    }
                }

                return HttpResult.Success(baseBean)
            }
        } catch (e: IOException) {
            e.printStackTrace()

            if (retryCount >= autoRetryTime) {
                // 通知连接失败
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()

                return HttpResult.Failure(NetException(e, params.urlId))
            } else {
                // 当前是第几次重试 + 1
                val retryIndex = retryCount + 1

                // 输出日志：第几次重试
                LogUtils.i("请求失败，开始第" + retryIndex + "次重试: " + params.getFullUrl())

                // With no network this waits with no time limit, checking every 2 s, and the 3 s
                // delay still follows.
                if (ensureNetworkAvailable) {
                    // 确保网络可用后再进行重试
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        // 等待2秒后再次检查网络
                        delay(2000)
                    }
                }
                // 等待一段时间后再重试(避免立即重试)
                delay(3000)
            }
        } catch (e: Exception) {
            e.printStackTrace()

            if (recordInterfaceLog) {
                try {
                    val logbean = inetApp?.findLogBean(params.urlId)
                    // Non-network errors are reported with code -2.
                    logbean?.code = -2
                    logbean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logbean?.logCode = params.urlId
                    inetApp?.reportManager?.upLoad(2, logbean)
                } catch (e2: Exception) {
                }
            }

            // 通知连接失败
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()


            return HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // Reached only when autoRetryTime is negative, because every attempt either returns or retries
    // and the last one always returns.
    throw IllegalStateException("Unexpected code path")
}
