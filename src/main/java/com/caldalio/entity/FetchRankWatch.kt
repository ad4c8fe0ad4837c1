/*
 * Posts the entries of params.paramsMap as a form to params.url and parses the reply into a
 * RespRoomList wrapped in HttpResult. Only IOException is retried, each retry after an optional
 * wait for the network and a 3-second pause; any other exception fails at once. When the report
 * manager's recordInterfaceLog flag is set, success and non-IO failure both upload the log bean
 * found by urlId, and the connection callback gets onConnectSuccess or onConnectFail.
 */
package com.caldalio.entity

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.log.ILogBean
import com.caldalio.entity.main.list.RespRoomList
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
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import java.io.IOException

suspend fun fetchRankWatch(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean,
): HttpResult<RespRoomList> {
    // 构造 FormBody
    val formBuilder = FormBody.Builder()
    for ((key, value) in params.paramsMap) {
        formBuilder.add(key, value)
    }
    val requestBody = formBuilder.build()

    // log 判断
    var needRecordLog = false
    // If iNetApp or its report manager is null, needRecordLog stays false and every log upload
    // below is skipped.
    val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    if (iNetApp?.getReportManager()?.recordInterfaceLog == true) {
        needRecordLog = true
    }

    // Built once outside the loop, so every retry sends the same request.
    val request = Request.Builder()
        .post(requestBody)
        .url(params.url)
        .build()

    var attempt = 0
    // attempt counts retries from 0, so autoRetryTime 2 allows up to 3 calls; a negative
    // autoRetryTime skips the loop and reaches the final throw.
    while (attempt <= autoRetryTime) {
        try {
            // With quickly, each attempt takes its client from OkHttpProvider.newClient(3000L)
            // instead of OkHttpProvider.api().
            val client = if (quickly) {
                OkHttpProvider.newClient(3000L)
            } else {
                OkHttpProvider.api()
            }
            // use closes the response even when parsing throws, and the lambda's last value
            // becomes result.
            val result = client.newCall(request).execute().use { response ->
                var orgGson = response.body!!.string()
                    ?: throw Exception("Empty response body")
                // The transform runs before the debug log and the parse, so both see the
                // transformed text.
                if (serverEncryption) {
                    orgGson = ObfuseTableBase64.ObfuseBase64(orgGson)
                }

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(orgGson)} ${params.url}")
                }

                // 解析为 BaseBean 子类
                val bean = HttpGson.getBean(RespRoomList::class.java, orgGson, urlcode) as RespRoomList
                // urlId is copied onto the bean so the result carries the request's id.
                bean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    bean.orgJson = orgGson
                }

                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                // 可选的日志上报
                if (needRecordLog) {
                    // Failures while building or uploading the log are swallowed so they cannot
                    // turn a parsed success into a failure.
                    try {
                        val logBean = iNetApp?.findLogBean(params.urlId)
                        logBean?.code = bean.code
                        logBean?.msg = bean.msg ?: ""
                        iNetApp?.getReportManager()?.upLoad(2, logBean as ILogBean?)
                    } catch (ignore: Exception) {
                    }
                }

                // 返回成功
                HttpResult.Success(bean)
            }

            return result

        } catch (e: IOException) {
            e.printStackTrace()
            // 检查是否有重试次数
            if (attempt < autoRetryTime) {
                attempt++
                LogUtils.i("请求失败，开始第${attempt}次重试: ${params.fullUrl}")

                // 检查网络可用
                if (ensureNetworkAvailable) {
                    // This loop has no limit: it checks every 2 seconds and only leaves once the
                    // network is available.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000) // 等待2秒再检查网络状态
                    }
                }
                // 延迟重试
                delay(3000)
            } else {
                // 已用尽重试次数，返回错误
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                // This path uploads no log, unlike the non-IO branch below.
                return HttpResult.Failure(NetException(e, params.urlId))
            }
        } catch (e: Exception) {
            // Parse errors and other non-IO exceptions, including one from the null body check,
            // fail at once without retry and are logged with code -2.
            e.printStackTrace()
            if (needRecordLog) {
                try {
                    val logBean = iNetApp?.findLogBean(params.urlId)
                    logBean?.code = -2
                    logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.urlId
                    iNetApp?.getReportManager()?.upLoad(2, logBean as ILogBean?)
                } catch (ignore: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // 理论上不会走到这里
    throw IllegalStateException("Unexpected code path")
}
