/*
 * Posts the fields of YzNetParams as a form and parses the reply into RespInvitationMineInfo,
 * wrapped in HttpResult. Only an IOException leads to a retry, after a 3-second pause and, if
 * asked, a wait for the network; any other exception fails at once. Success and failure are both
 * reported to YzHttpConnection's connection listener. When the INetApp report manager turns on
 * interface logging, the outcome is written into the log bean for the URL id and uploaded.
 */
package com.caldalio.invitation.http

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.invitation.RespInvitationMineInfo
import com.caldalio.entity.log.InterfaceLogBean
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

/**
 * 请求我的邀请信息，网络异常时按 autoRetryTime 重试
 */
internal suspend fun requestMine(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): HttpResult<RespInvitationMineInfo> {
    val formBodyBuilder = FormBody.Builder()
    for (entry in params.getParamsMap().entries) {
        formBodyBuilder.add(entry.key, entry.value)
    }

    //日志收集相关
    val singleton: INetApp? =
        SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    val reportManager = singleton?.reportManager
    // Logging is on only when the singleton and its report manager both exist and
    // recordInterfaceLog is true.
    val recordInterfaceLog =
        singleton != null && reportManager != null && reportManager.recordInterfaceLog

    // The request is built once, outside the loop, so every retry sends the same body and URL.
    val okBuilder = Request.Builder()
    val request = okBuilder
        .post(formBodyBuilder.build())
        .url(params.getUrl())
        .build()

    // The range includes both ends, so autoRetryTime = 2 gives attempts i = 0, 1 and 2: one call
    // plus two retries.
    for (i in 0..autoRetryTime) {
        try {
            // quickly asks for a client from newClient(3000L) on each attempt instead of the
            // shared api() client.
            val client = if (quickly)
                OkHttpProvider.newClient(3000L)
            else
                OkHttpProvider.api()
            client.newCall(request).execute().use { response ->
                val responseBody = response.body
                // A null body throws a plain Exception, which goes to the non-network branch below
                // and is not retried.
                var json = responseBody?.string() ?: throw Exception("Empty response body")

                // The raw text goes through ObfuseTableBase64.ObfuseBase64 before parsing only
                // when serverEncryption is set.
                if (serverEncryption) {
                    json = ObfuseTableBase64.ObfuseBase64(json)
                }

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(json) + " " + params.getUrl())
                }

                val baseBean = HttpGson.getBean(RespInvitationMineInfo::class.java, json, urlcode)
                baseBean.urlId = params.getUrlId()

                if (CommonConfig.DEBUG_MODE) baseBean.orgJson = json
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                //收集日志
                if (recordInterfaceLog) {
                    try {
                        val interfaceLogBean: InterfaceLogBean? = singleton?.findLogBean(params.getUrlId())
                        interfaceLogBean?.code = baseBean.code
                        interfaceLogBean?.msg = if (baseBean.msg != null) baseBean.msg else ""
                        singleton?.reportManager?.upLoad(2, interfaceLogBean)
                    } catch (e: Exception) {
                    }

                }
                return HttpResult.Success(baseBean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Only the last attempt reports failure, so with autoRetryTime = 0 the first
            // IOException returns Failure.
            if (i >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.getUrlId()))
            }
            LogUtils.i("请求失败，开始第${i + 1}次重试: ${params.getFullUrl()}")
            if (ensureNetworkAvailable) {
                // Polls every 2 seconds for as long as the network stays unavailable, then still
                // waits the fixed 3 seconds below.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000) // 每 2 秒检测一次网络
                }
            }
            delay(3000)
        } catch (e: Exception) {
            e.printStackTrace()
            //收集日志
            if (recordInterfaceLog) {
                try {
                    val interfaceLogBean: InterfaceLogBean? = singleton?.findLogBean(params.getUrlId())
                    // -2 marks a non-network failure, while the success path copies the server's
                    // own code into the bean.
                    interfaceLogBean?.code = -2
                    interfaceLogBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    interfaceLogBean?.logCode = params.getUrlId()
                    singleton?.reportManager?.upLoad(2, interfaceLogBean)
                } catch (e1: java.lang.Exception) {
                }

            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.getUrlId()))
        }
    }

    // Reached only when autoRetryTime is negative, because 0..autoRetryTime is then empty.
    // Otherwise every attempt returns or retries, and the last one always returns.
    throw IllegalStateException("Unexpected code path")
}
