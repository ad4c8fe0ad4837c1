/*
 * Posts the parameters of a YzNetParams as a form to its URL and parses the reply into a
 * PkDialogConfigBean wrapped in HttpResult. Only IOException is retried, up to autoRetryTime extra
 * attempts with pauses between them. Any other exception fails at once. Both outcomes notify the
 * connection callback on YzHttpConnection, and the outcome may be reported to the app's report
 * manager.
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
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.utils.LogUtils
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogConfigBean

import java.io.IOException

import kotlinx.coroutines.delay

import okhttp3.FormBody
import okhttp3.Request

/**
 * 请求配置信息
 */
suspend fun httpPkSetCmcUpdateRequest(
    params: YzNetParams,
    autoRetryTime: Int = 0,
    quickly: Boolean = false,
    ensureNetworkAvailable: Boolean = true,
    serverEncryption: Boolean = false,
    urlcode: Boolean = false
): HttpResult<PkDialogConfigBean> {
    // The request body is built once from paramsMap and reused unchanged by every retry attempt.
    val builder = FormBody.Builder()
    for (paramItem in params.paramsMap) {
        builder.add(paramItem.key, paramItem.value)
    }
    val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    /*是否记录接口日志*/
    var recordInterfaceLog = false

    // The flag stays false when no INetApp singleton is registered or it has no reportManager.
    recordInterfaceLog = app?.reportManager?.recordInterfaceLog ?: false

//将参数添加到请求体中
    val request = Request.Builder().post(builder.build()).url(params.url).build()
    // This counter moves in step with i, so on pass i it equals i.
    var retryCount = 0/*当前重试次数*/
    // 循环重试，直接使用autoRetryTime作为循环条件
    for (i in 0..autoRetryTime) {
        try {
            // When quickly is true, each attempt gets a client from
            // OkHttpProvider.newClient(3000L) instead of the shared api() client.
            val call =
                if (quickly) OkHttpProvider.newClient(3000L).newCall(request) else OkHttpProvider.api()
                    .newCall(request)
//执行
            call.execute().use {
                // A null body throws a plain Exception, which the generic handler below catches,
                // so it fails without a retry.
                var responseBody = it.body?.string() ?: throw Exception("Empty response body")
                if (serverEncryption) {
                    // The transform runs before logging and parsing, so the debug log and orgJson
                    // both hold the transformed text.
                    responseBody = ObfuseTableBase64.ObfuseBase64(responseBody)
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET","校正反斜杠Json数据："+URLEncodeUtils.decodeURL(responseBody)+" "+params.url)
                }
                val bean =
                    HttpGson.getBean(
                        PkDialogConfigBean::class.java,
                        responseBody, urlcode
                    )
                //这里给加个urlID标识
                bean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    bean.orgJson=responseBody
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                // Errors while uploading the log are swallowed, so a parsed response is still
                // returned as Success.
                if (recordInterfaceLog) {
                    try {
                        val logBean = app?.findLogBean(params.urlId)
                        logBean?.code = bean.code
                        logBean?.msg = bean.msg ?: ""
                        app?.reportManager?.upLoad(2, logBean)
                    } catch (e: Exception) {
                        // ignore
                    }
                }
                return HttpResult.Success(bean)

            }
        } catch (e: IOException) {
            e.printStackTrace()
            // With autoRetryTime = 2, passes 0 and 1 retry and pass 2 returns Failure, giving
            // three attempts in all.
            if (retryCount >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.urlId))
            } else {
                retryCount++ // 增加重试次数
                LogUtils.i("请求失败，开始第${retryCount}次重试: ${params.fullUrl}")
                if (ensureNetworkAvailable) {
                    // The wait has no upper bound; it polls every 2000 ms until the network check
                    // passes or the coroutine is cancelled.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000) // 网络不可用，继续等待并重试
                    }
                }
                // Even once the network is up, there is a 3000 ms pause before the next attempt.
                delay(3000)
            }
        } catch (e: Exception) {
            // Parse errors and other non-IO exceptions are logged with code -2 and fail
            // immediately, without a retry.
            e.printStackTrace()
            if (recordInterfaceLog) {
                try {
                    val logBean = app?.findLogBean(params.urlId)
                    logBean?.code = -2
                    logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.urlId
                    app?.reportManager?.upLoad(2, logBean)
                } catch (e: Exception) {
                    // ignore
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Each pass either returns or retries, and the last pass returns. This line is only reached
    // when autoRetryTime is negative, because then the loop range is empty.
    throw IllegalStateException("Unexpected code path")
}
