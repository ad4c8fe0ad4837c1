package com.live.fusi.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.vchat.RespSyncVchatData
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
import okhttp3.Response

private suspend fun syncVChatDataRequest(
    params: YzNetParams,
    autoRetryTime: Int,
    isQuickConnect: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    isUrlcode: Boolean
): HttpResult<RespSyncVchatData> {
    // 构建请求体
    val formBody = FormBody.Builder().apply {
        params.getParamsMap().forEach { (key, value) ->
            add(key, value)
        }
    }.build()

    // 获取日志相关配置
    val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Read once before the loop. A missing INetApp disables log reporting.
    val bRecordInterfaceLog = iNetApp?.reportManager?.recordInterfaceLog ?: false

    // 构建请求
    val baseRequest = Request.Builder()
        .post(formBody)
        .url(params.url)
        .build()

    // Runs autoRetryTime + 1 attempts: 0 means one try and 2 means up to three tries with two 3 s
    // pauses. A negative value skips the loop and reaches the throw below.
    for (i in 0..autoRetryTime) {
        val response: Response
        try {
            val client = if (isQuickConnect) {
                // Quick connect builds a new client with a 3000 timeout on each attempt.
                OkHttpProvider.newClient(3000)
            } else {
                OkHttpProvider.api()
            }
            response = client.newCall(baseRequest).execute()

            // 使用 response，用完后自动 close
            response.use {
                // 处理响应体
                val bodyString = response.body?.string() ?: throw Exception("Empty response body")
                // 解密
                val finalBody =
                    if (serverEncryption) ObfuseTableBase64.ObfuseBase64(bodyString) else bodyString
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(finalBody)} ${params.url}")
                }
                val responseBean = HttpGson.getBean(RespSyncVchatData::class.java, finalBody, isUrlcode) as BaseBean
                // 记录 urlId，调试模式下保留原始数据
                responseBean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    responseBean.orgJson = finalBody
                }
                // 记录连接成功
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                // 日志上报
                if (bRecordInterfaceLog) {
                    // Report errors are swallowed here so they cannot reach the outer catch and
                    // turn a parsed success into a Failure.
                    try {
                        val tempLogData = iNetApp?.findLogBean(params.urlId)
                        tempLogData?.code = responseBean.code
                        tempLogData?.msg = responseBean.msg ?: ""
                        iNetApp?.reportManager?.upLoad(2, tempLogData)
                    } catch (_: Exception) {
                    }
                }
                return HttpResult.Success(responseBean as RespSyncVchatData)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // The last attempt reports failure instead of pausing again.
            if (i >= autoRetryTime) {
                // 记录连接失败
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.urlId))
            } else {
                // 网络异常重试
                val retryDelay = 3000L
                LogUtils.i("请求失败，开始第${i+1}次重试: ${params.fullUrl}")
                // Polls every 2 s with no upper bound while the network stays unavailable. Only
                // coroutine cancellation of delay ends the wait early.
                if (ensureNetworkAvailable) {
                    // 等待网络恢复
                    while (true) {
                        if (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2000)
                        } else break
                    }
                }
                delay(retryDelay)
            }
        } catch (e: Exception) {
            // Non-IO failures are not retried and fail at once, including an empty body, a parse
            // error or a failed cast.
            e.printStackTrace()
            // 日志上报
            if (bRecordInterfaceLog) {
                try {
                    val tempLogData = iNetApp?.findLogBean(params.urlId)
                    tempLogData?.code = -2
                    tempLogData?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    tempLogData?.logCode = params.urlId
                    iNetApp?.reportManager?.upLoad(2, tempLogData)
                } catch (_: Exception) {
                }
            }
            // 记录连接失败
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Reachable only when autoRetryTime is negative, because every iteration either returns or
    // goes on to retry.
    throw IllegalStateException("Unexpected code path")
}
