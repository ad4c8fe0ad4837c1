/*
 * Sends the PK punishment-selection form as a POST, retries on I/O failure and returns the parsed
 * PunishSelectBean as an HttpResult. The request is built once from YzNetParams and reused on
 * every attempt. Each response body is optionally passed through ObfuseTableBase64, then
 * deserialized by HttpGson. Connection success or failure is signalled to YzHttpConnection's
 * listener, and the interface log is uploaded when the INetApp report manager enables it.
 */
package com.live.fusi.ui.biz.live.widget.newPk.http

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
import com.live.fusi.ui.biz.live.widget.newPk.entity.PunishSelectBean
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

//region PK惩罚

/**
 * PK惩罚选择
 */
suspend fun requestPkPunishSelect(
    params: YzNetParams,
    autoRetryTime: Int = 1,
    quickly: Boolean = false,
    ensureNetworkAvailable: Boolean = true,
    serverEncryption: Boolean = true,
    urlcode: Boolean = true,
): HttpResult<PunishSelectBean> {

    // 1) 构造表单体
    val formBuilder = FormBody.Builder()
    // Each entry of the params map becomes one form field, in the map's iteration order.
    params.getParamsMap().forEach { (k, v) ->
        formBuilder.add(k, v)
    }

    // 2) 日志上报开关
    val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // A missing INetApp singleton or report manager yields false, so no log upload happens
    // anywhere below.
    val needReport = app?.reportManager?.recordInterfaceLog == true

    // 3) 构造请求（只创建一次）
    val request = Request.Builder()
        .post(formBuilder.build())
        .url(params.url)
        .build()

    // attempt counts failed tries, so with the default autoRetryTime of 1 there are at most two
    // calls: the first IOException makes attempt 1 (1 > 1 is false, so it retries), and the second
    // makes attempt 2, which ends the loop.
    var attempt = 0
    var result: HttpResult<PunishSelectBean>? = null

    while (attempt <= autoRetryTime) {
        // IOException is caught before Exception, so only I/O errors are retried; a parse error or
        // a null body fails at once.
        try {
            // 4) 选择超时策略并执行
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()

            // use closes the response even when the block returns early with Success.
            client.newCall(request).execute().use { response ->
                // 5) 读取 body
                val bodyString = response.body!!.string()
                    ?: throw Exception("Empty response body")

                // 6) 可选：解密
                val jsonString = if (serverEncryption) {
                    // The body goes through this transform only when serverEncryption is true;
                    // otherwise the raw body string is parsed.
                    ObfuseTableBase64.ObfuseBase64(bodyString)
                } else bodyString

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(jsonString)} ${params.url}")
                }

                // 7) 反序列化
                val baseBean = HttpGson.getBean(
                    PunishSelectBean::class.java,
                    jsonString,
                    urlcode
                ).apply {
                    // The parsed bean is tagged with the caller's urlId so results can be matched
                    // to their request.
                    urlId = params.urlId
                    if (CommonConfig.DEBUG_MODE) {
                        orgJson = jsonString
                    }
                }

                // 8) 成功回调
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                // 9) 上报
                if (needReport) {
                    try {
                        // The log bean takes the server's code and msg; a null msg is stored as an
                        // empty string.
                        val logBean = app?.findLogBean(params.urlId)?.apply {
                            code = baseBean.code
                            msg = baseBean.msg ?: ""
                        }
                        app?.reportManager?.upLoad(2, logBean)
                    } catch (_: Exception) {
                        // 日志失败不影响主流程
                    }
                }

                // 成功直接返回
                return HttpResult.Success(baseBean)
            }

        } catch (e: IOException) {
            e.printStackTrace()
            attempt++

            if (attempt > autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                result = HttpResult.Failure(NetException(e, params.urlId))
                break
            } else {
                LogUtils.i("请求失败，开始第${attempt}次重试: ${params.getFullUrl()}")

                // When the network is down, this waits indefinitely, checking every 2 seconds,
                // then adds the fixed 3-second pause before the next attempt.
                if (ensureNetworkAvailable) {
                    // 轮询确认网络 可用
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }

                delay(3_000)
            }

        } catch (e: Exception) {
            // 非网络错误，不做重试
            e.printStackTrace()

            // 错误日志上报
            if (needReport) {
                try {
                    // Non-network failures are logged with code -2 and the stack trace appended to
                    // the message.
                    val logBean = app?.findLogBean(params.urlId)?.also {
                        it.code = -2
                        it.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    }
                    logBean?.logCode = params.urlId
                    app?.reportManager?.upLoad(2, logBean)
                } catch (_: Exception) {
                }
            }

            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            result = HttpResult.Failure(NetException(e, params.urlId))
            break
        }
    }
    // result is always set before each break; only a negative autoRetryTime skips the loop and
    // reaches the exception.
    return result ?: throw IllegalStateException("Unexpected code path")
}

//endregion
