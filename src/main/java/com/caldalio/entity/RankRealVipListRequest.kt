/*
 * Posts a form-encoded request built from YzNetParams and parses the reply into a RespRoomList
 * wrapped in HttpResult. The Request is built once and reused on every attempt, while an OkHttp
 * client is picked again on each pass. IOExceptions are retried after a pause, optionally waiting
 * for the network. Any other exception ends the call at once as a Failure. Success and final
 * failure both notify YzHttpConnection's listener, and the optional interface log is updated from
 * the parsed code and msg or from the error.
 */
package com.caldalio.entity

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.main.list.RespRoomList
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

/**
 * autoRetryTime counts extra attempts, so a value of 2 allows at most 3 network calls.
 */
suspend fun rankRealVipListRequest(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean,
): YzNetUtilsKt.HttpResult<RespRoomList> {
    val formBuilder = FormBody.Builder()
// 直接使用 FormBody 构造请求
    val map = params.paramsMap
    // Each paramsMap entry becomes one form field; an empty map still posts an empty form body.
    for ((key, value) in map) {
        formBuilder.add(key, value)
    }

    // 获取 INetApp 单例，并判断是否需要记录接口日志
    val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    val yzReportManager = iNetApp?.reportManager
    val isRecordInterfaceLog = yzReportManager?.recordInterfaceLog
    // The null-safe chain makes logging off when the INetApp singleton or its reportManager is
    // absent.
    val recordInterfaceLog = isRecordInterfaceLog ?: false

    // 请求地址
    val url: String = params.getUrl()


    // 构造 Request
    val request = Request.Builder()
        .post(formBuilder.build())
        .url(url)
        .build()


    var retriesExecuted = 0
    // retriesExecuted only grows on IOException. Every other outcome returns from inside the loop.
    while (retriesExecuted <= autoRetryTime) {
        try {
            // 每次请求都重新选择客户端，quickly 时使用 3 秒超时的新客户端
            val selectedClient =
                if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
            // use closes the response once the body string has been read, including when parsing
            // throws.
            selectedClient.newCall(request).execute().use { response ->
                var repdata = response.body?.string()
                    ?: throw Exception("Empty response body")

                // 服务端加密时调用 ObfuseBase64 处理返回数据
                if (serverEncryption) {
                    // The transformed text is what the debug log, the parser and orgJson all see.
                    repdata = ObfuseTableBase64.ObfuseBase64(repdata)
                }

                if (CommonConfig.DEBUG_MODE)
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(repdata) + " " + params.url
                    )

                // 解析 JSON
                val modelResponse: RespRoomList = HttpGson.getBean(
                    RespRoomList::class.java, repdata,
                    urlcode
                )!!

                // Copies urlId so the result and the log bean can be matched to this request.
                modelResponse.urlId = params.urlId


                // 如果是调试模式，把原始返回保存到 orgJson
                if (CommonConfig.DEBUG_MODE) modelResponse.orgJson = repdata

                // 通知“连接成功”
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                // -------------------------
                // 日志上报（如果需要）
                // -------------------------

                if (recordInterfaceLog) {
                    try {
                        // 查找当前请求的日志Bean
                        val bean = iNetApp?.findLogBean(params.urlId)
                        bean?.code = modelResponse.code
                        bean?.msg = modelResponse.msg ?: ""
                        iNetApp?.reportManager?.upLoad(2, bean)
                    } catch (e: Exception) {
                        // 忽略日志上报异常，不中断主流程
                    }
                }

                // 若没异常 -> 返回 Success
                return YzNetUtilsKt.HttpResult.Success(modelResponse)
            }
        } catch (e: IOException) {
            // 网络异常
            e.printStackTrace()
            // With autoRetryTime 2, a third consecutive IOException lands here with
            // retriesExecuted 2 and returns Failure.
            if (retriesExecuted >= autoRetryTime) {
                // 通知“连接失败”
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            } else {
                // 进行重试
                retriesExecuted++
                LogUtils.i("请求失败，开始第${retriesExecuted}次重试: ${params.getFullUrl()}")
                // 需要时先等待网络恢复
                if (ensureNetworkAvailable) {
                    // 网络不可用时轮询
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        // Polls every 2 seconds with no upper bound. If the network returns after
                        // 5 seconds, checks run at 0, 2, 4 and 6 seconds, then the 3-second wait
                        // follows.
                        delay(2000L)
                    }
                }
                // 重试前等待 3 秒
                delay(3000)
            }
        } catch (e: Exception) {
            // 其他异常
            e.printStackTrace()
            if (recordInterfaceLog) {
                try {
                    val bean = iNetApp?.findLogBean(params.urlId)
                    // -2 marks a non-network failure in the log bean, such as an empty body or a
                    // null parse result hitting !!.
                    bean?.code = -2
                    bean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    bean?.logCode = params.urlId
                    iNetApp?.reportManager?.upLoad(2, bean)
                } catch (reportEx: Exception) {
                    // 忽略日志上报异常，不中断主流程
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            // Non-IO failures are never retried, whatever autoRetryTime is.
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Reached only when autoRetryTime is negative, so the loop never runs and an
    // IllegalStateException is thrown.
    error("Unexpected code path")
}
