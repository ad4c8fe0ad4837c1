package com.live.fusi.net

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

suspend fun requestVerifyLivePassword(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<BaseBean> {
    val formBuilder = FormBody.Builder()
    for ((key, value) in params.paramsMap) {
        formBuilder.add(key, value)
    }
    val app = SingletonServiceHelper.getInstance().getSingleton<INetApp>(INetApp::class.java)
    val recordLog = app?.reportManager?.recordInterfaceLog ?: false
    // Built once and reused for every retry.
    val request = Request.Builder().post(formBuilder.build()).url(params.url).build()
    var retryCount = 0

    // Attempts total autoRetryTime + 1; for example 2 gives three tries, with at least 3 s between
    // them.
    while (retryCount <= autoRetryTime) {
        try {
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
            // use closes the response even on the early return inside the block.
            client.newCall(request).execute().use { response ->
                val data = response.body?.string() ?: throw Exception("Empty response body")
                val text = if (serverEncryption) ObfuseTableBase64.ObfuseBase64(data) else data
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(text) + " " + params.url)
                }
                val baseBean = HttpGson.getBean(BaseBean::class.java, text, urlcode)
                baseBean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    baseBean.orgJson = text
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                if (recordLog) {
                    // Errors in log reporting are swallowed so they never turn a parsed response
                    // into a failure.
                    try {
                        val temp = app?.findLogBean(params.urlId)
                        temp?.code = baseBean.code
                        temp?.msg = baseBean.msg ?: ""
                        app?.reportManager?.upLoad(2, temp)
                    } catch (ignored: Exception) {}
                }
                return YzNetUtilsKt.HttpResult.Success(baseBean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            if (retryCount >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
            retryCount++
            LogUtils.i("请求失败，开始第" + retryCount + "次重试: " + params.fullUrl)

            if (ensureNetworkAvailable) {
                // Blocks with no upper bound, polling every 2 s, and the fixed 3 s delay follows
                // after recovery.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000L)
                }
            }
            delay(3000L)
        } catch (e: Exception) {
            e.printStackTrace()
            if (recordLog) {
                try {
                    val temp = app?.findLogBean(params.urlId)
                    temp?.code = -2
                    temp?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    temp?.setLogCode(params.urlId)
                    app?.reportManager?.upLoad(2, temp)
                } catch (ignored: Exception) {}
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // Reached only when autoRetryTime is negative, since every loop pass otherwise returns or
    // retries.
    throw IllegalStateException("Unexpected code path")
}
