/*
 * Sends a form-encoded POST built from YzNetParams and parses the reply into a PkModeEntity,
 * wrapped in an HttpResult. An IOException is retried up to autoRetryTime extra times with a
 * 3-second pause, optionally after waiting for the network to return. Any other exception fails at
 * once. Success and final failure are both reported to the YzHttpConnection listener. When
 * interface logging is on, the log bean found by the url id gets the result code and message and
 * is uploaded.
 */
package com.live.fusi.ui.biz.live.widget.newPk.http

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.log.ILogBean
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.utils.LogUtils
import com.live.common.entity.pk.PkModeEntity
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import java.io.IOException

/**
 * 游戏玩法 网络请求
 */
suspend fun requestGamePlay(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<PkModeEntity> {
    // Every entry of paramsMap becomes a form field. The request is built once and reused for each
    // attempt.
    val formBuilder = FormBody.Builder()
    for ((key, value) in params.paramsMap) {
        formBuilder.add(key, value)
    }
    val netApp = SingletonServiceHelper.getInstance()
        .getSingleton(INetApp::class.java)
    // Read once before any attempt; false when no INetApp singleton is registered.
    val isWriteLog = netApp?.reportManager?.recordInterfaceLog ?: false

    val request = Request.Builder().post(formBuilder.build()).url(params.getUrl()).build()

    // The range is inclusive, so autoRetryTime 2 allows up to 3 attempts, and 0 allows exactly
    // one.
    for (attempt in 0..autoRetryTime) {
        try {
            // With quickly set, each attempt gets a new client built with 3000; otherwise the
            // shared api client is used.
            val client = if (quickly) OkHttpProvider.newClient(3000) else OkHttpProvider.api()
            client.newCall(request).execute().use { response ->
                var json = response.body!!.string() ?: throw Exception("Empty response body")

                // The body must be transformed before parsing, because the parser only sees the
                // transformed string.
                if (serverEncryption) json = ObfuseTableBase64.ObfuseBase64(json)

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(json) + " " + params.getUrl())
                }

                val baseBean =
                    HttpGson.getBean(PkModeEntity::class.java, json, urlcode)as PkModeEntity
                // Tags the parsed entity with the request's url id.
                baseBean.setUrlId(params.getUrlId())

                if (CommonConfig.DEBUG_MODE) {
                    baseBean.setOrgJson(json)
                }

                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectSuccess()

                if (isWriteLog) {
                    try {
                        val logBean = netApp?.findLogBean(params.getUrlId())
                        if (logBean != null) {
                            logBean.code = baseBean.code
                        }
                        if (logBean != null) {
                            logBean.msg = baseBean.msg ?: ""
                        }
                        netApp?.reportManager?.upLoad(
                            2,
                            logBean as ILogBean?
                        )
                    } catch (e: Exception) {
                    }
                }

                return YzNetUtilsKt.HttpResult.Success(baseBean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // On the final attempt (attempt equals autoRetryTime) the failure is reported instead
            // of retried.
            if (attempt >= autoRetryTime) {
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.getUrlId()))
            }
            LogUtils.i("请求失败，开始第" + (attempt + 1) + "次重试: " + params.getFullUrl())
            if (ensureNetworkAvailable) {
                // Polls every 2 seconds with no limit, so the coroutine stays suspended until the
                // network is back or the coroutine is cancelled.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }
            delay(3000)
        } catch (e: Exception) {
            // Non-IO failures, such as parse errors, are never retried. The log records code -2
            // with the stack trace.
            e.printStackTrace()
            if (isWriteLog) {
                try {
                    val logBean = netApp?.findLogBean(params.getUrlId())
                    logBean?.code = -2
                    logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.getUrlId()
                    netApp?.reportManager?.upLoad(
                        2,
                        logBean as ILogBean?
                    )
                } catch (ignored: Exception) {
                }
            }
            YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.getUrlId()))
        }
    }
    // Every path through the final attempt returns, so this line is reached only if the loop ends
    // without returning.
    throw IllegalStateException("Unexpected code path")
}
