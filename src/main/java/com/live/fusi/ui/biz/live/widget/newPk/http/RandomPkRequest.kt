/*
 * Posts the fields of a YzNetParams as a form to its URL and parses the reply into a RandomPkBean
 * wrapped in HttpResult. Only IOException is retried, with optional waiting for the network; any
 * other exception fails at once. Success and failure are reported to the connection listener and,
 * when interface logging is enabled, to the report manager under the params' urlId.
 */
package com.live.fusi.ui.biz.live.widget.newPk.http

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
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
import com.live.fusi.ui.biz.live.widget.newPk.entity.RandomPkBean

import java.io.IOException

import kotlinx.coroutines.delay

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

suspend fun requestRandomPk(params: YzNetParams,autoRetryTime: Int,
                                       quickly: Boolean = false,ensureNetworkAvailable: Boolean = true,serverEncryption: Boolean = false,urlcode: Boolean = true): HttpResult<RandomPkBean> {
    // Every map entry becomes a form field; the request is built once and reused for each attempt.
    val builder = FormBody.Builder()
    for ((key, value) in params.getParamsMap()) {
        builder.add(key, value)
    }

    val mInterfaceLogBean = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // A missing singleton or reportManager turns logging off.
    val isRecordLog = mInterfaceLogBean?.reportManager?.recordInterfaceLog ?: false

    val request = Request.Builder()
        .post(builder.build())
        .url(params.getUrl())
        .build()

    // The inclusive range makes autoRetryTime + 1 attempts, so 2 gives attempts 0, 1 and 2; a
    // negative value runs none and reaches the trailing throw.
    for (i in 0..autoRetryTime) {
        try {
            // The client is chosen again on each attempt: a new one built with 3000 when quickly
            // is set, otherwise the shared api client.
            val client: OkHttpClient = if (quickly)
                OkHttpProvider.newClient(3000)
            else
                OkHttpProvider.api()

            // use closes the response on return and on throw.
            client.newCall(request).execute().use { response ->
                var json: String? =
                    response.body?.string() ?: throw Exception("Empty response body")
                // The body is passed through ObfuseBase64 before it is logged or parsed.
                if (serverEncryption) {
                    json = ObfuseTableBase64.ObfuseBase64(json)
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(json) + " " + params.getUrl()
                    )
                }
                // urlcode is handed straight to HttpGson.getBean.
                val baseBean =
                    HttpGson.getBean(RandomPkBean::class.java, json, urlcode)
                baseBean.urlId = params.getUrlId()
                if (CommonConfig.DEBUG_MODE) {
                    baseBean.orgJson = json
                }
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectSuccess()

                // Upload errors are swallowed so logging cannot turn a parsed reply into a
                // failure.
                if (isRecordLog) {
                    try {
                        val mInterfaceLogBean2: InterfaceLogBean? =
                            mInterfaceLogBean?.findLogBean(params.getUrlId())
                        mInterfaceLogBean2?.code = baseBean.code
                        mInterfaceLogBean2?.msg =
                            if (null != baseBean.msg) baseBean.msg else ""
                        mInterfaceLogBean?.reportManager?.upLoad(
                            2,
                            mInterfaceLogBean2
                        )
                    } catch (ee: java.lang.Exception) {
                    }
                }

                return HttpResult.Success(baseBean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Only an IOException with attempts left leads to another try; the last one becomes a
            // Failure.
            if (i < autoRetryTime) {
                LogUtils.i("请求失败，开始第" + (i + 1) + "次重试: " + params.getFullUrl())
                if (ensureNetworkAvailable) {
                    // Polls every 2 seconds, with no limit, until the network is back.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        kotlinx.coroutines.delay(2000)
                    }
                }
                // A fixed 3 second pause then comes before the next attempt.
                kotlinx.coroutines.delay(3000)
            } else {
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.getUrlId()))
            }
        } catch (e: Exception) {
            // Non-IO errors, such as parse failures or an empty body, end the call at once and are
            // logged with code -2 and the stack trace.
            e.printStackTrace()

            if (isRecordLog) {
                try {
                    val mInterfaceLogBean2: InterfaceLogBean? =
                        mInterfaceLogBean?.findLogBean(params.getUrlId())
                    mInterfaceLogBean2?.code = -2
                    mInterfaceLogBean2?.msg =
                        "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    mInterfaceLogBean2?.logCode = params.getUrlId()
                    mInterfaceLogBean?.reportManager?.upLoad(2, mInterfaceLogBean2)
                } catch (ee: java.lang.Exception) {
                }
            }

            YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.getUrlId()))
        }
    }

    // fallback (理论上不会执行到这里)
    throw IllegalStateException("Unexpected code path")
}
