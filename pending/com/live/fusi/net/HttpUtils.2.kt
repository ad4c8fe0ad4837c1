package com.live.fusi.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.RespCheckIp
import com.caldalio.entity.log.InterfaceLogBean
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
 * 校正IP请求挂起函数，网络异常时按次数重试
 */
suspend fun requestCheckIp(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<RespCheckIp> {
    val builder = FormBody.Builder()
    params.paramsMap.forEach { (key, value) ->
        builder.add(key, value)
    }

    val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Without an INetApp, interface logging is skipped.
    val canReqLog = iNetApp?.reportManager?.recordInterfaceLog ?: false

    // Built once and reused, so every retry sends the same form body.
    val request = Request.Builder()
        .post(builder.build())
        .url(params.url)
        .build()

    val resultClass = RespCheckIp::class.java

    // Runs autoRetryTime + 1 attempts, so 0 means one attempt and 2 means up to three; a negative
    // value runs none and falls through to the final throw.
    for (i in 0..autoRetryTime) {
        try {
            val response = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()

            response.newCall(request).execute().use { res ->
                val json = res.body?.string() ?: throw Exception("Empty response body")
                // Decoding must come before the debug log and the parse, which both expect the
                // plain JSON.
                val finalJson = if (serverEncryption) ObfuseTableBase64.ObfuseBase64(json) else json

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(finalJson) + " " + params.url
                    )
                }

                val bean = HttpGson.getBean<RespCheckIp>(resultClass, finalJson, urlcode)
                bean.urlId = params.urlId

                if (CommonConfig.DEBUG_MODE) { bean.orgJson = finalJson }

                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectSuccess()

                if (canReqLog) {
                    try {
                        val logBean: InterfaceLogBean? = iNetApp?.findLogBean(params.urlId)
                        logBean?.code = bean.code
                        logBean?.msg = bean.msg ?: ""
                        iNetApp?.getReportManager()?.upLoad(2, logBean)
                    } catch (e: Exception) { }
                }
                return YzNetUtilsKt.HttpResult.Success(bean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Only the last attempt reports onConnectFail; earlier IOExceptions just log and
            // retry.
            if (i >= autoRetryTime) {
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
            LogUtils.i("请求失败，开始第${i + 1}次重试: ${params.fullUrl}")
            if (ensureNetworkAvailable) {
                // Polls every 2 seconds with no upper bound, so the coroutine waits here until the
                // network returns or it is cancelled.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }
            delay(3000)
        } catch (e: Exception) {
            e.printStackTrace()
            if (canReqLog) {
                try {
                    val logBean: InterfaceLogBean? = iNetApp?.findLogBean(params.urlId)
                    logBean?.code = -2
                    logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.urlId
                    iNetApp?.getReportManager()?.upLoad(2, logBean)
                } catch (ex: Exception) { }
            }
            YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    throw IllegalStateException("Unexpected code path")
}
