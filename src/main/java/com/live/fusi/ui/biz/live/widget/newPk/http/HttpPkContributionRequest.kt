package com.live.fusi.ui.biz.live.widget.newPk.http

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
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
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogDevoteList
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request

/**
 * Runs on Dispatchers.IO and posts params as a form; each retry also waits at least 3 seconds
 * after the network check.
 */
suspend fun requestPkContribution(
    params: YzNetParams,
    autoRetryTime: Int = 0,
    quickly: Boolean = false,
    ensureNetworkAvailable: Boolean = true,
    serverEncryption: Boolean = false,
    urlcode: Boolean = true
): YzNetUtilsKt.HttpResult<PkDialogDevoteList> = withContext(Dispatchers.IO) {
    // Class of the response bean
    val clazz = PkDialogDevoteList::class
    // Number of retries done so far
    var retryCount = 0
    // POST request with a form body
    val formBody = FormBody.Builder()
    // Request parameters
    for ((key, value) in params.paramsMap) {
        formBody.add(key, value)
    }
    // Network app service
    val netApi = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Stays false when the service or its reportManager is absent, so no log lookup happens.
    var isInterfaceLog: Boolean = false
    // Whether interface logs should be recorded
    isInterfaceLog = netApi?.reportManager?.recordInterfaceLog ?: false
    // Build the request
    val request = Request.Builder()
        .post(formBody.build())
        .url(params.url).build()
    // Retry loop
    while (retryCount <= autoRetryTime) {
        // Only IOException is retried; any other exception, such as an empty body or a parse
        // failure, returns Failure on the first attempt.
        try {
            // OkHttpClient to use
            val okHttpClient = if (quickly) OkHttpProvider.newClient(3000) else OkHttpProvider.api()
            // Send the request
            val execute = okHttpClient.newCall(request).execute()
            // Handle the response inside use so it gets closed
            return@withContext execute.use { response ->
                // Read the response body
                val jsonString = response.body!!.string() ?: throw Exception("Empty response body")
                val jsonStr = if (serverEncryption) {
                    // Decrypt the response
                    ObfuseTableBase64.ObfuseBase64(jsonString)
                } else {
                    jsonString
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(jsonStr)} ${params.url}")
                }
                // Parse the response bean
                val resObj = HttpGson.getBean(clazz.java, jsonStr, urlcode) as BaseBean
                // Attach the urlId to the bean
                resObj.urlId = params.urlId
                // The raw JSON is kept on the bean only in debug mode.
                if (CommonConfig.DEBUG_MODE) {
                    resObj.orgJson = jsonStr
                }
                // Notify the connection listener that the network works
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                // Logging errors are swallowed so they never turn an already parsed response into
                // a Failure.
                try {
                    if (isInterfaceLog) {
                        // Interface log for the successful request
                        val logBean: InterfaceLogBean? = netApi?.findLogBean(resObj.urlId)
                        if (logBean != null) {
                            logBean.code = resObj.code
                        }
                        if (logBean != null) {
                            logBean.msg = if (resObj.msg == null) "" else resObj.msg
                        }
                        // Upload the interface log
                        netApi?.reportManager?.upLoad(2, logBean)
                    }
                } catch (e: Exception) {
                    // Log upload failures are ignored
                }
                // Successful result
                YzNetUtilsKt.HttpResult.Success(resObj) as YzNetUtilsKt.HttpResult<PkDialogDevoteList>
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // No retries left
            if (retryCount >= autoRetryTime) {
                // Notify the connection listener that the request failed
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                // Failure result
                return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
            // The counter rises only after the check above, so with autoRetryTime = 2 there are at
            // most three attempts and the third failure returns Failure.
            retryCount++
            LogUtils.i("请求失败，开始第${retryCount}次重试: ${params.fullUrl}")
            // There is no upper bound on this wait: while the network stays down it polls every 2
            // seconds until available or the coroutine is cancelled.
            if (ensureNetworkAvailable) {
                // Wait until the network is available again
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    kotlinx.coroutines.delay(2000) // check the network again after 2 seconds
                }
            }
            // Delay before retrying
            delay(3000)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                if (isInterfaceLog) {
                    // Interface log for the failed request
                    val logBean: InterfaceLogBean? = netApi?.findLogBean(params.urlId)
                    if (logBean != null) {
                        // -2 marks a non-network failure; the IOException path uploads no
                        // interface log at all.
                        logBean.code = -2
                    }
                    if (logBean != null) {
                        logBean.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    }
                    if (logBean != null) {
                        logBean.logCode = params.urlId
                    }
                    // Upload the interface log
                    netApi?.reportManager?.upLoad(2, logBean)
                }
            } catch (e: Exception) {
                // Log upload failures are ignored
            }
            // Notify the connection listener that the request failed
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            // Failure result
            return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Reached only when autoRetryTime is negative, because the loop condition then fails at once
    // and every pass otherwise returns or retries; it throws IllegalStateException.
    error("Unexpected code path")
}
