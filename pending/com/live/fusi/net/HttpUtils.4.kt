package com.live.fusi.net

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
import com.caldalio.utils.LogUtils
import com.live.fusi.entity.net.interaction.RespGiftInteractionTaskData
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

suspend fun requestGiftInteractionTaskDataList(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<RespGiftInteractionTaskData> {
    val formBodyBuilder = FormBody.Builder()
    val paramsMap = params.paramsMap
    for ((key, value) in paramsMap) {
        formBodyBuilder.add(key, value)
    }

    val sNetApp: INetApp? = SingletonServiceHelper.getInstance()
        .getSingleton(INetApp::class.java)
    val logEnable = sNetApp?.reportManager?.recordInterfaceLog == true

    // Built once and reused for every retry.
    val request: Request = Request.Builder()
        .post(formBodyBuilder.build())
        .url(params.getUrl())
        .build()

    var retryCount = 0
    val respDataClass = RespGiftInteractionTaskData::class.java

    // IO failures are retried up to autoRetryTime times; any other failure is reported and returned at once
    while (retryCount <= autoRetryTime) {
        try {
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
            client.newCall(request).execute().use { response ->
                var responseText = response.body().string() ?: throw Exception("Empty response body")
                // Decoding must precede the debug log and parsing, which expect the plain text.
                if (serverEncryption) responseText = ObfuseTableBase64.ObfuseBase64(responseText)
                if (CommonConfig.DEBUG_MODE) LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(responseText) + " " + params.url)
                val respBase = HttpGson.getBean(respDataClass, responseText, urlcode)
                respBase.urlId = (params.getUrlId())
                if (CommonConfig.DEBUG_MODE) respBase.setOrgJson(responseText)
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                if (logEnable) {
                    // Logging errors are swallowed so they cannot reach the outer Exception catch
                    // and turn a parsed response into a failure.
                    try {
                        val logBean: InterfaceLogBean? = if (sNetApp != null) (sNetApp.findLogBean(params.getUrlId())) else null
                        if (logBean != null) logBean.code = respBase.code
                        if (logBean != null) logBean.msg = respBase?.msg ?: ""
                        sNetApp?.reportManager?.upLoad(2, logBean)
                    } catch (ignored: Exception) {
                    }
                }
                // Returning inside use closes the response before the result leaves the function.
                return YzNetUtilsKt.HttpResult.Success(respBase)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Allows autoRetryTime + 1 attempts in all: with autoRetryTime 2, three attempts with
            // 3-second waits between them.
            if (retryCount >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.getUrlId()))
            }
            retryCount++
            LogUtils.i("请求失败，开始第" + retryCount + "次重试: " + params.fullUrl)
            if (ensureNetworkAvailable && !YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                // Polls every 2 seconds with no upper limit, so the call can suspend indefinitely
                // while offline; the 3-second delay still follows.
                while (true) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                    if (YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) break
                }
            }
            delay(3000)
        } catch (e: Exception) {
            e.printStackTrace()
            if (logEnable) {
                try {
                    val logBean: InterfaceLogBean? = if (sNetApp != null) (sNetApp.findLogBean(params.getUrlId())) else null
                    if (logBean != null) logBean.code = -2
                    if (logBean != null) logBean.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    if (logBean != null) logBean.logCode = params.getUrlId()
                    sNetApp?.reportManager?.upLoad(2, logBean)
                } catch (ignored: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.getUrlId()))
        }
    }
    // Reached only when autoRetryTime is negative, since the loop then never runs; otherwise every
    // path inside returns.
    error("Unexpected code path")
}
