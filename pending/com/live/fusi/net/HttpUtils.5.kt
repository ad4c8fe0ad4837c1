package com.live.fusi.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.live.RespLiveGashStation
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

/**
 * 发送HTTP请求 for LiveGash
 * @param params 网络请求参数
 * @param autoRetryTime 自动重试次数，默认为0（不重试）
 * @param quickly 是否快速请求，默认为true
 * @param ensureNetworkAvailable 是否确保网络可用，默认为false
 * @param serverEncryption 是否使用服务器加密，默认为false
 * @param urlcode 是否进行URL编码，默认为false
 * @return HttpResult 包含请求结果或异常信息
 */
suspend fun requestLiveGash(
    params: YzNetParams,
    autoRetryTime: Int = 0,
    quickly: Boolean = true,
    ensureNetworkAvailable: Boolean = false,
    serverEncryption: Boolean = false,
    urlcode: Boolean = false
): HttpResult<RespLiveGashStation> {
    val builder = FormBody.Builder()
    params.paramsMap.forEach { (key, value) ->
        builder.add(key, value)
    }
    val listener = SingletonServiceHelper.getInstance().getSingleton<INetApp>(INetApp::class.java)
    val LogOpen = listener?.reportManager?.recordInterfaceLog == true
    // Built once and reused by every attempt, so each retry sends the same form body.
    val request = Request.Builder().post(builder.build()).url(params.url).build()

    // Runs autoRetryTime + 1 attempts, so the default 0 means one attempt. Only an IOException
    // leads to a retry. Any other exception, such as the empty-body error below, fails at once.
    for (i in 0..autoRetryTime) {
        try {
            val client = if (quickly) OkHttpProvider.newClient(3000) else OkHttpProvider.api()
            val response = client.newCall(request).execute()

            response.use {
                // 使用 use 扩展函数自动关闭资源
                var json = response.body?.string() ?: throw Exception("Empty response body")

                // 是否使用服务器加密
                if (serverEncryption) {
                    // Decoded before logging and parsing, so both see the decoded text.
                    json = ObfuseTableBase64.ObfuseBase64(json)  // 服务器加密解密
                }

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(json) + " " + params.url)
                }

                val data = HttpGson.getBean(RespLiveGashStation::class.java, json, urlcode)
                data.setUrlId(params.getUrlId()) // 给请求标识浅打一下
                if (CommonConfig.DEBUG_MODE) {
                    data.setOrgJson(json)
                }

                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                // 上传数据
                if (LogOpen) {
                    // A failed log upload is ignored and does not turn a parsed response into a
                    // failure.
                    try {
                        val bean = listener?.findLogBean(params.urlId)
                        bean?.code = data.code
                        bean?.msg = data.msg ?: ""
                        listener?.reportManager?.upLoad(2, bean)
                    } catch (e: Exception) {
                    }
                }

                // Returning inside use closes the response before the result leaves the function.
                return HttpResult.Success(data)
            }
        } catch (e: IOException) {
            e.printStackTrace()  // 输出异常堆栈跟踪信息

            // 捕获 IO 异常
            if (i < autoRetryTime) {
                // One-based retry number for the log: the first failure (i = 0) logs retry 1.
                val count = i + 1
                LogUtils.i("请求失败，开始第" + count + "次重试: " + params.fullUrl) // 输出重试日志信息

                // 确保网络可用
                if (ensureNetworkAvailable) {
                    // Waits with no upper limit until the network comes back. The 3-second delay
                    // still follows.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...") // 输出等待日志信息
                        delay(2000) // 等待 2 秒
                    }
                }
                delay(3000) // 等待 3 秒
            } else {
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
                return HttpResult.Failure(
                    NetException(e, params.getUrlId())
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // 上传数据
            if (LogOpen) {
                try {
                    val bean = listener?.findLogBean(params.urlId)
                    bean?.code = -2
                    bean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    bean?.logCode = params.urlId
                    listener?.reportManager?.upLoad(2, bean)
                } catch (ex: Exception) {
                }
            }
            YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
            return HttpResult.Failure(
                NetException(e, params.getUrlId())
            )
        }
    }
    // Never reached for autoRetryTime >= 0, because the last attempt always returns. A negative
    // value skips the loop and throws here.
    error("Unexpected code path")
}
