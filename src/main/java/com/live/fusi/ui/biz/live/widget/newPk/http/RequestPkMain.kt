/*
 * Posts form parameters to a URL and parses the reply into a PkDialogMainEntity, returning it as
 * HttpResult.Success or Failure. Each attempt picks a client, runs the call synchronously,
 * optionally transforms and logs the body, then parses it. IOExceptions are retried up to
 * autoRetry extra times, with an optional wait for connectivity, while any other exception fails
 * at once. When the INetApp report manager enables interface logging, the outcome is uploaded
 * through the log bean found by urlId.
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
import com.caldalio.manager.ILogReportManager
import com.caldalio.utils.LogUtils
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogMainEntity
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

suspend fun requestPkMain(
    netParams: YzNetParams,
    autoRetry: Int,
    isRequestNoDelay: Boolean,
    retryWaitNetwork: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean,
): YzNetUtilsKt.HttpResult<*> {

    // Every entry of the params map becomes a form field, and the body is built once and reused by
    // each retry.
    val formBuilder = FormBody.Builder()
    val entryList: Set<Map.Entry<String, String>> = netParams.getParamsMap().entries
    for (next in entryList) {
        formBuilder.add(next.key, next.value)
    }
    val requestBody = formBuilder.build()

    val singleton = SingletonServiceHelper.getInstance()
        .getSingleton(INetApp::class.java)
    val reportManager: ILogReportManager? = singleton?.reportManager
    // A missing singleton or report manager turns reporting off.
    val reportLog = reportManager?.recordInterfaceLog ?: false

    var request = Request.Builder().post(requestBody).url(netParams.url).build()

    // The range is inclusive, so autoRetry = 2 gives attempts i = 0, 1 and 2, which is three calls
    // in total.
    for (i in 0..autoRetry) {
        try {
            // The no-delay path builds a client with 3000 ms; otherwise the shared api client is
            // used.
            val okHttpClient = if (isRequestNoDelay) {

                OkHttpProvider.newClient(3000L)
            } else {
                OkHttpProvider.api()
            }
            // use closes the response whether the block returns or throws.
            okHttpClient.newCall(request).execute().use { response ->

                var s = response.body!!.string() ?: throw Exception("Empty response body")
                // The transform must run before logging and parsing, since both read s.
                if (serverEncryption) {
                    s = ObfuseTableBase64.ObfuseBase64(s)
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(s) + " " + netParams.url,
                    )
                }

                val bean = HttpGson.getBean(
                    PkDialogMainEntity::class.java,
                    s,
                    urlcode,
                )
                // urlId is copied onto the bean so callers can tell which request it answers.
                bean.urlId = netParams.urlId
                if (CommonConfig.DEBUG_MODE) {
                    bean.orgJson = s
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                // Reporting errors are swallowed so they never turn a parsed reply into a Failure.
                if (reportLog) {
                    try {
                        val logBean = singleton?.findLogBean(netParams.urlId)
                        logBean?.code = bean.code
                        logBean?.msg = bean.msg ?: ""
                        singleton?.reportManager?.upLoad(2, logBean)
                    } catch (_: Exception) {
                    }
                }
                return YzNetUtilsKt.HttpResult.Success(bean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // With autoRetry = 2, failures at i = 0 and i = 1 wait and retry, while a failure at i
            // = 2 returns Failure.
            if (i < autoRetry) {
                val nextAttempt = i + 1
                LogUtils.i("请求失败，开始第" + nextAttempt + "次重试: " + netParams.fullUrl)

                if (retryWaitNetwork) {
                    // Polls every 2000 ms until the network is reported available, then still
                    // waits the fixed 3000 ms below.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000L)
                    }
                }
                delay(3000L)
            } else {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, netParams.urlId))
            }
        } catch (e2: Exception) {
            // Non-IO errors, such as a parse failure, are not retried; they are reported with code
            // -2 and the stack trace.
            e2.printStackTrace()
            if (reportLog) {
                try {
                    val logBean2 = singleton?.findLogBean(netParams.urlId)
                    logBean2?.code = -2
                    logBean2?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e2)
                    logBean2?.logCode = netParams.urlId
                    singleton?.reportManager?.upLoad(2, logBean2)
                } catch (_: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e2, netParams.urlId))
        }
    }
    // Reached only when the range is empty, that is when autoRetry is below 0, since every attempt
    // otherwise returns or moves on to the next one.
    throw IllegalStateException("Unexpected code path")
}
