package com.caldalio.net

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
import com.live.common.entity.myinfo.InfoVoiceChat

import java.io.IOException

import kotlinx.coroutines.delay

import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response

class HttpUtils {
    companion object {
        /**
         * 请求解析JSON
         *
         * @param autoRetryTime   自动重试次数（0表示不重试）
         * @param quickly         是否3秒超时请求
         * @param ensureNetworkAvailable      重试前等待网络恢复
         * @param serverEncryption 服务端加密(开启时经ObfuseTableBase64.ObfuseBase64处理)
         * @param urlcode         是否url转码
         * @return 通用异步回调[HttpResult]
         */
        suspend fun getVoiceSignState(
            params: YzNetParams,
            autoRetryTime: Int,
            quickly: Boolean,
            ensureNetworkAvailable: Boolean,
            serverEncryption: Boolean,
            urlcode: Boolean
        ): HttpResult<out InfoVoiceChat?> {
            // Every entry of paramsMap is sent as a form field of a POST.
            val builder = FormBody.Builder()
            for ((key, value) in params.paramsMap) {
                builder.add(key, value)
            }
            var httpResponse: Response?
            var body: String?
            val httpRequest = Request.Builder()
                .post(builder.build())
                .url(params.url)
                .build()
            //发送后,获取结果
            val instance = SingletonServiceHelper.getInstance()
            val iNetApp = instance.getSingleton(INetApp::class.java)
            // Read once before the loop, so every attempt shares the same logging decision.
            val checkLog = iNetApp?.reportManager?.recordInterfaceLog ?: false
            var retryCount = 0
            // Runs autoRetryTime + 1 attempts, so 2 gives three attempts with up to two 3000 ms
            // pauses. A negative value skips the loop and reaches the IllegalStateException below.
            while (retryCount <= autoRetryTime) {
                try {
                    // A 3000 ms client is created on each attempt when quickly is set.
                    val searchHttp = if (quickly) {
                        //3秒超时
                        OkHttpProvider.newClient(3000L)
                    } else {
                        //默认客户端
                        OkHttpProvider.api()
                    }
                    httpResponse = searchHttp.newCall(httpRequest).execute()
                    // use closes the response on both the return and any throw, so a retry never
                    // leaks the previous connection.
                    httpResponse.use { response ->
                        // 解析响应
                        body = response.body!!.string()
                        if (body == null) throw Exception("Empty response body")
                        if (serverEncryption) {//服务端加密
                            body = ObfuseTableBase64.ObfuseBase64(body)
                        }
                        if (CommonConfig.DEBUG_MODE) {
                            LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(body) + " " + params.url)
                        }
                        val responseEntity = HttpGson.getBean(InfoVoiceChat::class.java, body, urlcode)
                        responseEntity.urlId = params.urlId

                        if (CommonConfig.DEBUG_MODE) {
                            responseEntity.orgJson = body
                        }
                        val connection = YzHttpConnection.getInstance().iGetYzHttpConnection
                        if (connection != null) {
                            connection.onConnectSuccess()
                        }
                        if (checkLog) {
                            // Log upload errors are swallowed so reporting cannot turn a parsed
                            // success into a failure.
                            try {
                                val bean0 = iNetApp?.findLogBean(params.urlId)
                                bean0?.code = responseEntity.code
                                bean0?.msg = responseEntity.msg ?: ""
                                iNetApp?.reportManager?.upLoad(2, bean0)
                            } catch (ignore: Exception) {
                            }
                        }
                        return HttpResult.Success(responseEntity)
                    }
                } catch (e: IOException) { //网络异常，重试
                    e.printStackTrace()
                    // On the final attempt the failure is reported to the connection listener once
                    // and returned instead of retried.
                    if (retryCount >= autoRetryTime) {
                        val connection = YzHttpConnection.getInstance().iGetYzHttpConnection
                        if (connection != null) {
                            connection.onConnectFail()
                        }
                        return HttpResult.Failure(NetException(e, params.urlId))
                    }
                    retryCount++
                    LogUtils.i("请求失败，开始第${retryCount}次重试: ${params.fullUrl}")
                    if (ensureNetworkAvailable) {
                        // 等待网络恢复
                        while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2000)
                        }
                    }
                    // 固定延迟后重试
                    delay((3000L).toLong())
                } catch (e2: Exception) { //其它异常，不重试
                    e2.printStackTrace()
                    if (checkLog) {
                        try {
                            val bean0 = iNetApp?.findLogBean(params.urlId)
                            // -2 marks a non-network error in the uploaded log entry.
                            bean0?.code = -2
                            bean0?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e2)
                            bean0?.logCode = params.urlId
                            iNetApp?.reportManager?.upLoad(2, bean0)
                        } catch (ignore: Exception) {
                        }
                    }
                    val connection = YzHttpConnection.getInstance().iGetYzHttpConnection
                    if (connection != null) {
                        connection.onConnectFail()
                    }
                    return HttpResult.Failure(NetException(e2, params.urlId))
                }
            }
            // 增加编译器可识别的 throw
            throw IllegalStateException("Unexpected code path")
        }
    }
}
