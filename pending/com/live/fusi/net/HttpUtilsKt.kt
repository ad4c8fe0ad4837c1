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
import com.live.fusi.entity.net.room.RespJoinRoom
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import java.io.IOException

private suspend fun requestWithRetry(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): HttpResult<RespJoinRoom>  {

    // 1. 构建请求
    val formBuilder = FormBody.Builder()
    val paramsMap = params.getParamsMap()
    for ((key, value) in paramsMap) {
        formBuilder.add(key, value)
    }

    val netApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Read once, so the same logging choice applies to every attempt.
    val needLog = netApp?.reportManager?.recordInterfaceLog == true
    val request = Request.Builder()
        .post(formBuilder.build())
        .url(params.url)
        .build()


    // 2. 重试逻辑
    for (i in 0..autoRetryTime) {
        // Runs autoRetryTime + 1 attempts in total; with autoRetryTime = 2 that is one request
        // plus two retries.
        try {
            // With quickly, a new client is built on every attempt.
            val client = if (quickly) {
                OkHttpProvider.newClient(3000)
            } else {
                OkHttpProvider.api()
            }

            val response = client.newCall(request).execute()
            response.use {
                val json = it.body.string()
                if (json != null) {
                    var rawJson = json
                    if (serverEncryption) {
                        rawJson =
                            ObfuseTableBase64.ObfuseBase64(rawJson)
                    }
                    if (CommonConfig.DEBUG_MODE) {
                        LogUtils.debug(
                            "YZ_NET",
                            "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(rawJson) + " " + params.url
                        )
                    }

                    val bean = HttpGson.getBean(
                        RespJoinRoom::class.java,
                        rawJson,
                        urlcode
                    )
                    bean.urlId = params.urlId
                    if (CommonConfig.DEBUG_MODE) {
                        bean.orgJson = rawJson
                    }

                    // Success is reported for any parsed body, whatever bean.code holds.
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                    if (needLog) {
                        // Logging errors are swallowed so the parsed result is still returned.
                        try {
                            val interfaceLogBean = netApp?.findLogBean(params.urlId)
                            interfaceLogBean?.code = bean.code
                            interfaceLogBean?.msg = if (bean.msg != null) bean.msg else ""
                            netApp?.reportManager?.upLoad(
                                2,
                                interfaceLogBean
                            )
                        } catch (e: Exception) {
                        }
                    }

                    return HttpResult.Success(bean)
                }
                //如果出错，直接结束
                throw Exception("Empty response body")
            }
        } catch (e: IOException) {
            // IOException is caught ahead of the general Exception branch, and only this branch
            // retries. The last attempt (i == autoRetryTime) always returns a failure here.
            e.printStackTrace()

            if (i >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.urlId))
            } else {
                LogUtils.i("请求失败，开始第" + (i + 1) + "次重试: " + params.fullUrl)
                // 检查网络，并等待
                var waitForNetwork: Int = if (ensureNetworkAvailable) 1 else 0
                if (waitForNetwork != 0) {
                    // With ensureNetworkAvailable, this polls every 2 s with no upper bound until
                    // the network is back, then still waits the fixed 3 s below.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        kotlinx.coroutines.delay(2000L)
                    }
                }
                kotlinx.coroutines.delay(
                    3000L
                )
            }
        } catch (e: Exception) {
            // Any other failure, including the empty-body exception and parse errors, ends the
            // request at once without retrying.
            e.printStackTrace()
            if (needLog) {
                // Logging errors are swallowed so the original exception is still returned.
                try {
                    val bean = netApp?.findLogBean(params.urlId)
                    bean?.code = -2
                    bean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(
                        e
                    )
                    bean?.logCode = params.urlId
                    netApp?.reportManager?.upLoad(2, bean)
                } catch (ignored: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Reached only when autoRetryTime is negative, because the range is then empty and no attempt
    // runs.
    throw IllegalStateException("Unexpected code path")
}
