/*
 * Posts the form parameters in params to params.url with a blocking OkHttp call made inside this
 * suspend function, parses the reply into PushInviteSuccessBean and wraps it in HttpResult. Only
 * IOException is retried: the function first waits for connectivity if ensureNetworkAvailable is
 * set, then pauses 3 seconds. Any other exception, including an empty body or a parse error, fails
 * at once. Success and final failure both notify the YzHttpConnection listener, and when the
 * INetApp report manager asks for it, the outcome is written to the log bean for params.urlId.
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
import com.live.fusi.ui.biz.live.widget.newPk.entity.PushInviteSuccessBean
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

/**
 * 以表单方式提交邀请回复请求，网络异常时按 autoRetryTime 重试
 */
suspend  fun replayInviteRequest(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): HttpResult<PushInviteSuccessBean> {

    val clazz = PushInviteSuccessBean::class.java
    // The form body and request are built once and reused for every retry.
    val builder = FormBody.Builder()
    for ((key, value) in params.paramsMap) {
        builder.add(key, value)
    }
    val netApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // This is read once before the loop, and a missing INetApp service gives false, so no log
    // records are uploaded.
    val isNeedRecord = netApp?.reportManager?.recordInterfaceLog ?: false
    val request: Request = Request.Builder()
        .post(builder.build())
        .url(params.url)
        .build()

    var attempt = 0
    // attempt counts calls from 0, so autoRetryTime 2 allows up to three calls (attempts 0, 1 and
    // 2), while a negative value never enters the loop.
    while (attempt <= autoRetryTime) {
        try {
            // With quickly set, a new client from newClient(3000L) is created on each attempt;
            // otherwise the shared api() client is used.
            val client = if (quickly) {
                OkHttpProvider.newClient(3000L)
            } else {
                OkHttpProvider.api()
            }
            val response = client.newCall(request).execute()
            // use closes the response both on the return below and when parsing throws.
            response.use {
                // This plain Exception is not an IOException, so an empty body goes to the
                // non-retry branch and fails immediately.
                var body = it.body?.string() ?: throw Exception("Empty response body")
                if (serverEncryption) {
                    body = ObfuseTableBase64.ObfuseBase64(body)
                }

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(body)} ${params.url}"
                    )
                }

                // A parse failure here also reaches the generic catch and is not retried.
                val bean = HttpGson.getBean(clazz, body, urlcode)
                bean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    bean.orgJson = body
                }

                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                // 记录接口日志
                if (isNeedRecord) {
                    try {
                        val logBean = netApp?.findLogBean(params.urlId)
                        logBean?.code = (bean.code)
                        logBean?.msg = (bean.msg ?: "")
                        netApp?.reportManager?.upLoad(2, logBean)
                    } catch (e: Exception) {
                        // 忽略日志错误
                    }
                }
                return HttpResult.Success(bean)  // 使用封装类
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // For example, with autoRetryTime 1 an IOException at attempt 0 leads to a retry, and
            // a second one at attempt 1 returns Failure.
            if (attempt >= autoRetryTime) {
                // 通知连接失败
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.urlId),)  // 使用封装类
            }
            attempt++
            LogUtils.i("请求失败，开始第${attempt}次重试: ${params.fullUrl}")
            // 网络连接判断
            while (ensureNetworkAvailable && !YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                LogUtils.i("网络不可用，等待恢复后再重试...")
                delay(2000) // 等待 2 秒
            }
            // This fixed pause comes after any wait for the network and before the loop condition
            // is checked again.
            delay(3000)
        } catch (e: Exception) {
            e.printStackTrace()
            // 记录非网络错误日志
            if (isNeedRecord) {
                try {
                    val logBean = netApp?.findLogBean(params.urlId)
                    // -2 is the code recorded for failures that are not IOException, with the
                    // stack trace appended to the message.
                    logBean?.code = (-2)
                    logBean?.msg = ("非网络错误" + YzNetUtilsKt.getStackTraceAsString(e))
                    logBean?.logCode = (params.urlId)
                    netApp?.reportManager?.upLoad(2,logBean)
                } catch (ex: Exception) {
                    // 忽略日志错误
                }
            }
            // 通知连接失败
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.urlId))  // 使用封装类
        }
    }
    // This is reached only when autoRetryTime is negative, since every loop pass otherwise returns
    // or goes on to retry.
    throw IllegalStateException("Unexpected code path")
}
