/*
 * Sends a form-encoded POST to params.url, built from params.paramsMap, and parses the reply as
 * RespCheckOrder inside an HttpResult. On an IOException it waits 3 seconds and tries again; if
 * ensureNetworkAvailable is set, it first waits in 2-second steps for the network. Any other
 * exception fails at once. Success and final failure are both reported to the connection listener.
 * When the INetApp report manager has interface logging on, the log bean for params.urlId is
 * filled with the result and uploaded.
 */
package com.live.fusi.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.log.ILogBean
import com.caldalio.entity.vchat.RespCheckOrder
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

import okhttp3.FormBody
import okhttp3.Request

import java.io.IOException

import kotlinx.coroutines.delay

internal suspend fun checkOrderRequest(params: YzNetParams, autoRetryTimes: Int,
                                       quicklyToCheck: Boolean,ensureNetworkAvailable:Boolean,
                                       serverEncryption:Boolean,urlEncode:Boolean): HttpResult<BaseBean> {

    // 构造请求
    val formBody = FormBody.Builder()
        .apply {
            for ((key, value) in params.paramsMap) add(key, value)
        }.build()

    // Counts failed IO attempts, so there are autoRetryTimes + 1 calls in total; with 2, three
    // calls happen before Failure is returned.
    var retryCount = 0

    val mNetApp=SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // This flag is read only once, so a change during the retries does not affect this call.
    val isRecordInterfaceLog= mNetApp?.reportManager?.recordInterfaceLog==true

    // 构造请求
    val request = Request.Builder()
        .apply {
            post(formBody)
            url(params.url)
        }.build()

    while (retryCount <= autoRetryTimes) {
        try {

            // With quicklyToCheck set, each attempt creates a new client with 3000L; otherwise
            // every attempt uses the shared client from OkHttpProvider.api().
            val api = if (quicklyToCheck) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()

            api.newCall(request).execute()?.use { response ->

                // 响应体为空抛异常
                val responseBody = response.body!!.string() ?: throw Exception("Empty response body")
                // When serverEncryption is true, the body goes through
                // ObfuseTableBase64.ObfuseBase64 before it is logged and parsed; urlEncode is
                // passed on to the parser.
                var result = if (serverEncryption) {
                    (ObfuseTableBase64.ObfuseBase64(responseBody))
                }else responseBody
                if (CommonConfig.DEBUG_MODE) LogUtils.debug(
                    "YZ_NET",
                    "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(result) +" "+ params.url
                )
                // 解析数据
                val entity = HttpGson.getBean(
                    RespCheckOrder::class.java,
                    result, urlEncode
                ) as BaseBean

                // Tags the entity with the urlId of its request; the raw JSON is kept only in
                // debug mode.
                entity.urlId=(params.urlId)
                if (CommonConfig.DEBUG_MODE) {
                    entity.orgJson = result
                }

                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                // 日志上报
                if (isRecordInterfaceLog) {
                    try {
                        // Errors during the log upload are swallowed, so they cannot turn a parsed
                        // success into a failure.
                        val bean=mNetApp?.findLogBean(params.urlId)
                        bean?.code=entity.code
                        bean?.msg=(entity.msg?:"")
                        mNetApp?.reportManager?.upLoad(2, bean as ILogBean?)
                    }catch (e:Exception){}
                }
                return HttpResult.Success(entity) // 返回成功结果
            }

        } catch (e: IOException) { // 网络异常
            e.printStackTrace()

            // Only IOExceptions come here; with autoRetryTimes 0, the first failure already
            // exceeds the limit and returns Failure.
            retryCount++
            if (retryCount > autoRetryTimes) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e,params.urlId)) // 达到最大重试次数
            }

            LogUtils.i( "请求失败，开始第${retryCount}次重试: ${params.fullUrl}")
            // 检查网络
            while (ensureNetworkAvailable && !YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                LogUtils.i( "网络不可用，等待恢复后再重试...")
                delay(2000)
            }

            // After that it waits another 3 seconds before the loop sends again.
            delay(3000) // 等待重试
        } catch (e:Exception){
            // 日志上报
            e.printStackTrace()
            // Any other exception, including a parse error, is not retried; it is logged with code
            // -2 and its stack trace and then returned as Failure.
            if (isRecordInterfaceLog) {
                try {
                    val bean=mNetApp?.findLogBean(params.urlId)
                    bean?.code=-2
                    bean?.msg=("非网络错误"+YzNetUtilsKt.getStackTraceAsString(e))
                    bean?.logCode=(params.urlId)
                    mNetApp?.reportManager?.upLoad(2, bean as ILogBean?)
                }catch (e:Exception){}
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e,params.urlId)) // 非网络异常直接返回
        }
    }

    // Reached only when autoRetryTimes is negative, because the loop then never runs.
    throw IllegalStateException("Unexpected code path") // 逻辑上不会执行到这里
}
