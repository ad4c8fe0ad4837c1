package com.live.fusi.ui.biz.live.widget.newPk.http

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
import com.caldalio.utils.LogUtils
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogConfigBean
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

internal suspend fun requestPkConfig(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<PkDialogConfigBean> {

    val builder = FormBody.Builder()
    for ((key, value) in params.paramsMap) {
        builder.add(key, value)
    }

    val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Read once, so all attempts use the same logging decision.
    val recordLog = iNetApp?.getReportManager()?.recordInterfaceLog == true
    // Built once and reused unchanged on every attempt.
    val request = Request.Builder()
        .post(builder.build())
        .url(params.url)
        .build()

    val clazz = PkDialogConfigBean::class.java

    var retryCount = 0
    // Runs autoRetryTime + 1 attempts. For example, 2 gives one first try and two retries, with at
    // least 3 s between them.
    while (retryCount <= autoRetryTime) {
        try {
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
            val response = client.newCall(request).execute()

            response.use { resp ->
                var responseBodyString = resp.body!!.string()
                    ?: throw Exception("Empty response body")

                // Must run before the debug log and parsing, since both use the transformed body.
                if (serverEncryption) {
                    responseBodyString = ObfuseTableBase64.ObfuseBase64(responseBodyString)
                }

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据："
                                + URLEncodeUtils.decodeURL(responseBodyString)
                                + " "
                                + params.url
                    )
                }

                // 先解析了才知道 服务器的返回结果
                val bean = HttpGson.getBean(
                    clazz,
                    responseBodyString,
                    urlcode
                ) as PkDialogConfigBean
                // Tags the bean with this request's urlId, the same key used to find its log
                // entry.
                bean.setUrlId(params.urlId)

                if (CommonConfig.DEBUG_MODE) {
                    bean.orgJson = responseBodyString
                }

                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectSuccess()

                if (recordLog) {
                    try {
                        val logBean = iNetApp?.findLogBean(params.urlId)
                        logBean?.code = bean.code
                        logBean?.msg = bean.msg ?: ""
                        iNetApp?.getReportManager()?.upLoad(2, logBean)
                    } catch (ignored: Exception) {
                    }
                }

                return YzNetUtilsKt.HttpResult.Success(bean)
            }

        } catch (e: java.io.IOException) {
            // Network failures are retried; any other failure ends the request
            e.printStackTrace()
            // Checked before the increment so the IOException on the final attempt returns Failure
            // instead of looping again.
            if (retryCount >= autoRetryTime) {
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }

            retryCount++
            LogUtils.i("请求失败，开始第" + retryCount + "次重试: " + params.getFullUrl())

            if (ensureNetworkAvailable) {
                // This wait has no limit. It polls every 2 s until the network comes back.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }

            // A fixed pause that always follows the network wait.
            delay(3000)
        } catch (e: Exception) {
            e.printStackTrace()
            if (recordLog) {
                try {
                    val logBean = iNetApp?.findLogBean(params.urlId)
                    logBean?.code = -2
                    logBean?.msg =
                        "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.urlId
                    iNetApp?.getReportManager()?.upLoad(2, logBean)
                } catch (ignored: Exception) {
                }
            }
            YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // Reached only when autoRetryTime is negative, because otherwise every pass either returns or
    // retries.
    throw IllegalStateException("Unexpected code path")
}
