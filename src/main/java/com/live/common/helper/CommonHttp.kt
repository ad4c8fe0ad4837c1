/*
 * Posts the basic API parameters for HttpUrls.URL_PERSONAL_GET as a form on the IO dispatcher,
 * parses the reply into a ShangboBean and returns it as HttpResult.Success or Failure. Each
 * attempt picks a client, reads and transforms the body, parses it, reports success or failure to
 * YzHttpConnection's callback and, when the INetApp log switch is on, uploads the log bean found
 * by the URL id. An IOException goes through the retry branch, and any other exception ends the
 * call at once. With the settings fixed inside the method, only one attempt runs.
 */
package com.live.common.helper

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.utils.LogUtils
import com.live.common.entity.setting.ShangboBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request

object CommonHttp {
    /**
     * 加载商播信息
     */
    suspend fun loadShangBo(): YzNetUtilsKt.HttpResult<ShangboBean> {
        // Params are built before the switch to Dispatchers.IO, so the full URL is logged on the
        // caller's thread.
        val params: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_PERSONAL_GET)
        LogUtils.debug("YZ_NET", "KT请求的连接：" + params.fullUrl)
        return withContext(Dispatchers.IO) {
            // The loop runs over 0..autoRetryTime, so 0 gives one attempt; a value of 2 would give
            // three attempts with two 3-second waits.
            val autoRetryTime = 0
            val quickly = false
            val ensureNetworkAvailable = false
            val serverEncryption = true
            val urlcode = true
            val formBody = FormBody.Builder()
            // The same params object later supplies the URL and the URL id used for the result and
            // the log beans.
            for ((key, value) in params.getParamsMap()) {
                formBody.add(key, value)
            }
            val reportManager = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            //接口日志记录开关
            val logReport = reportManager?.reportManager?.recordInterfaceLog ?: false

            // 构建请求
            val request = Request.Builder()
                .post(formBody.build())
                .url(params.getUrl())
                .build()

            val clazz = ShangboBean::class.java

            // 重试循环：总共执行 1 + autoRetryTime 次尝试
            for (attempt in 0..autoRetryTime) {
                try {
                    // Because quickly is false, the shared OkHttpProvider.api() client is used;
                    // true would build a new client with 3000L.
                    val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
                    // use closes the response on every exit, including the return inside the
                    // block.
                    client.newCall(request).execute().use { response ->
                        var body = response.body!!.string()
                        if (body == null) {
                            throw Exception("Empty response body")
                        }
                        // Since serverEncryption is true, the body goes through ObfuseBase64
                        // before it is logged and parsed.
                        if (serverEncryption) {
                            body = ObfuseTableBase64.ObfuseBase64(body)
                        }
                        if (CommonConfig.DEBUG_MODE) {
                            LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(body) + " " + params.getUrl())
                        }
                        val resp = HttpGson.getBean<ShangboBean>(clazz, body, urlcode)
                        resp.urlId = (params.getUrlId())

                        if (CommonConfig.DEBUG_MODE) {
                            // orgJson keeps the transformed body only in debug mode.
                            resp.orgJson = (body)
                        }

                        //连接成功率回调
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                        //接口日志上报
                        if (logReport) {
                            // The inner try keeps a failed log upload from turning an already
                            // parsed result into a failure; a null msg is sent as "".
                            try {
                                val logBean = reportManager?.findLogBean(params.getUrlId())
                                logBean?.code = (resp.code)
                                logBean?.msg = (if (resp.msg != null) (resp.msg) else "")
                                reportManager?.reportManager?.upLoad(2, logBean)
                            } catch (e: Exception) {
                            }
                        }
                        // return@withContext leaves both the loop and the withContext block with
                        // this value.
                        return@withContext YzNetUtilsKt.HttpResult.Success(resp)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // With autoRetryTime 0, attempt 0 >= 0 holds, so the first IOException already
                    // returns Failure and the retry lines below are skipped.
                    if (attempt >= autoRetryTime) {
                        //达到最大重试次数 回调失败率
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                        return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, params.getUrlId()))
                    }
                    //打印重试信息
                    LogUtils.i("请求失败，开始第" + (attempt + 1) + "次重试: " + params.getFullUrl())
                    // 检查网络是否可用，如果不可用则等待
                    if (ensureNetworkAvailable) {
                        // Polls every 2 seconds until the network is back; the fixed 3-second wait
                        // below still follows.
                        while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2000)
                        }
                    }
                    //重试等待
                    delay(3000)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Other exceptions, parse errors among them, are logged with code -2 and a
                    // stack trace and are never retried.
                    if (logReport) {
                        try {
                            val logBean = reportManager?.findLogBean(params.getUrlId())
                            logBean?.code = (-2) //-2表示非网络错误
                            logBean?.msg = ("非网络错误" + YzNetUtilsKt.getStackTraceAsString(e))
                            logBean?.logCode = (params.getUrlId())
                            reportManager?.reportManager?.upLoad(2, logBean)
                        } catch (reportEx: Exception) {
                        }
                    }
                    // The failure callback fires here and in the IOException branch, so both ways
                    // of failing report to it.
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, params.getUrlId()))
                }
            }
            // 循环结束后不应到达此处
            error("Unexpected code path")
        }
    }
}
