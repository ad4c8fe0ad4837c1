/*
 * Posts the request parameters as a form to the given URL, parses the response body into a
 * RespTimeLimitedLiveInfo and wraps it in HttpResult.Success or HttpResult.Failure. Only
 * IOExceptions are retried, up to autoRetryTime times with a fixed pause, optionally after waiting
 * for the network; any other exception fails at once. Each outcome notifies the listener from
 * YzHttpConnection, and with interface logging on, the server code and message or the error is
 * uploaded on the log bean found by URL id.
 */
package com.live.fusi.v2.features.timelimitedlive.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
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
import com.caldalio.utils.LogUtils
import com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

/**
 * 请求限时直播信息，IO 异常时按 autoRetryTime 次数重试
 */
suspend fun requestTicketShowGetInfoRequest(param: YzNetParams,autoRetryTime: Int,
                                                                      quickly: Boolean,
                                                                      ensureNetworkAvailable: Boolean,
                                                                      isServerEncryption: Boolean,
                                                                      isUrlcode: Boolean): YzNetUtilsKt.HttpResult<RespTimeLimitedLiveInfo> {
    val respClass = RespTimeLimitedLiveInfo::class.java
    val builder = FormBody.Builder()
    // Every parameter becomes a form field; the body and request are built once, and the same
    // request is sent again on each retry.
    for (entry in param.getParamsMap().entries) {
        builder.add(entry.key, entry.value)
    }
    val netApp: INetApp? =
        SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)

    // Read once before the loop, so the logging choice stays fixed for all attempts of this call.
    val isRecordInterfaceLog = netApp?.reportManager?.recordInterfaceLog == true
    val request = Request.Builder().post(builder.build()).url(param.getUrl()).build()
    var attempt = 0

    while (attempt <= autoRetryTime) { // 最多尝试 autoRetryTime + 1 次（1 次原始 + autoRetryTime 次重试）
        try {
            // With quickly set, each attempt gets a new client from
            // OkHttpProvider.newClient(3000L); otherwise OkHttpProvider.api() is used.
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
            // use closes the response after the body is read and parsed, and the Success built
            // inside is returned straight out of the loop.
            return client.newCall(request).execute().use { response ->
                val doc = run {
                    // A missing body makes !! throw NullPointerException, which lands in the
                    // generic Exception handler below and is therefore not retried.
                    val str = response.body!!.string()
                    if (str == null) throw Exception("Empty response body") else str
                }
                if (isServerEncryption) {
                    // With server encryption the raw text goes through
                    // ObfuseTableBase64.ObfuseBase64 before parsing; apart from that, this branch
                    // matches the plain one.
                    val result = ObfuseTableBase64.ObfuseBase64(doc)
                    if (CommonConfig.DEBUG_MODE) LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(result) + " " + param.getUrl())
                    // A parsed value that is not a BaseBean, or later not a
                    // RespTimeLimitedLiveInfo, throws ClassCastException, which also fails without
                    // retry.
                    val TheBeanF = HttpGson.getBean(respClass, result, isUrlcode) as BaseBean
                    TheBeanF.setUrlId(param.getUrlId())
                    if (CommonConfig.DEBUG_MODE) TheBeanF.setOrgJson(result)
                    //连接成功的回调
                    val mIGetYzHttpConnection = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                    mIGetYzHttpConnection?.onConnectSuccess()
                    if (isRecordInterfaceLog) {
                        // Errors while filling or uploading the log bean are swallowed, so logging
                        // never turns a parsed response into a failure.
                        try {
                            val bean = netApp?.findLogBean(param.getUrlId())

                            // The log bean takes the server's code and message, with a null
                            // message stored as empty text.
                            bean?.code = TheBeanF.code
                            bean?.msg = TheBeanF.msg ?: ""
                            if (netApp != null) netApp.reportManager?.upLoad(2, bean)
                        }catch (tret: Exception) {

                        }
                    }
                    YzNetUtilsKt.HttpResult.Success(TheBeanF as RespTimeLimitedLiveInfo)
                } else {
                    if (CommonConfig.DEBUG_MODE) LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(doc) + " " + param.getUrl())
                    val TheBeanF = HttpGson.getBean(respClass, doc, isUrlcode) as BaseBean
                    TheBeanF.setUrlId(param.getUrlId())
                    if (CommonConfig.DEBUG_MODE) TheBeanF.setOrgJson(doc)
                    //连接成功的回调
                    val mIGetYzHttpConnection = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                    mIGetYzHttpConnection?.onConnectSuccess()
                    if (isRecordInterfaceLog) {
                        try {
                            val bean = netApp?.findLogBean(param.getUrlId())
                            bean?.code = TheBeanF.code
                            bean?.msg = TheBeanF.msg ?: ""
                            if (netApp != null) netApp.reportManager?.upLoad(2, bean)
                        }catch (tret: Exception) {

                        }
                    }
                    YzNetUtilsKt.HttpResult.Success(TheBeanF as RespTimeLimitedLiveInfo)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Example: with autoRetryTime 2, attempts 0 and 1 take the retry path and attempt 2
            // returns Failure, so the request is sent three times with two 3000 ms pauses.
            if (attempt >= autoRetryTime) {
                val mIGetYzHttpConnection = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                mIGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, param.getUrlId()))
            } else {
                val nextCount = attempt + 1
                LogUtils.i("请求失败，开始第" + nextCount + "次重试: " + param.getFullUrl())
                if (ensureNetworkAvailable) {
                    // Polls every 2000 ms with no limit, so the call stays suspended until
                    // isNetworkAvailable reports true.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }
                // 固定间隔等待
                delay(3000)
                attempt++
                continue
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Only non-IO errors upload a log bean, marked with code -2 and the stack trace; IO
            // failures that run out of retries upload none.
            if (isRecordInterfaceLog) {
                try {
                    val bean = netApp?.findLogBean(param.getUrlId())
                    bean?.code = -2
                    bean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    bean?.logCode = param.getUrlId()
                    if (netApp != null) netApp.reportManager?.upLoad(2, bean)
                }catch (tret:Exception) {

                }
            }
            //连接失败的回调
            val mIGetYzHttpConnection = YzHttpConnection.getInstance().getIGetYzHttpConnection()
            mIGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, param.getUrlId()))
        }
    }
    // Reached only when autoRetryTime is negative, because then the loop body never runs; every
    // pass otherwise returns or continues.
    throw IllegalStateException("Unexpected code path")
}
