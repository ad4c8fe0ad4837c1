/*
 * Sends a form POST built from params and returns the parsed RespRTCInfo as HttpResult.Success, or
 * a NetException as HttpResult.Failure. On each attempt the code picks an OkHttp client and reads
 * the whole body. It optionally passes the body through ObfuseTableBase64.ObfuseBase64 and then
 * parses it with HttpGson. An IOException is retried up to autoRetryTime times, while any other
 * exception fails at once. Success and final failure both notify the IGetYzHttpConnection
 * callback, and when interface logging is enabled the response code and message are written into
 * the findLogBean entry and uploaded.
 */
package com.live.fusi.helper

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.live.RespRTCInfo
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.utils.LogUtils
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

suspend fun requestRTCInfo(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<RespRTCInfo> {

    // 构建表单
    val bodyBuilder = FormBody.Builder()
    // Every entry of paramsMap becomes a form field, in the map's iteration order.
    params.paramsMap.forEach { (key, value) -> bodyBuilder.add(key, value) }
    val interfaceFace = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // With no registered INetApp, logging stays off on both the success and error paths.
    val recordInterfaceLog = interfaceFace?.reportManager?.recordInterfaceLog ?: false

    val cl = RespRTCInfo::class.java

    // 构建 Request
    val request = Request.Builder()
        .post(bodyBuilder.build())
        .url(params.url)
        .build()


    // Counts retries already used: with autoRetryTime 2, failures at attempts 0 and 1 retry, and
    // at 2 the check 2 < 2 fails, so the request is sent at most three times.
    var attempt = 0

    while (true) {
        // A negative autoRetryTime breaks out before any request is sent and reaches the
        // IllegalStateException at the end.
        if (attempt > autoRetryTime) break

        try {

            // The client is chosen again on each attempt, so quickly applies to retries too.
            val client = if (quickly) OkHttpProvider.newClient(3000) else OkHttpProvider.api()
            // 1. 发起请求
            val response = client.newCall(request).execute()

            // use closes the response on every return or throw inside this block.
            response.use {
                // A missing body throws here and lands in the generic Exception branch, so it is
                // never retried.
                val bodyBytes = response.body!!.string()

                if (bodyBytes == null) {
                    throw Exception("Empty response body")
                }


                var jsonBody: String? = null
                jsonBody = bodyBytes
                // The transformed text, not the raw body, is what gets logged, parsed and kept in
                // orgJson.
                if (serverEncryption) {
                    jsonBody = ObfuseTableBase64.ObfuseBase64(jsonBody)
                }

                // 常规日志清洗
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(jsonBody) + " " + params.url
                    )
                }

                // 5. 转换成实体
                val respRTCInfo = HttpGson.getBean(cl, jsonBody, urlcode)

                respRTCInfo.setUrlId(params.urlId)
                if (CommonConfig.DEBUG_MODE) {
                    // 测试模式下的处理,保存原始json
                    respRTCInfo.orgJson = jsonBody
                }

                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectSuccess()


                //当不记录日志时直接返回即可
                if (!recordInterfaceLog) return YzNetUtilsKt.HttpResult.Success(respRTCInfo)

                //日志记录！日志记录！
                try {
                    // Errors while logging are swallowed so that they never turn a parsed response
                    // into a failure.
                    val interfaceLog = interfaceFace?.findLogBean(params.urlId)
                    interfaceLog?.let {
                        it.code = respRTCInfo.code
                        it.msg = respRTCInfo.msg ?: ""
                    }
                    interfaceFace?.reportManager?.upLoad(2, interfaceLog)
                } catch (e: Exception) {
                }

                return YzNetUtilsKt.HttpResult.Success(respRTCInfo)
            }

        } catch (e: IOException) {
            e.printStackTrace()


            // The post-increment compares first and then bumps, so the log shows 1-based retry
            // numbers.
            if (attempt++ < autoRetryTime) {
                LogUtils.i("请求失败，开始第${attempt}次重试: ${params.fullUrl}")

                if (ensureNetworkAvailable) {
                    // 等待网络恢复
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000) // 每2秒检查一次网络
                    }
                }
                delay(3000) // 等待后重试
            } else {
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
        } catch (e: Exception) {
            // Parsing and other non-IO errors end here without a retry; this catch must stay after
            // the IOException one or IO errors would skip the retry path.
            e.printStackTrace()
            //异常也要记录日志
            if (recordInterfaceLog) {
                try {
                    val interfaceLog = interfaceFace?.findLogBean(params.urlId)

                    interfaceLog?.let {
                        it.code = -2
                        it.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                        it.logCode = params.urlId
                    }
                    interfaceFace?.reportManager?.upLoad(2, interfaceLog)
                } catch (exception: Exception) {
                }
            }
            YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // Reached only through the break at the top of the loop.
    throw IllegalStateException("Unexpected code path")
}
