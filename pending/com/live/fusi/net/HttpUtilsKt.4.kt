package com.live.fusi.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.live.RespStartLiveReady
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

internal suspend fun requestStartLiveReady(params: YzNetParams, autoRetryTime: Int, quickly: Boolean, ensureNetworkAvailable: Boolean, serverEncryption: Boolean, urlcode: Boolean): YzNetUtilsKt.HttpResult<RespStartLiveReady> {

    val build =
        FormBody.Builder().apply { params.paramsMap.forEach {
            this.add(it.key, it.value)
        } }.build()

    val iLogObserver = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // The reporting flag is read once per call, not per attempt.
    val reportInterfaceData =
        (iLogObserver != null && iLogObserver.reportManager?.recordInterfaceLog == true)
    val request = Request.Builder()
        .post(build)
        .url(params.url)
        .build()
    var currentRetry = 0
    // Runs up to autoRetryTime + 1 attempts. With autoRetryTime = 2 there is one call plus two
    // retries, so three calls at most.
    while (currentRetry <= autoRetryTime) {
        try {
            // The client is picked on each attempt. quickly uses a 3000 ms client instead of the
            // shared one.
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
            val response = client.newCall(request).execute()
            return response.use {
                it.body.string()?.let { orgJson ->
                    var json = orgJson
                    // The body is decoded before it is logged and parsed, so the log and the bean
                    // see the same text.
                    if (serverEncryption) {
                        json = ObfuseTableBase64.ObfuseBase64(json)
                    }
                    if (CommonConfig.DEBUG_MODE) {
                        LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(json)} ${params.url}")
                    }
                    val bean: RespStartLiveReady = HttpGson.getBean(
                        RespStartLiveReady::class.java, json, urlcode
                    )
                    bean.apply {
                        urlId = params.urlId
                        if (CommonConfig.DEBUG_MODE) {
                            this.orgJson = json
                        }
                    }
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                    if (reportInterfaceData) {
                        // Reporting errors are swallowed so logging never changes the request's
                        // outcome.
                        try {
                            val findLogBean = iLogObserver?.findLogBean(params.urlId)
                            findLogBean?.code = bean.code
                            findLogBean?.msg = bean.msg ?: ""
                            iLogObserver?.reportManager?.upLoad(2, findLogBean)
                        } catch (e: Exception) {
                        }
                    }
                    YzNetUtilsKt.HttpResult.Success(bean)
                } ?: run { throw Exception("Empty response body") }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // 如果是网络错误且还有重试次数，则进行重试
            if (currentRetry < autoRetryTime) {
                currentRetry++
                LogUtils.i("请求失败，开始第${currentRetry}次重试: ${params.fullUrl}")
                if (ensureNetworkAvailable) {
                    // When ensureNetworkAvailable is set, this polls every 2 s with no upper
                    // bound, then waits another 3 s before the next attempt.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }
                delay(3000L)
            } else {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (reportInterfaceData) {
                try {
                    val findLogBean = iLogObserver?.findLogBean(params.urlId)
                    findLogBean?.code = -2
                    findLogBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    findLogBean?.logCode = params.urlId
                    iLogObserver?.reportManager?.upLoad(2, findLogBean)
                } catch (e: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Not reached, because the last attempt either returns a result or takes one of the failure
    // returns.
    throw IllegalStateException("Unexpected code path")
}
