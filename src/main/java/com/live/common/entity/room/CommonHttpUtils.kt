/*
 * Posts the reminder-list request on the IO dispatcher, sending the basic API parameters plus md5
 * as a form body. It then decodes the response, parses it into a RespReminderList and wraps the
 * outcome in an HttpResult. Fixed local flags choose the client, the retry count, whether to wait
 * for the network, whether the body is decoded, and the urlcode flag passed to the parser. Along
 * the way it reports success or failure to the connection listener held by YzHttpConnection. When
 * the report manager has interface logging on, it also uploads a log entry carrying the result
 * code.
 */
package com.live.common.entity.room

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.RespReminderList
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.utils.LogUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request

object CommonHttpUtils {

    /**
     * 请求提醒列表
     *
     * @return 返回[YzNetUtilsKt.HttpResult]类型，包含成功或失败的结果
     */
    suspend fun requestReminderList(md5: String): YzNetUtilsKt.HttpResult<RespReminderList> {
        // NetParamHelper supplies the URL and base parameters. md5 goes into the same map, so it
        // is sent in the form body built below.
        val param = NetParamHelper.getInstance()
            .getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_REMINDER_LIST)
        param.add("md5", md5)
        LogUtils.debug("YZ_NET", "KT请求的连接：" + param.fullUrl)
        // With autoRetryTime at 0, the loop runs once: retry 0 passes 0 <= 0, and an IOException
        // then meets retry >= autoRetryTime and returns Failure at once, so no retry delay
        // happens.
        val autoRetryTime = 0
        val quickly = false
        val ensureNetworkAvailable = false
        val serverEncryption = true
        val urlcode = true
        return withContext(Dispatchers.IO) {
            val builder = FormBody.Builder()
            for ((key, value) in param.paramsMap) {
                builder.add(key, value)
            }
            val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            // Logging is on only when the INetApp singleton exists and its report manager flag is
            // true; a null anywhere in the chain gives false.
            val record = app?.reportManager?.recordInterfaceLog == true
            // The request is built once, outside the loop, and reused for every attempt.
            val request = Request.Builder().post(builder.build()).url(param.url).build()
            var retry = 0
            while (retry <= autoRetryTime) {
                try {
                    // quickly is false, so the shared API client is used and the newClient(3000L)
                    // branch is not taken.
                    val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
                    // use closes the response when the block ends, including on the early return
                    // with Success.
                    client.newCall(request).execute().use { response ->
                        var json = response.body!!.string() ?: throw Exception("Empty response body")
                        // 服务端返回的数据经过混淆，需要先解码
                        if (serverEncryption) {
                            json = ObfuseTableBase64.ObfuseBase64(json)
                        }
                        if (CommonConfig.DEBUG_MODE) {
                            LogUtils.debug(
                                "YZ_NET",
                                "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(json) + " " + param.url
                            )
                        }
                        val bean = HttpGson.getBean(RespReminderList::class.java, json, urlcode)
                        // urlId ties this bean, the log entry and any NetException to the same
                        // request.
                        bean.urlId = param.urlId
                        if (CommonConfig.DEBUG_MODE) {
                            bean.orgJson = json
                        }
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                        if (record) {
                            // Errors while writing the log are swallowed, so a reporting problem
                            // cannot turn a parsed response into a Failure.
                            try {
                                val logBean = app?.findLogBean(param.urlId)
                                logBean?.code = bean.code
                                logBean?.msg = bean.msg ?: ""
                                app?.reportManager?.upLoad(2, logBean)
                            } catch (e: Exception) {
                            }
                        }
                        return@withContext YzNetUtilsKt.HttpResult.Success(bean)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    if (retry >= autoRetryTime) {
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                        return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, param.urlId))
                    }
                    retry++
                    LogUtils.i("请求失败，开始第" + retry + "次重试: " + param.fullUrl)
                    // 网络不可用时一直等待，直到网络恢复
                    if (ensureNetworkAvailable) {
                        while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2000L)
                        }
                    }
                    // A fixed 3000 ms pause before the next attempt, coming after any wait for the
                    // network.
                    delay(3000L)
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (record) {
                        try {
                            val logBean = app?.findLogBean(param.urlId)
                            logBean?.code = -2
                            logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                            logBean?.logCode = param.urlId
                            app?.reportManager?.upLoad(2, logBean)
                        } catch (e: Exception) {
                        }
                    }
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, param.urlId))
                }
            }
            // Kotlin needs a value after the loop. Each pass above either returns or retries, so
            // this line is reached only if the loop ends without returning.
            throw IllegalStateException("Unexpected code path")
        }
    }
}
