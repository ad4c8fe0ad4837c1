/*
 * Sends a form-encoded POST built from the params map and turns the response into a RewardTaskList
 * wrapped in HttpResult. The request is built once, then a loop executes it, optionally passes the
 * body through ObfuseTableBase64, parses it with HttpGson, tags it with the url id and returns
 * Success. IOExceptions are retried up to autoRetryTime extra times with waits between them. Any
 * other exception returns Failure at once. Success and final failure both notify the connection
 * listener, and when interface logging is on they also upload a log bean.
 */
package com.caldalio.invitation.http

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.invitation.RewardTaskList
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
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * With autoRetryTime 2, attempts 0, 1 and 2 run, so at most three requests are made; a negative
 * value means the loop never runs.
 */
suspend fun recallRewardListRequest(params: YzNetParams, autoRetryTime: Int, quickly: Boolean, ensureNetworkAvailable: Boolean, serverEncryption: Boolean, urlcode: Boolean): HttpResult<RewardTaskList> {
    val bodyBuilder = FormBody.Builder()
    for (entry in params.getParamsMap().entries) {
        bodyBuilder.add(entry.key, entry.value)
    }
    val iNetApp: INetApp? = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // This flag is read once before the loop, so a change to the report manager's flag during
    // retries is not picked up.
    val reportEnabled = (iNetApp != null && iNetApp.getReportManager()?.recordInterfaceLog == true)
    val request: Request = Request.Builder()
        .post(bodyBuilder.build())
        .url(params.getUrl())
        .build()
    // This counts the retries already used; it only advances in the IOException branch.
    var attempt = 0
    while (attempt <= autoRetryTime) {
        try {
            // When quickly is true, each attempt gets a fresh client from
            // OkHttpProvider.newClient(3000); otherwise the shared api() client is reused.
            val okHttpClient = if (quickly) {
                OkHttpProvider.newClient(3000)
            } else {
                OkHttpProvider.api()
            }
            val response: Response = okHttpClient.newCall(request).execute()
            // use closes the response both on the return and on any exception thrown while reading
            // or parsing.
            response.use { response ->
                val body: ResponseBody? = response.body
                var responseData: String = body!!.string() ?: throw Exception("Empty response body")
                // The body is transformed before logging and parsing, so both see the transformed
                // text.
                if (serverEncryption) {
                    responseData = ObfuseTableBase64.ObfuseBase64(responseData)
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(responseData) + " " + params.getUrl())
                }
                val resultBean: RewardTaskList = HttpGson.getBean(
                    RewardTaskList::class.java, responseData, urlcode) as RewardTaskList
                resultBean.setUrlId(params.getUrlId())
                if (CommonConfig.DEBUG_MODE) {
                    resultBean.setOrgJson(responseData)
                }
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectSuccess()
                if (reportEnabled) {
                    // Reporting errors are swallowed so that a logging failure cannot turn a
                    // parsed result into a Failure.
                    try {
                        val logBean: InterfaceLogBean? = iNetApp?.findLogBean(params.getUrlId())
                        logBean?.code = resultBean.code
                        logBean?.msg = resultBean.msg ?: ""
                        iNetApp?.getReportManager()?.upLoad(2, logBean)
                    } catch (e: Exception) {
                        // Ignore
                    }
                }
                return HttpResult.Success(resultBean)
            }
        } catch (networkException: IOException) {
            networkException.printStackTrace()
            if (attempt < autoRetryTime) {
                attempt++
                LogUtils.i("请求失败，开始第" + attempt + "次重试: " + params.getFullUrl())
                // When ensureNetworkAvailable is set, connectivity is polled every 2000 ms before
                // the fixed 3000 ms pause, so a retry is not spent while offline.
                if (ensureNetworkAvailable) {
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }
                // 每次重试前都延迟
                delay(3000)
                continue
            }
            YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
            return HttpResult.Failure(
                NetException(networkException, params.getUrlId()))
        } catch (e: Exception) {
            e.printStackTrace()
            if (reportEnabled) {
                try {
                    val logBean: InterfaceLogBean? = iNetApp?.findLogBean(params.getUrlId())
                    logBean?.code = -2
                    logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.getUrlId()
                    iNetApp?.getReportManager()?.upLoad(2, logBean)
                } catch (ex: Exception) {
                    // Ignore
                }
            }
            YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
            return HttpResult.Failure(
                NetException(e, params.getUrlId()))
        }
    }
    // This is reached only when autoRetryTime is negative, because every pass through the loop
    // either returns or continues with attempt still within range.
    throw IllegalStateException("Unexpected code path")
}
