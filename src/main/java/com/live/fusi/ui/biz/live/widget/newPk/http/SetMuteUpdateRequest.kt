/*
 * Posts the form fields from params as a request and turns the reply into a BaseBean wrapped in an
 * HttpResult. Attempts run in a loop. An IOException is retried while retries remain, optionally
 * after waiting for the network. Any other exception ends the loop at once with a Failure. Success
 * and failure are both reported to the connection listener, and when interface logging is on the
 * outcome is uploaded through the report manager.
 */
package com.live.fusi.ui.biz.live.widget.newPk.http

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

suspend fun setMuteUpdateRequest(
    params: YzNetParams, autoRetryTime: Int, quickly: Boolean,
    ensureNetworkAvailable: Boolean, serverEncryption: Boolean, urlcode: Boolean
): YzNetUtilsKt.HttpResult<BaseBean> {
    val formBody = FormBody.Builder()
    for ((key, value) in params.paramsMap) {
        formBody.add(key, value)
    }
    val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Read once before the loop, so every attempt uses the same logging choice.
    val recordInterfaceLog = iNetApp?.reportManager?.recordInterfaceLog == true
    // The request is built once and reused for each attempt.
    val request = Request.Builder().post(formBody.build()).url(params.url).build()

    var attempt = 0
    // attempt counts from 0 up to autoRetryTime, so autoRetryTime = 2 allows up to three calls and
    // 0 allows a single call with no retry.
    while (attempt <= autoRetryTime) {
        try {
            // When quickly is set, each attempt gets a client made with 3000L instead of the
            // shared api client.
            val client = if (quickly) OkHttpProvider.newClient(3000L)
            else OkHttpProvider.api()

            val response = client.newCall(request).execute()
            // use closes the response on every exit from the block, including the return inside
            // it.
            response.use {
                val responseBody = it.body!!.string()

                if (responseBody == null) throw Exception("Empty response body")
                var cleanedJson = responseBody
                if (serverEncryption) {
                    cleanedJson = ObfuseTableBase64.ObfuseBase64(responseBody)
                }

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(cleanedJson) + " " + params.url
                    )
                }

                // urlcode is passed to HttpGson.getBean unchanged.
                val baseBean =
                    HttpGson.getBean(BaseBean::class.java, cleanedJson, urlcode) as BaseBean
                baseBean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    baseBean.orgJson = cleanedJson
                }

                // 成功时的回调
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                if (recordInterfaceLog) {
                    // Errors while logging are swallowed, so they cannot turn a parsed success
                    // into a failure.
                    try {
                        val interfaceLogBean = iNetApp?.findLogBean(params.urlId)
                        interfaceLogBean?.code = baseBean.code
                        interfaceLogBean?.msg = baseBean.msg ?: ""
                        iNetApp?.reportManager?.upLoad(2, interfaceLogBean)
                    } catch (ignored: Exception) {
                    }
                }
                return YzNetUtilsKt.HttpResult.Success(baseBean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // With autoRetryTime = 1, the first IOException raises attempt to 1 and retries. A
            // second IOException fails this check and returns a Failure.
            if (attempt < autoRetryTime) {
                attempt++
                LogUtils.i("请求失败，开始第${attempt}次重试: " + params.fullUrl)
                if (ensureNetworkAvailable) {
                    // Polls every 2 s and keeps looping until isNetworkAvailable returns true.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000) // 每2秒检查一次网络
                    }
                }
                // A fixed 3 s pause comes before each retry, after any network wait.
                delay(3000)
                continue
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        } catch (e: Exception) {
            e.printStackTrace()
            if (recordInterfaceLog) {
                try {
                    val interfaceLogBean = iNetApp?.findLogBean(params.urlId)
                    interfaceLogBean?.code = -2
                    interfaceLogBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    interfaceLogBean?.logCode = params.urlId
                    iNetApp?.reportManager?.upLoad(2, interfaceLogBean)
                } catch (ignored: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Each pass either returns or continues with attempt still within autoRetryTime, so the loop
    // never ends on its own.
    error("Unexpected code path")
}
