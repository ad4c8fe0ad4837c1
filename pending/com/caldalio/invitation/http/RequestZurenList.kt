package com.caldalio.invitation.http

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.invitation.RespZurenList
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.http.connection.net.YzNetUtilsKt.getStackTraceAsString
import com.caldalio.http.connection.net.YzNetUtilsKt.isNetworkAvailable
import com.caldalio.utils.LogUtils

import java.io.IOException

import kotlin.io.use

import kotlinx.coroutines.delay

import okhttp3.FormBody
import okhttp3.Request

object InvitationHttpUtils {

    suspend fun requestInvitationZurenList(
        params: YzNetParams,
        autoRetryTime: Int = 0,
        quickly: Boolean = false,
        ensureNetworkAvailable: Boolean = false,
        serverEncryption: Boolean = true,
        urlcode: Boolean = true
        ) = requestCoroutines {

        val formBuilder = FormBody.Builder()
        params.paramsMap.forEach { (key, value) ->
            formBuilder.add(key, value)
        }
        val service = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)

        // Falls back to false when the service or its reportManager is absent.
        val isLogRecord = service?.reportManager?.recordInterfaceLog?:false

        val requestBody = formBuilder
            .build()
        // The request is built once and reused by every attempt.
        val request = Request.Builder()
            .post(requestBody)
            .url(params.url)
            .build()

        // Runs autoRetryTime + 1 attempts, so 2 gives three tries with a 3000 delay between them;
        // only IOException leads to another try.
        for (attempt in 0..autoRetryTime) {
            try {
                val client = if (quickly) {
                    OkHttpProvider.newClient(3000)
                } else {
                    OkHttpProvider.api()
                }
                client.newCall(request).execute().use { response ->
                    val data = response.body!!.string() ?: throw Exception("Empty response body")

                    // 服务器数据加密处理
                    val json =
                        if (serverEncryption) ObfuseTableBase64.ObfuseBase64(data) else data

                    if (CommonConfig.Companion.DEBUG_MODE)
                        LogUtils.debug(
                            "YZ_NET",
                            "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(json) + " " + params.url
                        )

                    val result = HttpGson.getBean(
                        RespZurenList::class.java,
                        json,
                        urlcode
                    ) as RespZurenList
                    // The caller's urlId is copied onto the result so it can be matched to its
                    // request.
                    result.urlId = params.urlId;
                    if (CommonConfig.Companion.DEBUG_MODE)
                        result.orgJson = json;

                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                    if (isLogRecord) {
                        // Logging errors are swallowed so they cannot turn a successful response
                        // into a failure.
                        try {

                            val logBean = service?.findLogBean(params.urlId)

                            logBean?.code = result.code;
                            logBean?.msg = if (result.msg == null) "" else result.msg
                            service?.reportManager?.upLoad(
                                2, logBean
                            )
                        } catch (e: Exception) {
                        }

                    }
                    return@requestCoroutines HttpResult.Success(result)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                if (attempt < autoRetryTime) {
                    // The attempt is zero-based, so the first retry is logged as 1.
                    LogUtils.i("请求失败，开始第${attempt + 1}次重试: ${params.fullUrl}")
                    if (ensureNetworkAvailable) {
                        // With ensureNetworkAvailable set, this waits with no limit, polling every
                        // 2000, until the network is back.
                        while (!YzHttpConnection.context.isNetworkAvailable) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2000)
                        }
                    }
                    delay(3000)
                } else { //出现网络错误
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    return@requestCoroutines HttpResult.Failure(NetException(e,params.urlId))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                //非网络错误，不重试
                if (isLogRecord) {
                    try {

                        val logBean = service?.findLogBean(params.urlId)

                        logBean?.code = -2;
                        logBean?.msg = "非网络错误" + e.getStackTraceAsString()
                        logBean?.logCode = params.urlId;
                        service?.reportManager?.upLoad(
                            2, logBean
                        )
                    } catch (e: Exception) {

                    }

                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return@requestCoroutines HttpResult.Failure(NetException(e,params.urlId))
            }
        }


        // Each attempt either returns or, for a non-final IOException, loops again; the final
        // attempt always returns.
        error("Unexpected code path") // 永远不会到达这里
    }
}
