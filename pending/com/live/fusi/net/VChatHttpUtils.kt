package com.live.fusi.net

import com.caldalio.ObfuseTableBase64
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
import com.live.fusi.entity.net.RespCallConsumeBean
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

object VChatHttpUtils {
    suspend fun requestCallConsume(
        params: YzNetParams,
        autoRetryTime: Int,
        quickly: Boolean,
        ensureNetworkAvailable: Boolean,
        serverEncryption: Boolean,
        urlcode: Boolean,
    ): YzNetUtilsKt.HttpResult<RespCallConsumeBean> {
        val formBody = FormBody.Builder()
        val params1 = params.paramsMap
        for ((key, value) in params1) {
            formBody.add(key, value)
        }
        val netApp = SingletonServiceHelper.getInstance()
            .getSingleton(INetApp::class.java)
        // Read once before any attempt and kept for all retries.
        var isRecord = false
        if (netApp != null) {
            isRecord = netApp.reportManager?.recordInterfaceLog ?: false
        }
        // The request is built once and resent unchanged on every attempt.
        val request = Request.Builder()
            .post(formBody.build())
            .url(params.url)
            .build()
        // The range is inclusive, so there are autoRetryTime + 1 attempts: 0 gives one attempt and
        // 2 gives three. A negative value skips the loop.
        for (i in 0..autoRetryTime) {
            try {
                //0x01 快速访问
                val httpClient: OkHttpClient
                if (quickly) {
                    // A new client is created on each attempt, with a 3000 ms timeout.
                    httpClient = OkHttpProvider.newClient(3 * 1000L)
                } else {
                    httpClient = OkHttpProvider.api()
                }
                val response =
                    httpClient.newCall(request).execute()
                // use closes the response even when decoding or parsing throws.
                return response.use {
                    val bodyString = it.body?.string() ?: throw Exception("Empty response body")
                    var waititingJson: String? = null
                    if (serverEncryption) {
                        waititingJson = bodyString.let { ObfuseTableBase64.ObfuseBase64(it) }
                    } else {
                        waititingJson = bodyString
                    }
                    // The URL decoding here only affects the logged text. The parser still
                    // receives waititingJson as it is.
                    if (CommonConfig.DEBUG_MODE) {
                        LogUtils.debug(
                            "YZ_NET",
                            "校正反斜杠Json数据："+ URLEncodeUtils.decodeURL(waititingJson) + " " + params.url
                        )
                    }
                    val respOnLiveBean = HttpGson.getBean(
                        RespCallConsumeBean::class.java,
                        waititingJson,
                        urlcode
                    )
                    respOnLiveBean.urlId = params.urlId
                    //0x02 如果是debug就设置原始Json数据 ,非Debug不需要数据
                    if (CommonConfig.DEBUG_MODE) {
                        respOnLiveBean.orgJson = waititingJson
                    }
                    YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectSuccess()
                    //如果记录日志，更新通道日志
                    if (isRecord) {
                        // Failures while reporting the log are swallowed, so they cannot turn a
                        // parsed response into a failure.
                        try {
                            val bean = netApp?.findLogBean(params.urlId)
                            bean?.setCode(respOnLiveBean.code)
                            bean?.setMsg(respOnLiveBean?.msg ?: "")
                            netApp?.reportManager?.upLoad(2, bean)
                        } catch (ee: java.lang.Exception) {

                        }
                    }
                    YzNetUtilsKt.HttpResult.Success(respOnLiveBean)
                }
            } catch (e: IOException) {
                // 请求失败，进行重试
                e.printStackTrace()
                // Only IOException reaches this retry path. An empty body, a parse error or any
                // other exception fails at once without retrying.
                if (i < autoRetryTime) {
                    val retryCount = i + 1
                    LogUtils.i("请求失败，开始第${retryCount}次重试: ${params.fullUrl}")
                    // Polls every 2 s with no upper limit until the network is available again.
                    // Only then does the fixed 3 s delay run.
                    if (ensureNetworkAvailable) {
                        // 等待网络恢复
                        while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2000)
                        }
                    }
                    // 添加延迟机制，避免频繁重试
                    delay(3000) // 毫秒
                } else {
                    // 重试次数用完，返回错误
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
                }
            } catch (e: java.lang.Exception) {
                //不是网络异常捕获
                e.printStackTrace()
                if (isRecord) {
                    try {
                        val bean = netApp?.findLogBean(params.urlId)
                        bean?.setCode(-2)
                        bean?.setMsg("非网络错误" + YzNetUtilsKt.getStackTraceAsString(e))
                        bean?.setLogCode(params.urlId)
                        netApp?.reportManager?.upLoad(2, bean)
                    } catch (ee: java.lang.Exception) {
                    }
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
        }
        // This is reached only when autoRetryTime is negative, because the last attempt always
        // returns either success or failure.
        throw IllegalStateException("Unexpected code path")
    }
}
