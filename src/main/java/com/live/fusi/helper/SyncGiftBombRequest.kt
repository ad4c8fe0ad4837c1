/*
 * Posts a form built from YzNetParams, parses the reply as PushGiftBombChange and wraps it in an
 * HttpResult, retrying only on IOException. One Request is built up front and reused by every
 * attempt, and the body is optionally passed through ObfuseTableBase64 before HttpGson parses it.
 * Success and final failure both notify YzHttpConnection's listener. When recordInterfaceLog is
 * set, the outcome is also written into the log bean for params.urlId and uploaded. Any other
 * exception ends the call at once without a retry.
 */
package com.live.fusi.helper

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
import com.live.fusi.entity.net.room.PushGiftBombChange
import java.io.IOException
import kotlin.io.use
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

/**
 * autoRetryTime counts extra attempts: with 2, attempts 0, 1 and 2 run, so there are at most three
 * requests.
 */
suspend fun syncGiftBombRequest(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean, urlcode: Boolean
): YzNetUtilsKt.HttpResult<PushGiftBombChange> {
    val formBuilder: FormBody.Builder = FormBody.Builder()
    val paramsMap: MutableMap<String, String> = params.paramsMap

    for ((key, value) in paramsMap) {
        formBuilder.add(key, value)
    }

    val manager: INetApp? = SingletonServiceHelper.getInstance()
        .getSingleton(INetApp::class.java)

    // Read once before the loop, so later changes to the flag are not seen during retries; a
    // missing INetApp turns reporting off.
    val dotJurisdiction = manager?.reportManager?.recordInterfaceLog ?: false

    val request = Request.Builder()
        .post(formBuilder.build())
        .url(params.url)
        .build()

    // 执行请求逻辑
    for (attempt in 0..autoRetryTime) {
        try { // 使用 use 自动关闭 Response()
            // With quickly set, each attempt builds a new client from newClient(3000L) instead of
            // using the shared api() client.
            val okhttpApis = if (quickly) {
                OkHttpProvider.newClient(3000L)
            } else {
                OkHttpProvider.api()
            }

            okhttpApis.newCall(request).execute().use { httpResponse ->
                var response: String = httpResponse.body!!.string() ?: throw Exception("Empty response body")
                if (serverEncryption) {
                    response = ObfuseTableBase64.ObfuseBase64(response)
                }

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(response) + " " + params.url
                    )
                }

                // The result is cast to BaseBean here and back to PushGiftBombChange on return;
                // urlId is set so that reporting can find the matching log bean.
                val baseBean: BaseBean = HttpGson.getBean(
                    PushGiftBombChange::class.java, response, urlcode
                ) as BaseBean
                baseBean.urlId = params.urlId

                if (CommonConfig.DEBUG_MODE) {
                    baseBean.orgJson = response
                }
                YzHttpConnection.getInstance()
                    .iGetYzHttpConnection?.onConnectSuccess()

                if (dotJurisdiction) {
                    // Errors while reporting are swallowed, so logging can never turn a parsed
                    // response into a failure.
                    try {
                        val logBean = manager?.findLogBean(params.urlId)
                        logBean?.code = baseBean.code
                        logBean?.msg = baseBean.msg ?: ""
                        manager?.reportManager?.upLoad(2, logBean)
                    } catch (_: Exception) {
                    }
                }
                return YzNetUtilsKt.HttpResult.Success(baseBean as PushGiftBombChange)
            }

        } catch (e: IOException) { // 捕获网络错误（无网络、超时、连接失败）
            e.printStackTrace()

            // With autoRetryTime 2, an IOException on attempt 2 returns Failure here, while one on
            // attempt 0 or 1 waits and loops.
            if (attempt >= autoRetryTime) {
                YzHttpConnection.getInstance()
                    .iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }

            LogUtils.i("请求失败，开始第${attempt + 1}次重试: ${params.fullUrl}")

            // 等待网络恢复后再重试
            if (ensureNetworkAvailable) {
                // Polls every 2000 ms until the network reports available, then always waits a
                // further 3000 ms before the next attempt.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }
            delay(3000)
        } catch (e: Exception) {
            // Parse errors and other non-IO failures are not retried; they are logged with code -2
            // and the stack trace.
            e.printStackTrace()
            if (dotJurisdiction) {
                try {
                    val logBean = manager?.findLogBean(params.urlId)
                    logBean?.code = -2
                    logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.urlId
                    manager?.reportManager?.upLoad(2, logBean)
                } catch (_: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Reached only when the loop runs zero times, meaning a negative autoRetryTime, because every
    // pass either returns or goes on to the next attempt.
    error("Unexpected code path")
}
