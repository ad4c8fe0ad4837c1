/*
 * Posts a form built from YzNetParams to its URL and turns the reply into a HttpResult of
 * RecivieTaskData. requestInvitationMissionGet makes up to autoRetryTime + 1 attempts. An
 * IOException waits, and optionally waits until the network is back, then retries. Any other
 * exception, or an IOException on the last attempt, returns Failure at once. The reply text may
 * pass through ObfuseTableBase64 before HttpGson parses it, and both YzHttpConnection's listener
 * and INetApp's report manager are told of the outcome.
 */
package com.caldalio.invitation.http

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.qtcode.RecivieTaskData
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

import java.io.IOException

import kotlinx.coroutines.delay

import okhttp3.FormBody
import okhttp3.Request

/**
 * 邀约任务获取
 *
 * @param autoRetryTime  重连次数
 * @param quickly        是否使用短超时客户端
 * @param urlcode        是否需要对字符串encode
 * @param mYzNetParams   请求参数
 * @return 请求结果，失败时为 HttpResult.Failure
 */
suspend fun requestInvitationMissionGet(mYzNetParams: YzNetParams,
                                        autoRetryTime: Int,
                                        quickly: Boolean,
                                        ensureNetworkAvailable: Boolean,
                                        serverEncryption: Boolean,
                                        urlcode: Boolean): HttpResult<RecivieTaskData> {
    val formBody: FormBody
    val builder = FormBody.Builder()
    // Each entry of paramsMap becomes one form field, added in the map's iteration order.
    for ((key, value) in mYzNetParams.paramsMap) {
        builder.add(key, value)
    }
    formBody = builder.build()
    val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // This is read once, so every attempt uses the same logging decision; it is false when the
    // INetApp singleton or its report manager is absent.
    val recordLog = iNetApp?.getReportManager()?.recordInterfaceLog ?: false

    // The request is built once and reused unchanged by every attempt.
    val request = Request.Builder()
        .post(formBody)
        .url(mYzNetParams.getUrl())
        .build()
    // The range is inclusive, so autoRetryTime 2 gives attempts i = 0, 1 and 2, and autoRetryTime
    // 0 gives a single attempt.
    for (i in 0..autoRetryTime) {
        try {
            (if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api())
                .newCall(request).execute().use { response ->
                var json: String = response.body!!.string() ?: throw Exception("Empty response body")

                // The conversion runs before the debug log and parsing, so both of them see the
                // converted text.
                if (serverEncryption) {
                    json = ObfuseTableBase64.ObfuseBase64(json)
                }

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(json) + " " + mYzNetParams.getUrl());
                }

                val baseBean = HttpGson.getBean(RecivieTaskData::class.java, json, urlcode)
                baseBean.setUrlId(mYzNetParams.getUrlId())
                if (CommonConfig.DEBUG_MODE) {
                    baseBean.setOrgJson(
                        json
                    )
                }

                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                // Errors while reporting are swallowed, so they cannot turn a parsed reply into a
                // failure.
                if (recordLog) {
                    try {
                        val bean = iNetApp?.findLogBean(mYzNetParams.getUrlId())
                        bean?.code = baseBean.code
                        bean?.msg = baseBean?.msg ?: ""
                        iNetApp?.getReportManager()?.upLoad(2, bean)
                    } catch (e: Exception) {
                    }
                }
                return HttpResult.Success(baseBean)
            }
        } catch (e: IOException) {
            e.printStackTrace()

            // With autoRetryTime 2, an IOException at i = 0 or 1 leads to a retry, while one at i
            // = 2 notifies the listener and returns Failure.
            if (i >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, mYzNetParams.getUrlId()))
            } else {
                LogUtils.i("请求失败，开始第${i+1}次重试: ${mYzNetParams.fullUrl}")
            }

            // Network state is polled every 2000 ms with no limit, and after that comes a fixed
            // 3000 ms pause before the next attempt.
            if(ensureNetworkAvailable) {
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    kotlinx.coroutines.delay(2000L) // 每两秒检查一次网络状态
                }
            }
            kotlinx.coroutines.delay(3000)
        } catch (e: Exception) {
            e.printStackTrace()
            if (recordLog) {
                try {
                    var bean = iNetApp?.findLogBean(mYzNetParams.getUrlId())

                    if(bean != null) {
                        // The value -2 marks a non-network failure in the uploaded log; if the
                        // bean is null, upLoad is still called with null.
                        bean.code = -2

                        bean.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e);

                        bean.logCode = mYzNetParams.getUrlId()
                    }
                    iNetApp?.getReportManager()?.upLoad(2, bean)
                } catch (e: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, mYzNetParams.getUrlId()))
        }
    }
    // This is reached only when autoRetryTime is negative, because the loop then makes no attempt,
    // and error throws IllegalStateException.
    error("Unexpected code path")
}
