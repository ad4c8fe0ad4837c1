/*
 * Posts the parameters as a form to params.url and turns the reply into an HttpResult holding
 * RecivieTaskData, retrying only on I/O failures. Every attempt reuses one prebuilt Request. On
 * success the body is optionally passed through ObfuseBase64, parsed by HttpGson and tagged with
 * urlId. The connection listener is notified, and the report manager too when the app's log switch
 * is on. Any other exception ends the call at once with a Failure, and the waits use delay, so
 * this must run inside a coroutine.
 */
package com.caldalio.invitation.http

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.qtcode.RecivieTaskData
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtilsKt
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

// 请求邀请奖励（网络异常时自动重试）
suspend fun requestInvitationRewardGet(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean): YzNetUtilsKt.HttpResult<RecivieTaskData> {
    // Every entry of the params map becomes one form field, in the map's iteration order.
    val formBody = FormBody.Builder().apply {
        params.getParamsMap().forEach { (key, value) ->
            add(key, value)
        }
    }.build()

    // 5. 核心逻辑：构建请求、执行重试、处理响应
    //   上传接口日志开关
    val mApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // The switch is read once before any attempt, so it cannot change during retries, and it is
    // false when no INetApp singleton is registered.
    val uploadSwitch = mApp?.reportManager?.recordInterfaceLog ?: false
    // 5.1 构建 OkHttp 请求
    val request = Request.Builder()
        .post(formBody)
        .url(params.url)
        .build()

    // 5.2 执行带重试的请求
    var response: Response? = null
    // Counts retries made so far, not attempts; for example, autoRetryTime = 2 allows attempts
    // with retryCount 0, 1 and 2, three in total.
    var retryCount = 0

    // 重试循环（首次请求也在其中）
    while (retryCount <= autoRetryTime) {
        try {
            // The quickly flag only picks which client executes the call; both branches run it
            // synchronously on the calling coroutine's thread.
            response = if (quickly) {
                OkHttpProvider.newClient(3000).newCall(request).execute()
            } else {
                OkHttpProvider.api().newCall(request).execute()
            }

            // 响应成功：处理数据并返回结果
            return response.use {
                // A missing body throws a plain Exception, so the outer generic catch handles it
                // as a non-network failure with no retry, while an IOException raised while
                // reading the body is retried.
                val rawResponse = it.body?.string() ?: throw Exception("Empty response body")
                // When serverEncryption is false the raw text goes straight to the parser.
                val decryptedResponse = if (serverEncryption) {
                    ObfuseTableBase64.ObfuseBase64(rawResponse)
                } else {
                    rawResponse
                }
                if (CommonConfig.DEBUG_MODE) {
                    com.caldalio.utils.LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(decryptedResponse)} ${params.url}")
                }
                val baseBean = HttpGson.getBean(
                    RecivieTaskData::class.java,
                    decryptedResponse,
                    urlcode
                )
                // urlId lets callers and the log lookup below match this result to its request.
                baseBean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    baseBean.orgJson = decryptedResponse
                }

                // 通知连接成功
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                //上传接口日志
                if (uploadSwitch) {
                    mApp?.let { app ->
                        try {
                            val responseCode =
                                baseBean.code
                            val responseMsg = baseBean.msg ?: ""

                            // The log entry is looked up by urlId, and failures while logging are
                            // swallowed so they cannot turn a success into a failure.
                            val logBean = app.findLogBean(params.urlId)
                            logBean?.code = responseCode

                            logBean?.msg = responseMsg

                            app.reportManager?.upLoad(2, logBean)
                        } catch (logEx: Exception) {
                        }
                    }
                }
                YzNetUtilsKt.HttpResult.Success(baseBean)
            }


        } catch (e: IOException) {
            // Only IOException reaches this branch, so only network-level errors are retried.
            e.printStackTrace()
            // 网络异常且未达到最大重试次数，继续重试
            if (retryCount < autoRetryTime) {
                retryCount++

                com.caldalio.utils.LogUtils.i("请求失败，开始第${retryCount}次重试: ${params.getFullUrl()}")

                // 等待网络恢复（如果需要）
                if (ensureNetworkAvailable) {
                    // When ensureNetworkAvailable is set, this loop polls every 2 seconds and has
                    // no limit, so the call can suspend until connectivity returns.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        com.caldalio.utils.LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000) // 等待2秒再检查
                    }
                }

                // 重试前固定延迟3秒
                delay(3000)

            } else {
                // 达到最大重试次数，返回失败
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                // After the last allowed retry fails, the final IOException is wrapped together
                // with urlId.
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
        } catch (e: Exception) {
            // Parsing or logic errors are logged with code -2 and the stack trace when the log
            // switch is on.
            e.printStackTrace()

            if (uploadSwitch) {
                mApp?.let { app ->
                    try {
                        val logBean = app.findLogBean(params.urlId)
                        logBean?.code = -2
                        logBean?.msg  = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                        logBean?.logCode = params.urlId
                        app.reportManager?.upLoad(2, logBean)
                    } catch (logEx: Exception) {
                    }
                }
            }
            // 其他异常（非 IOException），直接返回失败
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // 仅当 autoRetryTime 为负数时到达这里
    throw IllegalStateException("Unexpected code path")
}
