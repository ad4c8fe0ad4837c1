/*
 * Posts the fields of a YzNetParams as a form to its url and parses the reply into an
 * InviteReceiveSuccess, returned as HttpResult.Success or Failure. An IOException is retried up to
 * autoRetryTime more times, with an optional wait for the network and a fixed pause; any other
 * exception fails at once. When the INetApp singleton's report manager has interface logging on,
 * the result code and message are uploaded. The YzHttpConnection listener is told of success, or
 * of failure only once no retry is left.
 */
package com.caldalio.invitation.http

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.invitation.InviteReceiveSuccess
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.utils.LogUtils
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import java.io.IOException

suspend fun requestObtainFiresReceive(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<InviteReceiveSuccess> {


    // 添加POST参数
    val formBodyBuilder = FormBody.Builder()
    // Each map entry becomes one form field; the body and request are built once and reused by
    // every attempt.
    params.paramsMap.forEach { (key, value) ->
        formBodyBuilder.add(key, value)
    }

    var recordLog : Boolean = false
    val logRepository = SingletonServiceHelper.getInstance().getSingleton(
        INetApp::class.java)
    // Logging is decided once before the loop; a null INetApp or report manager leaves it off.
    if (logRepository?.reportManager?.recordInterfaceLog == true) recordLog = true

    val requestBuilder = Request.Builder()
        .post(formBodyBuilder.build())
        .url(params.url)
    val request = requestBuilder.build()

    var retryCount = 0
    // With autoRetryTime 2 the loop makes at most three attempts (retryCount 0, 1, 2); a negative
    // value skips the loop and reaches the IllegalStateException below.
    while (retryCount <= autoRetryTime) {
        // A new client is made on each attempt; quickly passes 3000L to newClient instead of using
        // the shared api() client.
        try {

            // 创建OkHttpClient
            val client  =  if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
            // 发送网络请求并解析响应
                client.newCall(request).execute().use { response ->
                    val jsonContent = response.body?.string() ?: throw Exception("Empty response body")
                    // A null body above throws a plain Exception, which is not retried and goes to
                    // the second catch.
                    val correctJsonContent = if (serverEncryption){ ObfuseTableBase64.ObfuseBase64(jsonContent) } else jsonContent
                    if (CommonConfig.DEBUG_MODE) LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(correctJsonContent)} ${params.url}")
                    val bean =
                        HttpGson.getBean(InviteReceiveSuccess::class.java, correctJsonContent, urlcode) as BaseBean

                    // 保存原始Json
                    bean.urlId = params.urlId
                    // The raw text is kept on the bean only in debug mode.
                    if (CommonConfig.DEBUG_MODE) bean.orgJson = correctJsonContent
                    val httpConnectListener =
                        YzHttpConnection.getInstance().iGetYzHttpConnection
                    httpConnectListener?.onConnectSuccess()
                    if (recordLog) {
                        // Errors while logging are swallowed so they cannot turn a parsed success
                        // into a failure.
                        try {
                            val logBean = logRepository?.findLogBean(params.urlId)
                            logBean?.code = bean.code
                            logBean?.msg = bean.msg.orEmpty()
                            logRepository?.reportManager?.upLoad(2, logBean)
                        } catch (_: Exception) {
                        }
                    }

                    // Returning inside use closes the response first; the cast only restates
                    // Success as the declared result type.
                    @Suppress("UNCHECKED_CAST")
                    return YzNetUtilsKt.HttpResult.Success(bean) as YzNetUtilsKt.HttpResult<InviteReceiveSuccess>
                }


        } catch (e: IOException) {
            e.printStackTrace()
            // Only an IOException reaches this retry branch, since it is caught before the general
            // Exception.
            if (retryCount < autoRetryTime) {
                retryCount++
                LogUtils.i("请求失败，开始第${retryCount}次重试: ${params.fullUrl}")
                if (ensureNetworkAvailable) {
                    // This polls every 2 seconds with no limit, so the call stays suspended while
                    // the network is reported unavailable.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        // 等待2秒后继续检查
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }
                // This 3-second pause follows every failed attempt that will be retried, whether
                // or not the network wait ran.
                delay(3000)
            } else {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException (e, params.urlId))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Non-IO errors such as parse failures or an empty body are logged with code -2 and
            // the stack trace in msg, then fail without retry.
            if (recordLog) {
                try {
                    val logBean = logRepository?.findLogBean(params.urlId)
                    logBean?.code = -2

                    logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                        logBean?.logCode = params.urlId

                    logRepository?.reportManager?.upLoad(2, logBean)
                } catch (_: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()

            return YzNetUtilsKt.HttpResult.Failure(NetException (e, params.urlId))
        }
    }
    // 如果循环结束，抛出异常
    throw IllegalStateException("Unexpected code path")
}
