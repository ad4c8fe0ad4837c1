package com.caldalio.invitation.http

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.invitation.RewardTaskList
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
import okhttp3.OkHttpClient
import okhttp3.Request

object InvitationHttpUtils {
    suspend fun requestMissionList(
        params: YzNetParams,
        autoRetryTime: Int,
        quickly: Boolean,
        ensureNetworkAvailable: Boolean,
        serverEncryption: Boolean,
        urlcode: Boolean
    ): HttpResult<RewardTaskList> {
        // 构建 POST 请求体
        val requestBody = FormBody.Builder().apply {
            params.paramsMap.forEach { (k, v) -> add(k, v) }
        }.build()

        val logBean = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)

        // The report flag is read once and applies to every attempt.
        val logBatchReportEnabled = logBean?.reportManager?.recordInterfaceLog ?: false

        // 创建 Request 对象
        val request = Request.Builder()
            .post(requestBody)
            .url(params.url)
            .build()

        var currentRetry = 0

        // Runs at most autoRetryTime + 1 attempts; for example, 2 gives 3 attempts with a 3-second
        // pause between them. A negative value makes no attempt and ends at the exception below.
        while (currentRetry <= autoRetryTime) {
            try {
                // 根据 quickly 参数选择 OkHttpClient 实例
                val client: OkHttpClient = if (quickly) {
                    OkHttpProvider.newClient(3000L)
                } else {
                    OkHttpProvider.api()
                }
                // execute() blocks the calling thread until the attempt finishes.
                val response = client.newCall(request).execute()

                // use() closes the response even when returning from inside the block.
                response.use { resp ->
                    val json = resp.body!!.string() ?: throw Exception("Empty response body")

                    // 如果加密接口，则解密
                    val resultJson = if (serverEncryption) {
                        // The body is decrypted before both logging and parsing, so each sees the
                        // same plaintext.
                        ObfuseTableBase64.ObfuseBase64(json)
                    } else {
                        json
                    }

                    if (CommonConfig.DEBUG_MODE) {
                        LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(resultJson) + " " + params.url)
                    }
                    

                    val bean = HttpGson.getBean(RewardTaskList::class.java, resultJson, urlcode)
                    bean.urlId = params.urlId
                    

                    if (CommonConfig.DEBUG_MODE) {
                        bean.orgJson = resultJson
                    }

                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                    if (logBatchReportEnabled) {
                        // Errors while uploading the log are swallowed, so a parsed response is
                        // always returned as a success.
                        try {
                            val logBeanField = logBean?.findLogBean(params.urlId)
                            logBeanField?.code = bean.code
                            logBeanField?.msg = bean.msg ?: ""
                            logBean?.reportManager?.upLoad(2, logBeanField)
                        } catch (e: Exception) {
                            
                        }
                    }

                    return HttpResult.Success(bean)
                }
            } catch (e: IOException) {
                // 网络异常处理
                e.printStackTrace()
                // Only IOException is retried, and onConnectFail fires once, on the final attempt.
                if (currentRetry >= autoRetryTime) {
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    return HttpResult.Failure(NetException(e, params.urlId))
                }
                currentRetry++
                LogUtils.i("请求失败，开始第${currentRetry}次重试: ${params.fullUrl}")

                // This waits with no upper bound, checking every 2 seconds until the network is
                // back, and then still pauses the usual 3 seconds.
                if (ensureNetworkAvailable) {
                    // 等待网络恢复后再重试
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }
                delay(3000)
            } catch (e: Exception) {
                // Any other failure, such as a missing body or a parse error, ends the call at
                // once with no retry.
                e.printStackTrace()
                if (logBatchReportEnabled) {
                    try {
                        val beanField = logBean?.findLogBean(params.urlId)
                        beanField?.apply {
                            code = -2
                            msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                            logCode = params.urlId
                        }
                        logBean?.reportManager?.upLoad(2, beanField)
                    } catch (e: Exception) {
                    }
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.urlId))
            }
        }

        // 如果循环逻辑到这里，说明发生了错误（理论上不会到此处）
        throw IllegalStateException("Unexpected code path")
    }
}
