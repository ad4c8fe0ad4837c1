/*
 * Posts a form request for the live score history of one date and wraps the parsed reply in an
 * HttpResult. The work runs on the IO dispatcher. NetParamHelper's parameters become the form
 * body, and the response body is transformed and parsed by HttpGson into RespLivesScoreHistory.
 * Success or failure is then reported to the YzHttpConnection listener. An optional INetApp
 * singleton decides whether outcomes are uploaded through its reportManager. An IOException may be
 * retried within a loop bounded by autoRetryTime, while any other exception ends the call at once.
 */
package com.live.fusi.net.Iam

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.imanchor.RespLivesScoreHistory
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.utils.LogUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request

object HttpUtils {


    suspend fun requestLiveScoreHistory(
        dateStr: String,
    ): YzNetUtilsKt.HttpResult<RespLivesScoreHistory> {
        // Request options: no automatic retries, normal client, encrypted and URL-encoded response
        val autoRetryTime = 0
        // When true, the call uses a client from OkHttpProvider.newClient(3000) instead of the
        // shared api() client.
        val quickly = false
        // When true, a retry first waits in 2-second steps until YzNetUtilsKt.isNetworkAvailable
        // reports a network.
        val ensureNetworkAvailable = false
        val serverEncryption = true
        val urlcode = true
        val netParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_LIVE_SCORE_HISTORY)
        netParam.add("dateStr", dateStr)
        LogUtils.debug("YZ_NET", "KT请求的连接：" + netParam.getFullUrl())
        return withContext(Dispatchers.IO) {
            val formBody = FormBody.Builder().apply {
                // Every entry of the parameter map, including dateStr added above, becomes a form
                // field, while the request URL comes from getUrl() without them.
                for ((key, value) in netParam.getParamsMap()) {
                    add(key, value)
                }
            }.build()
            val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            // If the INetApp singleton or its reportManager is missing, isUpload stays false and
            // no log upload is attempted.
            val isUpload = app?.reportManager?.recordInterfaceLog ?: false
            val request = Request.Builder().post(formBody).url(netParam.getUrl()).build()
            // The range 0..autoRetryTime runs autoRetryTime + 1 attempts, so with autoRetryTime =
            // 0 there is exactly one attempt.
            for (attempt in 0..autoRetryTime) {
                try {
                    val client = if (quickly) OkHttpProvider.newClient(3000) else OkHttpProvider.api()
                    // use closes the response even when transforming or parsing throws.
                    client.newCall(request).execute().use { response ->
                        var serverJson = response.body!!.string() ?: throw Exception("Empty response body")
                        if (serverEncryption) {
                            serverJson = ObfuseTableBase64.ObfuseBase64(serverJson)
                        }
                        if (CommonConfig.DEBUG_MODE) {
                            LogUtils.debug("YZ_NET","校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(serverJson) + " " + netParam.getUrl())
                        }

                        // urlcode is passed through to getBean. The result is cast to BaseBean so
                        // urlId and the raw JSON can be set, then cast back for the Success
                        // result.
                        val bean = HttpGson.getBean(RespLivesScoreHistory::class.java, serverJson, urlcode) as BaseBean
                        bean.urlId = netParam.getUrlId()
                        if (CommonConfig.DEBUG_MODE) {
                            bean.setOrgJson(serverJson)
                        }

                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                        if (isUpload) {
                            // Any exception from the log upload is swallowed, so it never changes
                            // the result returned to the caller.
                            try {
                                val bean1 = app?.findLogBean(netParam.getUrlId())
                                bean1?.code = bean.code
                                bean1?.msg = bean.msg ?: ""
                                app?.reportManager?.upLoad(2, bean1)
                            } catch (_: Exception) { }
                        }

                        return@withContext YzNetUtilsKt.HttpResult.Success(bean as RespLivesScoreHistory)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // With autoRetryTime = 2, attempts 0 and 1 log, wait 3 seconds and loop again,
                    // while attempt 2 reports failure and returns Failure.
                    if (attempt < autoRetryTime) {
                        val retryCount = attempt + 1
                        LogUtils.i("请求失败，开始第${retryCount}次重试: ${netParam.getFullUrl()}")
                        if (ensureNetworkAvailable) {
                            while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                                LogUtils.i("网络不可用，等待恢复后再重试...")
                                delay(2000)
                            }
                        }
                        delay(3000)
                    } else {
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                        return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, netParam.getUrlId()))
                    }
                } catch (e: Exception) {
                    // Non-IO errors such as a parse failure are never retried. When uploading is
                    // on, they are logged with code -2 and the stack trace.
                    e.printStackTrace()
                    if (isUpload) {
                        try {
                            val bean1 = app?.findLogBean(netParam.getUrlId())
                            bean1?.code = -2
                            bean1?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                            bean1?.logCode = netParam.getUrlId()
                            app?.reportManager?.upLoad(2, bean1)
                        } catch (_: Exception) { }
                    }
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, netParam.getUrlId()))
                }
            }
            // Every path through the last attempt returns, so this line is only a guard after the
            // loop.
            error("Unexpected code path")
        }
    }


}
