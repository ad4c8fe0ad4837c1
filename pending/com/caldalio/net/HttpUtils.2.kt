package com.caldalio.net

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
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import java.io.IOException

class HttpUtils {
    companion object {
        suspend fun requestReaffirm(
            params: YzNetParams,
            autoRetryTime: Int,
            quickly: Boolean,
            ensureNetworkAvailable: Boolean,
            serverEncryption: Boolean,
            urlcode: Boolean
        ): HttpResult<BaseBean> {

            val formBodyBuilder = FormBody.Builder().apply {
                params.paramsMap.forEach { (key, value) ->
                    add(key, value)
                }
            }

            val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            // Read once before the loop, and false when no INetApp is registered, so every attempt
            // logs the same way.
            val recordLog = iNetApp?.reportManager?.recordInterfaceLog ?: false

            // 构建请求，只构建一次，在重试时复用
            val request = Request.Builder()
                .post(formBodyBuilder.build())
                .url(params.url)
                .build()

            // 循环重试逻辑，同步执行网络请求
            for (attempt in 0..autoRetryTime) {
                // Attempt 0 is the first request, so autoRetryTime 2 gives up to 3 requests with
                // two retries. If autoRetryTime is negative, the range is empty and the call ends
                // in the error below.
                try {
                    // 根据是否需要快速请求，选择对应的OkHttpClient
                    val client = if (quickly) {
                        OkHttpProvider.newClient(3000L) // 快速请求超时时间3秒
                    } else {
                        OkHttpProvider.api()
                    }

                    // 同步执行请求并获取响应
                    val response = client.newCall(request).execute()

                    // 使用 `use` 函数确保响应体被正确关闭
                    return response.use { resp ->
                        // 获取响应字符串
                        var responseString = resp.body().string() ?: throw Exception("Empty response body")

                        // 处理加密
                        if (serverEncryption){
                            // Decoding must come before parsing, so the debug log, orgJson and
                            // BaseBean all see the decoded text.
                            responseString = ObfuseTableBase64.ObfuseBase64(responseString)
                        }

                        if (CommonConfig.DEBUG_MODE) {
                            LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(responseString) + " " + params.url)
                        }

                        val baseBean = HttpGson.getBean(BaseBean::class.java, responseString, urlcode)
                        // The bean carries urlId so the result can be matched to its request.
                        baseBean.urlId = params.urlId

                        if (CommonConfig.DEBUG_MODE) {
                            baseBean.orgJson = responseString
                        }

                        // 成功回调
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                        // 记录日志（可选）
                        if (recordLog) {
                            // Logging errors are swallowed here; otherwise they would reach the
                            // outer Exception handler and turn a parsed success into a failure.
                            try {
                                val bean = iNetApp?.findLogBean(params.urlId)
                                bean?.code = baseBean.code
                                bean?.msg = baseBean.msg ?: ""
                                iNetApp?.reportManager?.upLoad(2, bean)
                            } catch (e: Exception) {
                            }
                        }

                        // 返回成功的结果
                        return@use HttpResult.Success(baseBean)
                    }
                } catch (e: IOException) { // 捕获网络请求相关的IO异常，例如超时、断网等
                    e.printStackTrace()
                    // Only IOException is retried, and on the last attempt the IOException becomes
                    // the failure result.
                    if (attempt >= autoRetryTime) {
                        // 达到最大重试次数，请求失败
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                        return HttpResult.Failure(NetException(e, params.urlId))
                    }

                    // 准备下一次重试
                    val nextAttempt = attempt + 1
                    LogUtils.i("请求失败，开始第${nextAttempt}次重试: ${params.fullUrl}")

                    // This wait has no upper bound: it polls every 2 seconds until the network
                    // returns, then still waits the 3-second retry delay.
                    if (ensureNetworkAvailable) {
                        // 循环判断网络是否可用，如果不可用则等待
                        while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2000L) // 等待2秒再检查
                        }
                    }

                    delay(3000L) // 每次重试前等待，避免频繁请求
                } catch (e: Exception) { // 捕获其他非网络异常
                    // Non-IO errors, such as a parse failure or the empty-body exception thrown
                    // inside use, fail at once with no retry.
                    e.printStackTrace()
                    // 记录日志（可选）
                    if (recordLog) {
                        try {
                            val bean = iNetApp?.findLogBean(params.urlId)
                            bean?.code = -2
                            bean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                            bean?.logCode = params.urlId
                            iNetApp?.reportManager?.upLoad(2, bean)
                        } catch (e: Exception) {
                        }
                    }
                    // 失败回调
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    // 返回失败结果
                    return HttpResult.Failure(NetException(e, params.urlId))
                }
            }

            // 在循环结束后，理论上不会执行到这里。但 Kotlin 编译器要求所有代码路径都有返回值。
            // 这在实际运行中几乎不会发生，因为上面的 `for` 循环总是能被 `return` 语句打破。
            error("Unexpected code path")
        }
    }

}
