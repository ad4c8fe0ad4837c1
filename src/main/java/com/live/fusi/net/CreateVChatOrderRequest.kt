/*
 * Sends a form-encoded POST built from params on the IO dispatcher, parses the reply into
 * RespCreateVChatOrder and returns HttpResult.Success or HttpResult.Failure. Each attempt picks an
 * OkHttp client, optionally passes the body through ObfuseTableBase64, parses it with HttpGson and
 * notifies the connection listener. An IOException is retried after a pause, while any other
 * exception ends the call at once. When the INetApp report manager records interface logs, the
 * outcome is uploaded with upLoad(2, ...).
 */
package com.live.fusi.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.vchat.RespCreateVChatOrder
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

//-创建视频订单数据请求
suspend fun createVChatOrderRequest(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
) = withContext(Dispatchers.IO) {
    // Every entry of paramsMap becomes a form field, and the request is built once and reused by
    // every attempt.
    val bodyBuilder = FormBody.Builder().apply {
        for ((k, v) in params.paramsMap) add(k, v)
    }
    // 检测拦截日志模式是否开启
    val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // This is read once before the loop, so every attempt uses the same value, and a missing
    // INetApp gives false.
    val mBodyLog = app?.reportManager?.recordInterfaceLog ?: false
    val request = Request.Builder().post(bodyBuilder.build()).url(params.url).build()

    val clz = RespCreateVChatOrder::class.java  //泛型用于申明解析对象用的！
    // The range is inclusive, so autoRetryTime = 2 gives attempts 0, 1 and 2, up to three
    // requests; a negative value skips the loop and reaches the error below.
    for (i in 0..autoRetryTime) {
        try {
            val client = if (quickly) {
                // This builds a fresh client with 3*1000L, that is 3000, instead of using the
                // shared api() client.
                OkHttpProvider.newClient(3*1000L)
            } else {
                OkHttpProvider.api()
            }
            client.newCall(request).execute().use { response ->
                var text = response.body!!.string() ?: throw Exception("Empty response body")
                if (serverEncryption) {
                    text = ObfuseTableBase64.ObfuseBase64(text)
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(text)} ${params.url}")
                }

                // Both clz and the type argument name RespCreateVChatOrder, and urlcode is passed
                // straight to the parser.
                val bean = HttpGson.getBean<RespCreateVChatOrder>(clz, text, urlcode)

                //方便问题定位，增加扩展字段
                bean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    // The raw text is kept on the bean only in debug mode.
                    bean.orgJson = text //调试数据用
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                if(mBodyLog){
                    try {
                        // logBean is null when no log bean matches urlId, and it is then passed to
                        // upLoad as it is.
                        val logBean = app?.findLogBean(params.urlId)?.apply {
                            code = bean.code
                            msg = bean.msg?:""
                        }
                        app?.reportManager?.upLoad(2, logBean)
                    } catch (e: Exception) {
                    }
                }

                return@withContext HttpResult.Success(bean)
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
            // With autoRetryTime = 2, failures at i = 0 and 1 wait and retry, while a failure at i
            // = 2 calls onConnectFail and returns Failure.
            if (i < autoRetryTime) {
                LogUtils.i("请求失败，开始第${i+1}次重试: ${params.fullUrl}")
                if (ensureNetworkAvailable) {
                    // With ensureNetworkAvailable set, this polls every 2000 ms with no limit
                    // until the network is back, then adds the fixed 3000 ms wait.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000L)
                    }
                }
                delay(3000L)
            } else {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return@withContext HttpResult.Failure(NetException(ex, params.urlId))
            }
        } catch (ex: Exception) {
            // Parse errors and other non-IO errors are not retried.
            ex.printStackTrace()
            if(mBodyLog){
                try{
                    val oldBean = app?.findLogBean(params.urlId)?.apply {
                        // -2 marks the log entry as a non-network error, with the stack trace in
                        // msg.
                        code = - 2
                        msg="非网络错误${YzNetUtilsKt.getStackTraceAsString(ex)}"
                        logCode = params.urlId
                    }
                    app?.reportManager?.upLoad(2, oldBean)
                }catch (e:Exception){

                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return@withContext HttpResult.Failure(NetException(ex, params.urlId))
        }

    }
    // This should never be reached
    error("Unexpected code path")
}
