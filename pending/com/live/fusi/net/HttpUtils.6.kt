package com.live.fusi.net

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
import com.live.fusi.entity.net.room.RespPreJoinRoom
import java.io.IOException
import kotlin.io.use
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

suspend fun requestPreJoinRoomWithRetry(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): HttpResult<RespPreJoinRoom> {
    // 构建请求体
    val formEncodingBuilder = FormBody.Builder()
    params.paramsMap.forEach { (key, value) ->
        formEncodingBuilder.add(key, value)
    }
    val iNetApp = SingletonServiceHelper.getInstance().getSingleton(
        INetApp::class.java)
    // 未配置上报管理器时不记录接口日志
    val recordInterfaceLog = iNetApp?.reportManager?.recordInterfaceLog ?: false
    // 构建请求
    val request = Request.Builder()
        .post(formEncodingBuilder.build())
        .url(params.url)
        .build()

    var attempt = 0 // 当前是第几次尝试（从0开始）
    val clazz = RespPreJoinRoom::class.java

    // Runs autoRetryTime + 1 attempts (2 gives 3 attempts); with a negative autoRetryTime the loop
    // never runs and the final IllegalStateException is thrown.
    while (attempt <= autoRetryTime) {
        try {
            // A client is taken on every attempt; quickly selects the 3000 timeout client.
            val client = if(quickly){
                OkHttpProvider.newClient(3000)
            }else{
                OkHttpProvider.api()
            }
            // use closes the response even when returning from inside the block.
            client.newCall(request).execute().use { response ->
                val responseBody = response.body.string()
                    ?: throw Exception("Empty response body") // 空体视为失败

                var bodyStr = responseBody
                if(serverEncryption){
                    // Decoding must happen before the debug log and the parse, since both read
                    // bodyStr.
                    bodyStr= ObfuseTableBase64.ObfuseBase64(responseBody)
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(bodyStr) + " " + params.url)
                }
                var baseBean = HttpGson.getBean(clazz, bodyStr, urlcode)
                baseBean.urlId=params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    baseBean.orgJson =bodyStr
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                if(recordInterfaceLog){
                    try {
                        val logBean = iNetApp?.findLogBean(params.urlId)
                        logBean?.code = baseBean.code
                        logBean?.msg = baseBean?.msg?:""
                        iNetApp?.reportManager?.upLoad(2, logBean)
                    } catch (e: Exception) {
                    }
                }
                // 成功 → 返回 HttpResult.Success
                return HttpResult.Success(baseBean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // The IOException on the last allowed attempt ends the loop here instead of waiting
            // again.
            if (attempt >= autoRetryTime) {
                // 达到最大重试次数 → 返回失败
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()

                // 所有重试都失败了 → 返回失败结果
                return HttpResult.Failure(NetException(e,params.urlId))
            }

            attempt++

            LogUtils.i("请求失败，开始第${attempt}次重试: ${params.fullUrl}")
            if (ensureNetworkAvailable) {
                // Waits with no limit while the network stays unavailable; only coroutine
                // cancellation during delay ends this wait.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000) // 每2秒检查一次
                }
            }

            // 失败 → 等待3秒再重试
            delay(3000)

        }catch (e: Exception) {
            e.printStackTrace()
             if(recordInterfaceLog){
                try {
                    val logBean = iNetApp?.findLogBean(params.urlId)
                    logBean?.code = -2
                    logBean?.msg = "非网络错误"+YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.urlId
                    iNetApp?.reportManager?.upLoad(2, logBean)
                } catch (e: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            // 发生了不可恢复的异常
            return HttpResult.Failure(NetException(e,params.urlId))
        }
    }

    // 理论上这里不会到达，但为了安全可以抛异常
    throw IllegalStateException("Unexpected code path")
}
