/*
 * Sends a form-encoded POST built from params.paramsMap to params.url and parses the reply into a
 * BaseBean wrapped in HttpResult. The request and the logging flag are prepared once, before the
 * loop. Each pass through the loop picks a client and runs the call. It then either returns
 * Success or handles the exception. IOExceptions are retried up to autoRetryTime extra times,
 * while any other exception fails at once.
 */
package com.live.fusi.helper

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

/**
 * 以表单方式提交请求，网络异常时按 autoRetryTime 重试，并记录接口日志
 */
suspend fun requestInviteUserGetMic(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean,
): YzNetUtilsKt.HttpResult<BaseBean> {
    // Every entry of paramsMap becomes a form field, so an empty map sends an empty form.
    val formBuilder = FormBody.Builder()
    for ((key, value) in params.paramsMap) {
        formBuilder.add(key, value)
    }
    val netApp: INetApp? = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // This is read once, so every attempt uses the same logging decision. It is false when there
    // is no INetApp singleton or no report manager.
    val canLog = netApp?.reportManager?.recordInterfaceLog ?: false
    val request = Request.Builder().post(formBuilder.build()).url(params.url).build()
    var retryCount = 0
    // autoRetryTime counts retries, not attempts. With 2, attempts run at retryCount 0, 1 and 2,
    // so three in all. With 0 there is a single attempt.
    while (retryCount <= autoRetryTime) {
        try {
            // When quickly is set, each attempt gets a fresh client from newClient(3000L).
            // Otherwise the shared api() client is used.
            val client = if (quickly) {
                OkHttpProvider.newClient(3000L)
            } else {
                OkHttpProvider.api()
            }
            // 执行网络请求
            val response = client.newCall(request).execute()
            // use closes the response even when parsing throws or the block returns.
            response.use { response1 ->
                val body = response1.body!!.string() ?: throw Exception("Empty response body")
                // When serverEncryption is set, the raw body goes through ObfuseBase64 before it
                // is logged and parsed.
                val result = if (serverEncryption) ObfuseTableBase64.ObfuseBase64(body) else body
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(result)} ${params.url}")
                }
                // 使用gson库将json转换成对象
                val baseBean = HttpGson.getBean(BaseBean::class.java, result, urlcode)
                baseBean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    baseBean.orgJson = result
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                if (canLog) {
                    try {
                        val iLogBean = netApp?.findLogBean(params.urlId)
                        iLogBean?.code = baseBean.code
                        iLogBean?.msg = baseBean.msg ?: ""
                        netApp?.reportManager?.upLoad(2, iLogBean)
                    } catch (_: Exception) {
                    }
                }
                return YzNetUtilsKt.HttpResult.Success(baseBean) // 返回成功结果
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // A retry happens only while retries remain. On the last IOException the listener is
            // told of the failure and Failure is returned.
            if (retryCount < autoRetryTime) {
                retryCount++
                LogUtils.i("请求失败，开始第${retryCount}次重试: ${params.fullUrl}")
                if (ensureNetworkAvailable) {
                    // With ensureNetworkAvailable, this polls every 2 s with no upper limit and
                    // then still waits the 3 s below.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }
                // 重试前等待
                delay(3000)
            } else {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId)) // 返回错误结果
            }
        } catch (e: Exception) {
            // Non-network errors, such as parse failures, are never retried. They are logged with
            // code -2 and the stack trace, and then returned as Failure.
            e.printStackTrace()
            if (canLog) {
                try {
                    val iLogBean = netApp?.findLogBean(params.urlId)
                    iLogBean?.code = -2
                    iLogBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    iLogBean?.logCode = params.urlId
                    netApp?.reportManager?.upLoad(2, iLogBean)
                } catch (_: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId)) // 返回错误结果
        }
    }
    // 保留一个不可到达的默认返回，避免编译器报错（正常不会走到这）
    throw IllegalStateException("Unexpected code path")
}
