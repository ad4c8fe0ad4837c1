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

private suspend inline fun <reified T : BaseBean> request(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<T> {
    val formBody = FormBody.Builder().apply {
        params.paramsMap.forEach { (name, value) -> add(name, value) }
    }.build()
    val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Without an INetApp singleton, interface logging is off.
    val recordLog = iNetApp?.reportManager?.recordInterfaceLog ?: false
    val request = Request.Builder()
        .post(formBody)
        .url(params.url)
        .build()

    var currentTry = 0
    // Runs up to autoRetryTime + 1 attempts, so 2 gives at most 3 calls; a negative value skips
    // the loop entirely.
    while (currentTry <= autoRetryTime) {
        try {
            // Created inside the try, so a failure here counts as an attempt; quickly builds a new
            // 3 second client on every try.
            val client = when (quickly) {
                true -> OkHttpProvider.newClient(3_000)
                false -> OkHttpProvider.api()
            }

            client.newCall(request).execute().use { response ->
                val json = response.body().string() ?: throw Exception("Empty response body")
                // The same transformed text is logged, parsed and stored as orgJson.
                val json3 = if (serverEncryption) ObfuseTableBase64.ObfuseBase64(json) else json
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(json3) + " " + params.url
                    )
                }
                val bean = HttpGson.getBean(T::class.java, json3, urlcode).apply {
                    urlId = params.urlId
                    if (CommonConfig.DEBUG_MODE) {
                        orgJson = json3
                    }
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                    if (recordLog) {
                        try {
                            val logBean = iNetApp?.findLogBean(params.urlId)
                            logBean?.code = code
                            logBean?.msg = msg ?: ""
                            iNetApp?.reportManager?.upLoad(2, logBean)
                        } catch (e: Exception) {
                            // 日志上报异常不影响请求结果
                        }
                    }
                }
                return YzNetUtilsKt.HttpResult.Success(bean)
            }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            if (currentTry >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(ioException, params.urlId))
            }
            currentTry++
            LogUtils.i("请求失败，开始第${currentTry}次重试: ${params.fullUrl}")
            if (ensureNetworkAvailable) {
                // Waits with no upper bound, polling every 2 seconds until the network returns,
                // then still adds the 3 second pause below.
                while (
                    !YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)
                ) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }
            delay(3000)
        } catch (e: Exception) {
            e.printStackTrace()
            if (recordLog) {
                try {
                    val logBean = iNetApp?.findLogBean(params.urlId)
                    logBean?.code = -2
                    logBean?.msg = "非网络错误${YzNetUtilsKt.getStackTraceAsString(e)}"
                    logBean?.logCode = params.urlId
                    iNetApp?.reportManager?.upLoad(2, logBean)
                } catch (e: Exception) {
                    // 日志上报异常不影响请求结果
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // Reached only when autoRetryTime is negative, because every pass through the loop either
    // returns or increments currentTry until the last attempt returns.
    error("Unexpected code path")
}
