/*
 * Sends a form-encoded POST built from the params map, parses the reply into the reified bean type
 * and returns it wrapped in HttpResult. Only an IOException leads to a retry: the counter
 * advances, the code can wait until the network is back, then pauses and runs the same prebuilt
 * request again. Any other exception, such as an empty body or a parse error, ends the call at
 * once with Failure. When interface logging is on, the log bean found by url id is filled in and
 * uploaded on success and on non-network failure. The connection listener is told of each final
 * success or failure.
 */
package com.live.fusi.ui.biz.live.widget.newPk.http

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
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.utils.LogUtils
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

suspend inline fun <reified T : BaseBean> requestDevoteList(
    params: YzNetParams,
    autoRetryTime: Int = 0, // 默认自动重试0次 (0代表第一次尝试 + 0次重试 = 1次总尝试)
    quickly: Boolean = false,
    ensureNetworkAvailable: Boolean = false,
    serverEncryption: Boolean = false,
    urlcode: Boolean = false
): HttpResult<T> {
    val builder = FormBody.Builder()
    // 组装表单参数
    for (entry in params.getParamsMap().entries) {
        builder.add(entry.key, entry.value)
    }
    val app: INetApp? = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Read once before the loop, so a change to the report setting during retries has no effect.
    var isReportLogBean: Boolean = app?.reportManager?.recordInterfaceLog == true
    // Built once and reused by every attempt.
    val request = Request.Builder().post(builder.build()).url(params.url).build()

    // 总尝试次数 = 初始尝试1次 + autoRetryTime次重试
    var currentAttempt = 0
    // With autoRetryTime = 2 the loop runs attempts 0, 1 and 2, so at most three requests; a
    // negative value skips the loop and reaches the final throw.
    while (currentAttempt <= autoRetryTime) {
        try {
            // 发起网络请求
            val call = if (quickly) OkHttpProvider.newClient(3000).newCall(request) else OkHttpProvider.api().newCall(request)
            // use closes the response even on the early return, and because use is inline that
            // return leaves the whole function.
            call.execute().use { response ->
                // 网络请求成功，处理成功逻辑
                val json: String =
                    response.body?.string() ?: throw Exception("Empty response body")
                val jsonStr =
                    if (serverEncryption) ObfuseTableBase64.ObfuseBase64(json) else json
                if (CommonConfig.DEBUG_MODE)
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(jsonStr) + " " + params.url
                    )
                val bean = HttpGson.getBean(
                    T::class.java,
                    jsonStr,
                    urlcode
                )

                // The url id is stamped on the bean so callers and the log lookup can match it to
                // this request.
                bean.setUrlId(params.getUrlId())
                if (CommonConfig.DEBUG_MODE) bean.setOrgJson(jsonStr)
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()


                // 处理日志上报逻辑
                if (isReportLogBean) {
                    // Errors while reporting are swallowed so they never turn a parsed success
                    // into a failure.
                    try {
                        val interfaceLogBean =
                            app?.findLogBean(params.getUrlId())
                        interfaceLogBean?.code = bean.code
                        interfaceLogBean?.msg = bean.msg ?: ""
                        app?.reportManager?.upLoad(2, interfaceLogBean)
                    } catch (ignored: java.lang.Exception) {
                    }
                }
                return HttpResult.Success(bean)
            }
        } catch (e: IOException) {
            // When currentAttempt has reached autoRetryTime this IOException is final; otherwise
            // the counter grows before the next attempt.
            e.printStackTrace()
            // 网络请求失败，检查是否需要重试
            if (currentAttempt >= autoRetryTime) {
                // 已达到最大重试次数，返回失败结果
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.getUrlId()))
            }

            // 重试逻辑
            currentAttempt++
            LogUtils.i("请求失败，开始第${currentAttempt}次重试: ${params.fullUrl}")

            // 根据ensureNetworkAvailable决定是否等待网络恢复
            if (ensureNetworkAvailable) {
                // Polls every 2 seconds with no upper limit, so the coroutine can stay suspended
                // for as long as the device is offline; cancelling the coroutine ends the wait
                // through delay.
                while (!YzNetUtilsKt.isNetworkAvailable(
                        YzHttpConnection.context
                    )
                ) {
                    // 网络不可用，等待一段时间再检查，避免频繁循环
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }

            // 重试前等待
            delay(3000)
            continue
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // 处理日志上报逻辑
            if (isReportLogBean) {
                try {
                    val interfaceLogBean =
                        app?.findLogBean(params.getUrlId())
                    // -2 marks a non-network failure in the report, and the message carries the
                    // full stack trace.
                    interfaceLogBean?.code = -2
                    interfaceLogBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    interfaceLogBean?.logCode = params.getUrlId()
                    app?.reportManager?.upLoad(2, interfaceLogBean)
                } catch (ignored: java.lang.Exception) {
                }
            }

            // 返回失败结果
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            // The url id travels with the exception so the caller can tell which request failed.
            return HttpResult.Failure(NetException(e, params.getUrlId()))
        }
    }

    // 理论上不会执行到这里
    throw IllegalStateException("Unexpected code path")
}
