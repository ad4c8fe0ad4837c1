package com.live.fusi.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.constants.CommonConfig
import com.caldalio.base.URLEncodeUtils
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.utils.LogUtils
import com.live.fusi.entity.net.interaction.RespGiftInteractionTaskComplete
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 礼物-----------------------------------------------------------------------------------
 */

// 礼物 - 互动礼物任务完成上报
suspend fun requestGiftInteractionTaskComplete(
    params: YzNetParams, autoRetryTime: Int, quickly: Boolean,
    ensureNetworkAvailable: Boolean, serverEncryption: Boolean, urlcode: Boolean
): YzNetUtilsKt.HttpResult<RespGiftInteractionTaskComplete> {
    // 将参数放进FormBody
    val formBody = FormBody.Builder()
    for ((key, value) in params.paramsMap)
        formBody.add(key, value)

    val iNetApp: INetApp? = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    val recode = iNetApp?.reportManager?.recordInterfaceLog ?: false
    // The request is built once and reused by every attempt.
    val request = Request.Builder().post(formBody.build()).url(params.url).build()

    // The range is inclusive, so autoRetryTime = 2 allows up to 3 attempts. A negative value runs
    // no attempt and reaches the final throw.
    for (i in 0..autoRetryTime) {
        try {
            // 选择 OkHttpClient
            val client: OkHttpClient = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()

            client.newCall(request).execute().use { response ->
                // 处理响应成功的情况
                var json = response.body.string() ?: throw Exception("Empty response body")
                // Decrypt before logging and parsing, so both see plain JSON.
                json = if (serverEncryption) ObfuseTableBase64.ObfuseBase64(json) else json // 动态解密
                if (CommonConfig.DEBUG_MODE) LogUtils.debug(
                    "YZ_NET",
                    "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(json)} ${params.url}"
                )
                // 构建成功的 HttpResult
                val data = HttpGson.getBean(
                    RespGiftInteractionTaskComplete::class.java, json, urlcode
                ).apply {
                    urlId = params.urlId
                    if (CommonConfig.DEBUG_MODE) orgJson = json
                }
                // 请求成功，通知连接成功
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                // 记录接口日志
                if (recode) {
                    // Logging errors are swallowed here. Otherwise they would reach the outer
                    // catch and turn a parsed success into a Failure.
                    try {
                        // 查找日志记录实体
                        val logBean = iNetApp?.findLogBean(params.urlId)
                        logBean?.code = data.code
                        if (logBean != null) logBean.msg = data.msg ?: ""
                        // 上传日志记录
                        iNetApp?.reportManager?.upLoad(2, logBean)
                    } catch (e: Exception) { /* 忽略记录接口日志时的异常 */  }
                }

                return YzNetUtilsKt.HttpResult.Success(data)
            }
        } catch (ioException: IOException) {
            // 处理网络请求异常
            ioException.printStackTrace()
            // On the last attempt, report failure instead of scheduling another retry.
            if (i >= autoRetryTime) {
                // 达到最大重试次数，通知连接失败
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(ioException, params.urlId))
            }

            // 重试次数增加，并记录重试日志
            val tryCount = i + 1
            LogUtils.i("请求失败，开始第" + tryCount + "次重试: " + params.fullUrl)

            // 如果需要检查网络状态，则等待网络恢复
            if (ensureNetworkAvailable) {
                // This loop has no upper bound and suspends until the network is reported
                // available. Cancellation is observed inside delay.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000) // 每2秒检查一次网络状态
                }
            }

            // 暂停后重试
            delay(3000) // 延迟3秒后再进行下一次重试
        } catch (exception: Exception) {
            exception.printStackTrace()
            // 记录接口日志加异常
            if (recode) {
                // A logging error is kept inside this catch so that onConnectFail and the Failure
                // return still happen.
                try {
                    // 查找日志记录实体
                    val logBean = iNetApp?.findLogBean(params.urlId)
                    logBean?.code = -2 // 错误码
                    // 错误信息 - 非网络错误
                    logBean?.msg = "非网络错误${YzNetUtilsKt.getStackTraceAsString(exception)}"
                    logBean?.logCode = params.urlId // Log标识
                    // 上传日志记录
                    iNetApp?.reportManager?.upLoad(2, logBean)
                } catch (e: Exception) { /* 忽略记录接口日志时的异常 */  }
            }
            // 通知连接失败
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()

            // 处理其他异常
            return YzNetUtilsKt.HttpResult.Failure(NetException(exception, params.urlId))
        }
    }

    // Reached only when autoRetryTime is negative, because every attempt either returns or
    // retries.
    throw IllegalStateException("Unexpected code path")
}
