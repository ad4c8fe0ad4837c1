/*
 * Posts the entries of a YzNetParams as a form and parses the reply into a PkRewardList, wrapped
 * in HttpResult. Each attempt builds or fetches an OkHttp client, reads the body, optionally
 * decodes it, parses it, and reports success to the connection listener and the log reporter.
 * IOExceptions are retried after a pause, and the wait can be extended until the network is
 * available. Any other exception, including an empty body or a parse failure, ends the call at
 * once with a Failure.
 */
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
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.utils.LogUtils
import com.live.common.entity.pk.PkRewardList
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

/**
 * Returns Success on the first parsed reply, or Failure after the last allowed IOException or any
 * other exception.
 */
suspend fun requestPkRewardReceive(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): HttpResult<PkRewardList> {
    val formBuilder = FormBody.Builder()
    for ((key, value) in params.paramsMap) {
        formBuilder.add(key, value)
    }
    // 获取日志记录配置
    val netApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Logging stays off when no INetApp singleton or report manager is present.
    val recordLog = netApp?.reportManager?.recordInterfaceLog == true
    val clazz = PkRewardList::class.java
    val request = Request.Builder()
        .post(formBuilder.build())
        .url(params.getUrl())
        .build()
    // With autoRetryTime = 2, failCount runs 0, 1 and 2, so there are three attempts in all. If
    // autoRetryTime is negative, the loop never runs and the call ends in error().
    var failCount = 0
    // 核心重试循环
    while (failCount <= autoRetryTime) {
        try {
            val okHttpClient = if (quickly) {
                OkHttpProvider.newClient(3000L)
            } else {
                OkHttpProvider.api()
            }
            // use closes the response on every path, including the throw below.
            return okHttpClient.newCall(request).execute().use { response ->
                val responseBody = response.body
                var body = responseBody?.string()
                if (body != null) {
                    // The decoding step runs only when serverEncryption is set, before logging and
                    // parsing.
                    if (serverEncryption)
                        body = ObfuseTableBase64.ObfuseBase64(
                            body
                        )

                    if (CommonConfig.DEBUG_MODE)
                        LogUtils.debug(
                            "YZ_NET",
                            "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(body) + " " + params.url
                        )
                    // The parse result is cast straight to PkRewardList, so a failed cast falls
                    // into the generic catch and is not retried.
                    val bean = HttpGson.getBean(clazz, body, urlcode) as PkRewardList
                    bean.urlId = params.urlId

                    // Debug 模式保存原始
                    if (CommonConfig.DEBUG_MODE) {
                        bean.orgJson = body
                    }

                    // 通知连接成功
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                    // 日志上报 (成功记录)
                    if (recordLog) {
                        try {
                            val logBean = netApp?.findLogBean(params.urlId)
                            logBean?.let {
                                it.code = bean.code
                                it.msg = bean.msg ?: ""
                            }
                            netApp?.reportManager?.upLoad(2, logBean)
                        } catch (e: Exception) {
                            // ignore report error
                        }
                    }

                    HttpResult.Success(bean)
                } else {
                    // This is a plain Exception rather than an IOException, so an empty body is
                    // never retried.
                    throw Exception("Empty response body")
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()

            // Once the last allowed attempt fails, the listener is told and the error is returned
            // instead of retrying.
            if (failCount >= autoRetryTime) {
                // 最终失败
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(
                    NetException(
                        e,
                        params.urlId
                    )
                )
            }

            failCount++
            LogUtils.i("请求失败，开始第${failCount}次重试: ${params.fullUrl}")

            // This loop checks the network every 2 seconds and has no upper bound while the
            // network stays unavailable.
            if (ensureNetworkAvailable) {
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000L)
                }
            }
            // A fixed 3-second pause runs before every retry, including after the network wait.
            delay(3000L)

        } catch (e: Exception) {
            // 其他非网络异常
            e.printStackTrace()
            // 日志记录 (非网络错误)
            if (recordLog) {
                // Reporting errors are swallowed so that they cannot replace the original failure
                // result.
                try {
                    val logBean = netApp?.findLogBean(params.urlId)
                    logBean?.let {
                        it.code = -2
                        it.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                        it.logCode = params.urlId
                    }
                    netApp?.reportManager?.upLoad(2, logBean)
                } catch (ignore: Exception) {
                }
            }

            // Non-IO failures notify the listener and return immediately, whatever retries remain.
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // 循环逻辑上不可达，为了编译器处理 return
    error("Unexpected code path")
}
