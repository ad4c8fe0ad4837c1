/*
 * Sends one form POST built from params and turns the reply into an HttpResult carrying a
 * RankGongxian. The request and the log flag are made once, and each attempt then picks a client,
 * runs the call synchronously, optionally passes the body through ObfuseTableBase64, and parses it
 * with HttpGson. An IOException is retried with waits in between. Any other exception fails at
 * once.
 */
package com.caldalio.entity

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
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.utils.LogUtils
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import kotlinx.coroutines.delay
import java.io.IOException

/**
 * Posts the form parameters and parses the response as [RankGongxian],
 * retrying on network errors up to [autoRetryTime] times.
 */
suspend fun requestRankGongxian(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean,
): HttpResult<RankGongxian> {
    // The form and request are built once, and every retry reuses the same Request.
    val formBody: FormBody.Builder = FormBody.Builder()
    for ((key, value) in params.paramsMap) {
        formBody.add(key, value)
    }
    val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // This is read once before the loop. It is false when there is no INetApp singleton or no
    // reportManager.
    val isLogRecord = app?.reportManager?.recordInterfaceLog ?: false
    val request: Request = Request.Builder()
        .post(formBody.build())
        .url(params.url)
        .build()
    var tryCount = 0
    // Each attempt either returns or raises tryCount, so there are at most autoRetryTime + 1
    // attempts. For example, 2 gives attempts with tryCount 0, 1 and 2.
    while (tryCount <= autoRetryTime) {
        try {
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
            //同步
            client.newCall(request).execute().use { response: Response ->
                var json = response.body?.string() ?: throw Exception("Empty response body")
                if (serverEncryption) {
                    json =  ObfuseTableBase64.ObfuseBase64(json)
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(json)} " +
                                params.url
                    )
                }
                // 解析string为T
                val bean: RankGongxian = HttpGson.getBean(RankGongxian::class.java, json, urlcode)
                // The urlId is copied onto the bean so the caller can tell which request produced
                // it.
                bean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    bean.orgJson = json
                }
                //记录成功
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                if (isLogRecord) {
                    // This inner catch stops a log upload error from reaching the outer catch,
                    // where an already parsed bean would become a Failure.
                    try {
                        val logBean: InterfaceLogBean? = app?.findLogBean(params.urlId)
                        logBean?.code = bean.code
                        logBean?.msg = bean.msg ?: ""
                        app?.reportManager?.upLoad(2, logBean)
                    } catch (e: Exception) {
                        // log reporting failures are ignored
                    }
                }
                // The return happens inside use, so the response is closed first.
                return HttpResult.Success(bean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            if (tryCount < autoRetryTime) {
                tryCount++
                LogUtils.i("请求失败，开始第${tryCount}次重试: ${params.fullUrl}")
                // 等待一段时间后再次尝试
                if (ensureNetworkAvailable) {
                    // The network is polled every 2000 ms with no upper bound. After that comes
                    // the fixed 3000 ms wait.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }
                delay(3000)
            } else {
                //记录失败
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.urlId))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (isLogRecord) {
                try {
                    val logBean: InterfaceLogBean? = app?.findLogBean(params.urlId)
                    // A code of -2 marks errors that are not network errors in the uploaded log.
                    logBean?.code = -2
                    logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.urlId
                    app?.reportManager?.upLoad(2, logBean)
                } catch (e: Exception) {
                    // log reporting failures are ignored
                }
            }
            //记录失败
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // This is reached only when autoRetryTime is negative, because then the loop body never runs.
    error("Unexpected code path")
}
