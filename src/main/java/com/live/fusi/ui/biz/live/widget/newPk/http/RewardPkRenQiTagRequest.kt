/*
 * Posts the form parameters of YzNetParams to its url and parses the reply into a PkRenQiTag
 * wrapped in HttpResult. An IOException is retried up to autoRetryTime extra times with a 3-second
 * pause, and it can first wait for the network to come back. Any other exception ends the call at
 * once with a Failure. Both success and final failure are reported to the YzHttpConnection
 * callback, and the outcome is uploaded against urlId when the INetApp report manager records
 * interface logs.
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
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.utils.LogUtils
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkRenQiTag
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

suspend fun YzNetParams.requestRewardPkRenQiTag(
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): HttpResult<PkRenQiTag> {

    val body =
        FormBody.Builder().also { b ->
            paramsMap.forEach { (k, v) ->
                b.add(
                    k, v
                )
            }
        }

    val netApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // This is false when no INetApp singleton or report manager is present, which turns off all
    // log uploads below.
    val recorder = netApp?.reportManager?.recordInterfaceLog == true


    // The request is built once and reused on every attempt.
    val request = Request.Builder().post(body.build()).url(url).build()


    // The range 0..autoRetryTime gives autoRetryTime + 1 attempts, so a value of 2 runs attempts
    // 0, 1 and 2.
    for (attempt in 0..autoRetryTime) {
        try {
            // When quickly is set, each attempt gets a new client from newClient(3000). Otherwise
            // it uses api().
            val client =
                if (quickly) OkHttpProvider.newClient(3000)
                else OkHttpProvider.api()
            // The use block closes the response even when decoding or parsing throws.
            client.newCall(request).execute().use {
                var json = it.body!!.string() ?: throw Exception("Empty response body")
                if (serverEncryption) {
                    json = ObfuseTableBase64.ObfuseBase64(json)
                }

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(json)} $url")
                }
                val respBase: PkRenQiTag = HttpGson.getBean(PkRenQiTag::class.java, json, urlcode)
                respBase.urlId = urlId
                if (CommonConfig.DEBUG_MODE) {
                    // This keeps the text after any ObfuseBase64 step, not the raw body.
                    respBase.orgJson = json
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                if (recorder) {
                    // Logging errors are swallowed so they cannot turn a parsed success into a
                    // failure.
                    try {
                        val logBean = netApp?.findLogBean(urlId)
                        logBean?.code = respBase.code
                        logBean?.msg = respBase.msg ?: ""
                        netApp?.reportManager?.upLoad(2, logBean)
                    } catch (_: Exception) {
                    }
                }

                return HttpResult.Success(respBase)
            }


        } catch (e: IOException) {
            e.printStackTrace()
            // The attempt equals autoRetryTime only on the last pass.
            if (attempt >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, urlId))
            } else {
                LogUtils.i("请求失败，开始第${attempt + 1}次重试: $fullUrl")
                if (ensureNetworkAvailable){
                    // This polls every 2 seconds with no upper limit until the network is
                    // available.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }
                delay(3000)
            }
        } catch (e: Exception) {
            // Non-IO exceptions, such as a parse failure, skip the retry loop entirely.
            e.printStackTrace()
            if (recorder) {
                try {

                    val logBean = netApp?.findLogBean(urlId)
                    // The code -2 sets these failures apart in the uploaded log from codes the
                    // server returned.
                    logBean?.code = -2
                    logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = urlId
                    netApp?.reportManager?.upLoad(2, logBean)
                } catch (_: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, urlId))
        }
    }
    // This is reached only when autoRetryTime is negative, because the loop range is then empty.
    error("Unexpected code path")
}
