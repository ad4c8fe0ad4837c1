package com.caldalio.invitation.http

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.invitation.RespInvitationQrcodeUrl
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

import kotlin.io.use

import kotlinx.coroutines.delay

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

object InvitationHttpUtils {
    suspend fun requestInvitationQrcodeUrl(
        params: YzNetParams,
        autoRetryTime: Int = 0,  // 失败重试次数
        quickly: Boolean = true, // 是否使用3秒超时的快速客户端
        ensureNetworkAvailable: Boolean = false,
        serverEncryption: Boolean = false,
        urlcode: Boolean = true,
    ): YzNetUtilsKt.HttpResult<out RespInvitationQrcodeUrl>{
        val formBuilder = FormBody.Builder()
        params.getParamsMap().forEach { (key, value) ->
            formBuilder.add(key, value)
        }
        val obj = SingletonServiceHelper.instance.getSingleton(INetApp::class.java)
        // Interface logging stays off when the INetApp service is absent.
        val isRecode = obj?.reportManager?.recordInterfaceLog == true

        // Built once and reused for every attempt, so all retries send the same form body.
        val request = Request.Builder()
            .post(formBuilder.build())
            .url(params.getUrl())
            .build()
        // Runs autoRetryTime + 1 attempts, so autoRetryTime = 2 gives three tries. Only an
        // IOException is retried; any other exception ends the call at once with a Failure.
        for (i in 0..autoRetryTime) {
            try {
                var client: OkHttpClient? = null
                if (quickly) {
                    client = OkHttpProvider.newClient(3000L)
                } else {
                    client = OkHttpProvider.api()
                }
                client!!.newCall(request).execute().use { response ->
                    var responseBody = response.body.string()
                        ?: throw Exception("Empty response body")
                    if (serverEncryption) {
                        // Decoded before logging and parsing, so both see the decoded text.
                        responseBody = ObfuseTableBase64.ObfuseBase64(responseBody)
                    }
                    if (CommonConfig.DEBUG_MODE) {
                        LogUtils.debug(
                            "YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(responseBody) + " " + params.getUrl()
                        )
                    }
                    val resultBean =
                        HttpGson.getBean(RespInvitationQrcodeUrl::class.java, responseBody, urlcode)

                    resultBean.urlId = params.getUrlId()
                    if (CommonConfig.DEBUG_MODE) {
                        resultBean.orgJson = responseBody
                    }
                    val iGetYzHttpConnection =
                        YzHttpConnection.getInstance().getIGetYzHttpConnection()
                    iGetYzHttpConnection?.onConnectSuccess()
                    // A logging or upload error must not turn a parsed response into a failure, so
                    // it is ignored here.
                    try {
                        if (isRecode) {
                            val bean = if (obj != null) obj.findLogBean(params.urlId) else null
                            if (bean != null) {
                                bean.code = resultBean.code
                            }
                            if (bean != null) {
                                bean.msg = resultBean.msg ?: ""
                            }
                            // 2: 接口日志上报类型
                            obj?.reportManager?.upLoad(
                                2, bean
                            )
                        }
                    } catch (e: Exception) {
                    }
                    return YzNetUtilsKt.HttpResult.Success(resultBean)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                if (i < autoRetryTime) {
                    val retryCount = i + 1
                    LogUtils.i("请求失败，开始第" + retryCount + "次重试: " + params.fullUrl)
                    if (ensureNetworkAvailable) {
                        // No upper bound: while the network stays unavailable this waits in
                        // 2-second steps indefinitely, then adds the fixed 3-second delay below.
                        while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2000L)
                        }
                    }
                    delay(3000L)
                    continue
                } else {
                    val iGetYzHttpConnection =
                        YzHttpConnection.getInstance().getIGetYzHttpConnection()
                    // The fail callback fires only after the last attempt, not on each retry.
                    iGetYzHttpConnection?.onConnectFail()
                    return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Non-network errors, such as an empty body or a parse failure, are logged with
                // code -2. Reporting failures are swallowed so the Failure is still returned.
                if (isRecode) {
                    try {
                        val bean = if (obj != null) obj.findLogBean(params.urlId) else null
                        if (bean != null) {
                            bean.code = -2
                        }
                        if (bean != null) {
                            bean.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                        }
                        if (bean != null) {
                            bean.logCode = params.urlId
                        }
                        obj?.reportManager?.upLoad(
                            2, bean
                        )
                    } catch (e1: Exception) {
                    }
                }
                val iGetYzHttpConnection = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
        }
        // Every pass either returns or continues, and the last pass (i == autoRetryTime) always
        // returns, so this line is never reached.
        throw IllegalStateException("Unexpected code path")
    }
}
