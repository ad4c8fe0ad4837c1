/*
 * Sends one form-encoded POST built from params and turns the reply into an HttpResult of
 * RespGiftInteractionItemData. The body is optionally decoded with ObfuseTableBase64 and then
 * parsed by HttpGson. An IOException is retried after waiting for the network and a fixed delay.
 * Any other exception fails at once. Each outcome is reported to the connection listener, and,
 * when enabled, to the interface log.
 */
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
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.utils.LogUtils
import com.live.fusi.entity.net.interaction.RespGiftInteractionItemData
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

suspend fun requestGiftInteractionItemDataList(
    params: YzNetParams,
    autoRetryTime: Int = 0,
    quickly: Boolean = false,
    ensureNetworkAvailable: Boolean = true,
    serverEncryption: Boolean = true,
    urlcode: Boolean = false
): HttpResult<RespGiftInteractionItemData> {
    // Every params entry becomes a form field; the request is built once and reused by every
    // retry.
    val formBodyBuilder = FormBody.Builder()
    params.paramsMap.forEach { (key, value) ->
        formBodyBuilder.add(key, value)
    }
    //接口日志
    val iNetApp: INetApp? =
        SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Logging stays off when no INetApp singleton is registered or it has no report manager.
    val isRecordLogAndPost =
        iNetApp?.reportManager?.recordInterfaceLog
            ?: false
    val request: Request =
        Request.Builder()
            .post(formBodyBuilder.build())
            .url(params.url)
            .build()

    // The range is inclusive, so autoRetryTime 0 means one attempt and 2 means up to three
    // attempts.
    for (i in 0..autoRetryTime) {
        try {
            // With quickly set, each attempt gets a fresh client from newClient(3000) instead of
            // the shared api() client.
            val okHttpClient =
                if (quickly) OkHttpProvider.newClient(3000) else OkHttpProvider.api()
            // use closes the response on return or throw, so a retry never leaks the previous
            // connection.
            okHttpClient.newCall(request).execute().use { response ->
                val respBody = response.body?.string() ?: throw Exception("Empty response body")
                var respData = respBody
                if (serverEncryption) {
                    // The body is decoded before parsing; a decode or parse failure lands in the
                    // generic catch and is not retried.
                    respData = ObfuseTableBase64.ObfuseBase64(respBody)
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(
                            respData
                        ) + " " + params.url
                    )
                }
                var baseBean =
                    HttpGson.getBean(
                        RespGiftInteractionItemData::class.java,
                        respData, urlcode
                    )
                // urlId is copied onto the bean so callers and the log lookup can match the reply
                // to its request.
                baseBean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    baseBean.orgJson = respData
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                // Log upload errors are swallowed so reporting can never turn a successful reply
                // into a failure.
                if (isRecordLogAndPost) {
                    try {
                        val logBean = iNetApp?.findLogBean(params.urlId)
                        logBean?.code=baseBean.code
                        logBean?.msg=baseBean.msg?:""
                        iNetApp?.reportManager?.upLoad(2, logBean)
                    } catch (e: Exception) {
                    }
                }
                return HttpResult.Success(baseBean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Only the last attempt (i equal to autoRetryTime) fails here; earlier IOExceptions
            // fall through to the wait and the next loop pass.
            if (i >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(
                    NetException(
                        e,
                        params.urlId
                    )
                )
            }
            LogUtils.i("请求失败，开始第${i + 1}次重试: ${params.fullUrl}")
            // 重试前等待
            if (ensureNetworkAvailable) {
                // While offline this polls every 2 seconds with no limit, then waits a further 3
                // seconds before the next attempt.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000L)
                }
            }
            delay(3000L)
        } catch (e: Exception) {
            e.printStackTrace()
            if (isRecordLogAndPost) {
                try {
                    val logBean = iNetApp?.findLogBean(params.urlId)
                    logBean?.code=-2
                    logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode =params.urlId
                    iNetApp?.reportManager?.upLoad(2, logBean)
                } catch (e: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(
                NetException(
                    e,
                    params.urlId
                )
            )
        }
    }
    // The last loop pass always returns on success or on any caught Exception, so this line only
    // satisfies the compiler's need for a return.
    error("Unexpected code path")
}
