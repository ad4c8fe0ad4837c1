package com.live.fusi.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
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
import com.caldalio.manager.ILogReportManager
import com.caldalio.utils.LogUtils
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 以表单方式 POST 请求并解析为 [T]，IO 异常时最多重试 autoRetryTime 次
 */
@Throws(Exception::class)
suspend inline fun <reified T : BaseBean> request(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<T> {
    val builder = FormBody.Builder()
    for ((key, value) in params.getParamsMap().entries) {
        builder.add(key, value)
    }

    val iApp: INetApp? =
        SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    val logReportManager: ILogReportManager? = iApp?.getReportManager()
    val enableLog = iApp != null
            && logReportManager != null
            && logReportManager.recordInterfaceLog

    // Built once and reused by every attempt. The form body is rebuilt from the same fields each
    // time it is sent.
    val request: Request = Request.Builder()
        .post(builder.build())
        .url(params.getUrl())
        .build()

    // Runs autoRetryTime + 1 attempts: 2 gives 3 attempts and 0 gives one. A negative value makes
    // no attempt and falls through to error().
    for (i in 0..autoRetryTime) {
        try {
            val httpClient: OkHttpClient =
                if (quickly) OkHttpProvider.newClient(3000)
                else OkHttpProvider.api()

            val response: Response = httpClient.newCall(request).execute()
            // use closes the response on the early return and on any throw.
            response.use {
                var responseBody: String? = it.body.string()

                if (responseBody == null) {
                    throw Exception("Empty response body")
                }

                if (serverEncryption) {
                    // Decoding must come before logging and parsing, which both expect the decoded
                    // text.
                    responseBody = ObfuseTableBase64.ObfuseBase64(responseBody)
                }

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(responseBody) + " " + params.getUrl()
                    )
                }

                val resp: T = HttpGson.getBean<T>(T::class.java, responseBody, urlcode) as T

                resp.urlId = params.getUrlId()

                if (CommonConfig.DEBUG_MODE) {
                    resp.orgJson = responseBody
                }

                // 回调连接成功
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectSuccess()

                if (enableLog) {
                    // Logging errors are swallowed so a parsed response is never turned into a
                    // failure.
                    try {
                        val ilb: InterfaceLogBean? =
                            if (iApp != null) iApp.findLogBean(params.getUrlId()) else null
                        if (ilb != null) ilb.code = resp.code
                        if (ilb != null) ilb.msg = resp.msg ?: ""
                        iApp?.getReportManager()?.upLoad(0x2, ilb)
                    } catch (ignored: Exception) {
                    }
                }

                return YzNetUtilsKt.HttpResult.Success(resp as T)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            if (i < autoRetryTime) {
                val currentRetry = i + 1
                LogUtils.i("请求失败，开始第" + currentRetry + "次重试: " + params.getFullUrl())
                // 检查网络状态
                if (ensureNetworkAvailable) {
                    // This wait has no limit. It polls every 2000 ms until the network is reported
                    // available, and the 3000 ms delay below still follows.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }
                delay(3000)

                continue
            }

            // Fail is reported only after the last attempt, not on each retry.
            YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()

            return YzNetUtilsKt.HttpResult.Failure(
                NetException(
                    e,
                    params.getUrlId()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()

            if (enableLog) {
                try {
                    val ilb: InterfaceLogBean? =
                        if (iApp != null) iApp.findLogBean(params.getUrlId()) else null
                    // -2 marks a failure that is not an IOException.
                    if (ilb != null) ilb.code = -2
                    if (ilb != null) ilb.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    if (ilb != null) ilb.setLogCode(params.getUrlId())
                    iApp?.getReportManager()?.upLoad(0x2, ilb)
                } catch (ignored: Exception) {
                }
            }

            YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()

            return YzNetUtilsKt.HttpResult.Failure(
                NetException(
                    e,
                    params.getUrlId()
                )
            )
        }
    }

    // 理论上不会到这里
    error("Unexpected code path")
}
