/*
 * Sends one form-encoded POST built from the params and turns the reply into a RespPK2Connected
 * wrapped in an HttpResult. The request is built once and re-executed on each attempt. Only
 * IOExceptions are retried, with a pause and an optional wait for the network, while any other
 * exception fails at once. Success and failure are both signalled to the YzHttpConnection
 * callback. When interface logging is enabled, each outcome is filled into a log bean and uploaded
 * through the report manager.
 */
package com.live.fusi.helper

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
import com.live.fusi.entity.net.pk.RespPK2Connected
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import java.io.IOException

suspend fun requestPk2Connected(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean): HttpResult<RespPK2Connected?> {
    val classBean: Class<RespPK2Connected> = RespPK2Connected::class.java
    val builder = FormBody.Builder()
    params.paramsMap.forEach { (k, v) ->
        builder.add(k, v)
    }
    val singleton = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Read once before the loop; a missing INetApp singleton or report manager leaves logging off
    // for every attempt.
    val enableAppLog= singleton?.reportManager?.recordInterfaceLog == true
    val request = Request.Builder()
        .post(builder.build())
        .url(params.url)
        .build()

    // Runs autoRetryTime + 1 attempts: with 2, attempts 0 and 1 retry after an IOException and
    // attempt 2 returns Failure; a negative value runs no attempt and reaches the final throw.
    repeat(autoRetryTime + 1) { attempt ->
        try {
            // Quick mode builds a new client with 3000 on each attempt instead of using the shared
            // api client.
            val client = if (quickly) {
                OkHttpProvider.newClient(3000)
            } else {
                OkHttpProvider.api()
            }
            client.newCall(request).execute().use { response ->
                var json = response.body!!.string() ?: throw Exception("Empty response body")
                if (serverEncryption) {
                    // The body is passed through ObfuseBase64 before parsing when the server
                    // encrypts responses, so orgJson and parsing both see the transformed text.
                    json = ObfuseTableBase64.ObfuseBase64(json)
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(json)} ${params.url}")
                }
                // Parse errors here, like a null body, are not IOExceptions, so they skip retries
                // and go to the generic catch.
                val bean = HttpGson.getBean(classBean, json, urlcode) as RespPK2Connected
                bean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    bean.orgJson = json
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                if (enableAppLog) {
                    try {

                        // 1. 根据 urlId 获取日志实体
                        // 2. 填充日志字段
                        val logBean = singleton?.findLogBean(params.urlId)
                        logBean?.code = bean.code
                        logBean?.msg = bean.msg?:""
                        singleton?.reportManager?.upLoad(2, logBean)
                    }catch (_: Exception){

                    }
                }
                // Returns from the whole function through the inline use and repeat blocks, which
                // ends the retries.
                return HttpResult.Success(bean)
            }
        } catch (e: IOException) {
            // 处理IO异常
            e.printStackTrace()

            if (attempt < autoRetryTime) {
                LogUtils.i("请求失败，开始第${attempt + 1}次重试: ${params.getFullUrl()}")
                // 如果启用了网络检查，在下一次重试前检查网络
                if (ensureNetworkAvailable) {
                    // Polls every 2 seconds with no limit until the network is back, then still
                    // waits the 3-second pause below.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }
                delay(3000)
            } else {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.urlId))
            }

        } catch (e: Exception) {
            // 处理其他异常
            e.printStackTrace()
            if (enableAppLog) {
                try {
                    // 1. 根据 urlId 获取日志实体
                    // 2. 填充日志字段
                    val logBean = singleton?.findLogBean(params.urlId)
                    // Code -2 marks a non-network failure in the uploaded log, with the stack
                    // trace appended to the message.
                    logBean?.code = -2
                    logBean?.msg= "非网络错误"+ YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.urlId
                    singleton?.reportManager?.upLoad(2, logBean)
                }catch (_: Exception){

                }
            }

            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // 理论上不会执行到这里
    throw IllegalStateException("Unexpected code path")
}
