/*
 * Posts the PK next-step form parameters over OkHttp and returns the parsed RespPK2NextStep
 * wrapped in an HttpResult. One request is built up front and reused by every attempt of a bounded
 * retry loop. An IOException is retried after a wait; any other exception ends the call at once.
 * Each outcome notifies the connection listener, and when reportLog is set it also uploads a log
 * entry.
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
import com.live.fusi.entity.net.pk.RespPK2NextStep

import java.io.IOException

import kotlinx.coroutines.delay

import okhttp3.FormBody
import okhttp3.Request

/**
 * 统一的 PK 下一步 请求方法
 */
suspend fun requestPk2NextStep(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): HttpResult<RespPK2NextStep> {
    // Every entry of paramsMap becomes a form field, so the body is fixed before the first
    // attempt.
    val formBuilder = FormBody.Builder()
    params.paramsMap.forEach { (key, value) -> formBuilder.add(key, value) }
    val requestBody = formBuilder.build()

    val networkServiceSingleton =
        SingletonServiceHelper.getInstance().getSingleton<INetApp>(INetApp::class.java)
    // Log reporting stays off when the service singleton or its report manager is missing.
    val reportLog = networkServiceSingleton?.reportManager?.recordInterfaceLog ?: false
    val request: Request =
        Request.Builder().post(requestBody).url(params.getUrl()).build()

    // The range is inclusive, so autoRetryTime = 2 gives attempts 0, 1 and 2, and 0 gives a single
    // attempt with no retry.
    for (attempt in 0..autoRetryTime) {
        try {
            // When quickly is set, a new client built with 3000 is used; otherwise the shared api
            // client is used.
            val call = (if (quickly) OkHttpProvider.newClient(
                3000
            ) else OkHttpProvider.api()).newCall(request)

            // use closes the response on the return path and when parsing throws.
            call.execute().use { response ->
                val body = response.body!!.string() ?: run {
                    throw Exception("Empty response body")
                }
                val finalBody: String = if (serverEncryption) {
                    ObfuseTableBase64.ObfuseBase64(body)
                } else {
                    body
                }
                if (CommonConfig.DEBUG_MODE) {
                    val responseData: String = URLEncodeUtils.decodeURL(finalBody)
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${responseData} ${params.getUrl()}")
                }
                // urlcode is passed on to HttpGson.getBean, which parses finalBody.
                val respBase: RespPK2NextStep =
                    HttpGson.getBean(RespPK2NextStep::class.java, finalBody, urlcode)

                // The urlId is copied so the caller can match the result to its request.
                respBase.urlId = params.urlId

                if (CommonConfig.DEBUG_MODE) {
                    respBase.orgJson = finalBody
                }

                YzHttpConnection.instance.getIGetYzHttpConnection()?.onConnectSuccess()
                if (reportLog) {
                    // Failures while reporting are swallowed, so they never change the Success
                    // result.
                    try {
                        val logBean =
                            networkServiceSingleton?.findLogBean(params.getUrlId())
                        logBean?.code = respBase.code
                        logBean?.msg = respBase.msg ?: ""
                        networkServiceSingleton?.reportManager?.upLoad(
                            2, logBean
                        )
                    } catch (e: Exception) {
                    }
                }
                return HttpResult.Success(respBase)
            }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            // The final attempt (attempt == autoRetryTime) reports failure instead of retrying.
            if (attempt >= autoRetryTime) {
                YzHttpConnection.instance.getIGetYzHttpConnection()?.onConnectFail()
                return HttpResult.Failure(
                    NetException(
                        ioException, params.getUrlId()
                    )
                )
            }
            LogUtils.i(
                "请求失败，开始第${attempt + 1}次重试: ${params.fullUrl}"
            )
            if (ensureNetworkAvailable) {
                // This waits in 2000 ms steps for as long as the network is down, and then the
                // fixed 3000 ms delay below still applies.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }
            delay(3000)
        } catch (exception: Exception) {
            exception.printStackTrace()
            if (reportLog) {
                try {
                    val logBean =
                        networkServiceSingleton?.findLogBean(params.getUrlId())
                    // The code -2 marks a non-network error in the uploaded log.
                    logBean?.code = -2
                    logBean?.msg =
                        "非网络错误" + YzNetUtilsKt.getStackTraceAsString(exception)
                    logBean?.logCode = params.getUrlId()
                    networkServiceSingleton?.reportManager?.upLoad(
                        2, logBean
                    )
                } catch (e: Exception) {
                }
            }
            YzHttpConnection.instance.getIGetYzHttpConnection()?.onConnectFail()
            return HttpResult.Failure(
                NetException(
                    exception, params.getUrlId()
                )
            )
        }
    }
    // This is reached only when the loop runs zero times, for example when autoRetryTime is -1,
    // because the last iteration always returns.
    error("Unexpected code path")
}
