package com.live.fusi.helper

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.log.ILogBean
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.utils.LogUtils
import com.live.fusi.entity.net.mic.RespMicUsers
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

// 请求麦上在线用户，IO异常时按 autoRetryTime 重试
suspend fun requestMicUsers(
    params: YzNetParams,
    autoRetryTime: Int, quickly: Boolean, ensureNetworkAvailable: Boolean, serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<RespMicUsers?> {
    val listBundle = FormBody.Builder()
    val map: Map<String, String> = params.getParamsMap()
    val iterator = map.entries.iterator()
    while (iterator.hasNext()) {
        val next = iterator.next()
        listBundle.add(next.key, next.value)
    }
    // ★ 判断是否记录接口日志请求
    val app = SingletonServiceHelper
        .getInstance().getSingleton(INetApp::class.java)
    // Evaluated once before any attempt; true guarantees app is non-null, which the later app!!
    // relies on.
    val recordLog = app != null && app.getReportManager()
        ?.getRecordInterfaceLog() == true
    val build = listBundle.build()

    // Built once and resent unchanged on every retry.
    val request: Request = Request.Builder().post(build).url(params.getUrl()).build()


    // Runs autoRetryTime + 1 attempts in total, so 2 gives three attempts. A negative value skips
    // the loop entirely.
    for (i in 0..autoRetryTime) {
        try {
            val execute: Response =
                (if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()).newCall(request).execute()
            // use closes the response even when reading or parsing throws.
            return execute.use<Response, YzNetUtilsKt.HttpResult<RespMicUsers?>>(fun(response: Response): YzNetUtilsKt.HttpResult<RespMicUsers?> {
                val body: ResponseBody? = response.body
                // A missing body throws here and lands in the generic catch, so it fails at once
                // without retrying.
                var string: String? = body!!.string()
                if (string == null) {
                    throw Exception("Empty response body")
                }
                if (serverEncryption) {
                    // Decoded before the debug log and parsing, so both see the decoded text.
                    string = ObfuseTableBase64.ObfuseBase64(
                        string
                    )
                }

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(
                            string
                        ) + " " + params.getUrl()
                    )
                }
                val bean = HttpGson.getBean(
                    RespMicUsers::class.java,
                    string,
                    urlcode
                ) as RespMicUsers
                bean.urlId = (params.getUrlId())
                if (CommonConfig.DEBUG_MODE) bean.orgJson = string
                // ⭐ 请求成功：通知连接恢复（比如断网后重连成功）
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectSuccess()
                if (recordLog) {
                    try {
                        val iLogBean = app!!.findLogBean(params.getUrlId())
                        if (iLogBean == null) {
                        } else {
                            iLogBean.code = (bean.code)
                            iLogBean.msg = (if (bean.msg == null) "" else bean.msg)
                        }
                        if (iLogBean == null) {
                            // The upload still happens when no log bean is found, with null
                            // passed.
                            app.getReportManager()?.upLoad(2, null as ILogBean?)
                        } else {
                            app.getReportManager()
                                ?.upLoad(2, iLogBean as ILogBean)
                        }
                    } catch (ignored: java.lang.Exception) {
                    }
                }
                return YzNetUtilsKt.HttpResult.Success<RespMicUsers?>(bean)
            })
        } catch (e: IOException) {
            e.printStackTrace()
            // ⭐ 已达最大重试次数则直接失败
            if (i >= autoRetryTime) {
                // Signalled only after the final failed attempt, not on each retried IOException.
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure<RespMicUsers?>(
                    NetException(
                        e,
                        params.getUrlId()
                    )
                )
            } else {
                //请求失败，并尝试重新连接
                LogUtils.i("请求失败，开始第" + (i + 1) + "次重试: " + params.getFullUrl())
                // ⭐ 在这里判断是否有网，没网就等待
                if (ensureNetworkAvailable) {
                    // This wait has no upper bound; it blocks the coroutine until the network is
                    // reported available.
                    while (!YzNetUtilsKt.isNetworkAvailable(
                            YzHttpConnection.context
                        )
                    ) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2_000) // 每2秒检查一次
                    }
                }
                // Applied after any network wait, so attempts are always at least 3 seconds apart.
                delay(3_000)
                // 延迟再进行重试
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // 记录非网络异常日志
            // ★ 如果开启“记录接口日志”，上报错误
            if (recordLog) {
                try {
                    val iLogBean = app!!.findLogBean(params.getUrlId())
                    if (iLogBean != null) {
                        // -2 marks a non-network failure; the bean may still be null at the upload
                        // below.
                        iLogBean.code = -2; // 自定义错误码：非网络错误
                        iLogBean.msg = (
                                "非网络错误" + YzNetUtilsKt.getStackTraceAsString(
                                    e
                                )
                                )
                        iLogBean.logCode = (params.getUrlId())
                    }
                    app.getReportManager()?.upLoad(2, iLogBean as ILogBean?)
                } catch (ignored: java.lang.Exception) {
                }
            }
            // 直接失败，不进行重试
            YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure<RespMicUsers?>(
                NetException(
                    e,
                    params.getUrlId()
                )
            )
        }
    }
    // Reached only when autoRetryTime is negative, because every attempt either returns or
    // retries, and the last attempt returns.
    error("Unexpected code path")
}
