package com.live.fusi.net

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
import com.caldalio.utils.LogUtils
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

private suspend fun requestWithRetry(
    params: YzNetParams, autoRetryTime: Int, quickly: Boolean, ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean, urlcode: Boolean
): YzNetUtilsKt.HttpResult<BaseBean> {
    val builder = FormBody.Builder()
    for ((key, value1) in params.paramsMap) builder.add(key, value1)
    val singleton = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    val item = singleton?.reportManager
    // Read once before the loop, so every attempt uses the same logging setting.
    val value = item != null && item.recordInterfaceLog
    // Built once and reused for every attempt; each retry makes a new Call from the same Request.
    val request =
        Request.Builder().post(builder.build()).url(params.url).build()

    var retryCount = 0
    // Up to autoRetryTime + 1 attempts; with autoRetryTime = 2 that is 3 tries with at least 3 s
    // between them. A negative autoRetryTime runs no attempt and ends in the IllegalStateException
    // below.
    while (retryCount <= autoRetryTime) {
        try {
            // 创建带超时的OkHttpClient
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
            // 执行请求并使用use确保Response自动关闭
            client.newCall(request).execute().use { response ->
                val orgJson = response.body?.string() ?: throw Exception("Empty response body")
                var string = orgJson
                // 处理服务器加密
                if (serverEncryption) {
                    // Decoding must come before the debug log and Gson parsing, which both expect
                    // the decoded text.
                    string = ObfuseTableBase64.ObfuseBase64(string)
                }
                // 调试日志
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(string)} ${params.url}"
                    )
                }
                // 解析并处理返回数据
                val baseBean: BaseBean = HttpGson
                    .getBean(BaseBean::class.java, string, urlcode)
                baseBean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    // The raw text is only kept in debug mode.
                    baseBean.orgJson = string
                }
                // 连接成功回调
                val iGetYzHttpConnection = YzHttpConnection.getInstance().iGetYzHttpConnection
                if (iGetYzHttpConnection != null) {
                    iGetYzHttpConnection.onConnectSuccess()
                }

                // 上报日志
                if (value) {
                    // Log upload errors are swallowed so that reporting never turns a parsed
                    // response into a failure.
                    try {
                        val interfaceLogBean = singleton?.findLogBean(params.urlId)
                        if (interfaceLogBean != null) {
                            interfaceLogBean.code = baseBean.code
                            interfaceLogBean.msg = baseBean.msg ?: ""
                        }
                        singleton?.reportManager?.upLoad(
                            2,
                            interfaceLogBean
                        )
                    } catch (e: Exception) {
                        // 忽略日志上报异常
                    }
                }
                return YzNetUtilsKt.HttpResult.Success(baseBean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Only the last allowed IOException reports onConnectFail; earlier ones are retried
            // silently.
            if (retryCount >= autoRetryTime) {
                // 达到最大重试次数，返回失败结果
                val iGetYzHttpConnection = YzHttpConnection.getInstance().iGetYzHttpConnection
                if (iGetYzHttpConnection != null) {
                    iGetYzHttpConnection.onConnectFail()
                }
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            } else {
                retryCount++
                LogUtils.i("请求失败，开始第" + retryCount + "次重试: " + params.fullUrl)
                if (ensureNetworkAvailable) {
                    // 等待网络恢复
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }
                // 重试间隔
                delay(3000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // 处理非IOException异常
            try {
                if (value) {
                    val interfaceLogBean = singleton?.findLogBean(params.urlId)
                    if (interfaceLogBean != null) {
                        // -2 marks a non-network failure in the uploaded interface log.
                        interfaceLogBean.code = -2
                        interfaceLogBean.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                        interfaceLogBean.logCode = params.urlId
                    }
                    singleton?.reportManager?.upLoad(2, interfaceLogBean)
                }
            } catch (e2: Exception) {
                // 忽略日志上报异常
            }
            // 连接失败回调
            val iGetYzHttpConnection = YzHttpConnection.getInstance().iGetYzHttpConnection
            if (iGetYzHttpConnection != null) {
                iGetYzHttpConnection.onConnectFail()
            }

            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))

        }
    }
    // 不应该到达这里
    throw IllegalStateException("Unexpected code path")
}
