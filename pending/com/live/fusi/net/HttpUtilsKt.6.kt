package com.live.fusi.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.constants.CommonConfig
import com.caldalio.base.URLEncodeUtils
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
import com.live.fusi.entity.net.room.RespChangePayData
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import java.io.IOException

/**
 * 获取房间切换支付通道
 */
private suspend fun requestRespChangePay(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    waitNetWork: Boolean,
    isObfuse: Boolean,
    isEnd: Boolean
): HttpResult<RespChangePayData> {
    val formedy = FormBody.Builder()
    params.paramsMap.forEach { (k, v) -> formedy.add(k, v) }
    val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // This is false when no INetApp is registered, so no logs are uploaded.
    val isUpLoad = app
        ?.reportManager
        ?.recordInterfaceLog == true
    // The request is built once and reused for every attempt.
    val request = Request.Builder()
        .post(formedy.build())
        .url(params.url)
        .build()
    // Runs autoRetryTime + 1 attempts in total. A negative autoRetryTime skips the loop and
    // reaches the throw at the end.
    for (attempt in 0..autoRetryTime) {
        try {
            val okHttpClient = if (quickly){
                // The quickly option uses a fresh client with a 3 second timeout instead of the
                // shared one.
                OkHttpProvider.newClient(3 * 1000L)
            }else{
                OkHttpProvider.api()
            }
            val call = okHttpClient.newCall(request)
            val response = call.execute()
            return response.use { res ->
                var json = res.body()?.string() ?: throw Exception("Empty response body")
                if (isObfuse) {
                    json = ObfuseTableBase64.ObfuseBase64(json)
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(json)} ${params.url}")
                }
                val respBean = HttpGson.getBean(RespChangePayData::class.java, json, isEnd)
                respBean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    respBean.orgJson = json
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                if (isUpLoad) {
                    // A failed log upload is swallowed so it cannot turn a parsed success into a
                    // failure.
                    try {
                        val logRespBean = app?.findLogBean(params.urlId)
                        logRespBean?.code = respBean.code
                        logRespBean?.msg = respBean.msg ?: ""
                        app?.reportManager?.upLoad(2, logRespBean)
                    } catch (_: Exception) {
                    }
                }
                HttpResult.Success(respBean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            val currentAttempt = attempt
            // Only IOException is retried. On the last attempt it reports failure instead.
            if (currentAttempt < autoRetryTime) {
                LogUtils.i("请求失败，开始第${currentAttempt+1}次重试: ${params.fullUrl}")
                if (waitNetWork) {
                    // With waitNetWork this loop has no limit. It polls every 2 seconds until the
                    // network returns, then still waits 3 more seconds.
                    while (true) {
                        val hasNetWork = YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)
                        if (hasNetWork) {
                            break
                        } else {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2 * 1000L)
                        }
                    }
                }
                delay(3 * 1000L)
            } else {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.urlId))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (isUpLoad) {
                try {
                    val logRespBean = app?.findLogBean(params.urlId)
                    logRespBean?.code = -2
                    logRespBean?.msg = "非网络错误${YzNetUtilsKt.getStackTraceAsString(e)}"
                    logRespBean?.logCode = params.urlId
                    app?.reportManager?.upLoad(2, logRespBean)
                } catch (_: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Every attempt either returns or retries, and the last attempt always returns, so this is
    // reached only when autoRetryTime is negative.
    throw IllegalStateException("Unexpected code path")
}
