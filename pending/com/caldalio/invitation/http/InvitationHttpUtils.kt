package com.caldalio.invitation.http

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.invitation.RespLiushiList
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request

/*
 * 邀请好友 HTTP 请求工具
 *
 * 功能:
 *   - requestInvitationHuoyueList: 带重试的流失好友列表请求
 *     重试 / 网络检测 / 解密 / 日志 / JSON → RespLiushiList
 */
object InvitationHttpUtils {

    private const val TAG = "YZ_NET"

    // region ======================================== 刷新流失好友列表 ========================================

    /**
     * 请求流失好友列表 — 带重试
     *
     * 重试框架（HTTP 层）:
     *   1. 网络异常 → IOException 重试最多 autoRetryTime 次
     *   2. 每次重试固定 3 秒间隔
     *   3. 可选：网络检测，不可用时每 2 秒检测一次直到恢复
     *   其他异常直接返回失败
     *
     * 数据流:
     *   params → HTTP 请求 → 解密 → Gson 转 RespLiushiList
     *
     * @param params                 接口参数（含 url、params、urlId、fullUrl）
     * @param autoRetryTime          网络异常最大重试次数
     * @param quickly                true=快速客户端(3s), false=通用客户端
     * @param ensureNetworkAvailable 网络检测开关
     * @param serverEncryption       是否需要解密
     * @param urlcode                传给 Gson 解析的 url 编码开关
     * @return HttpResult.Success / HttpResult.Failure
     */
    suspend fun requestInvitationHuoyueList(
        params: YzNetParams,
        autoRetryTime: Int,
        quickly: Boolean,
        ensureNetworkAvailable: Boolean,
        serverEncryption: Boolean,
        urlcode: Boolean
    ): YzNetUtilsKt.HttpResult<RespLiushiList> = withContext(Dispatchers.IO) {
        // 构建 FormBody
        val builder = FormBody.Builder()
        params.paramsMap.forEach { (k, v) -> builder.add(k, v) }
        val app = SingletonServiceHelper.getInstance().getSingleton<INetApp>(INetApp::class.java)
        val recordInterfaceLog = app?.reportManager?.recordInterfaceLog ?: false
        // The request and form body are built once and reused by every retry.
        val request = Request.Builder().post(builder.build()).url(params.url).build()

        var retryCount = 0
        // Makes at most autoRetryTime + 1 attempts; autoRetryTime = 2 gives 3 attempts. Every
        // attempt returns except an IOException with retries left, which continues.
        while (retryCount <= autoRetryTime) {
            return@withContext try {
                val httpClient = if (quickly) OkHttpProvider.newClient(3000L)
                    else OkHttpProvider.api()
                // An IOException thrown while reading the body is also retried.
                httpClient.newCall(request).execute().use { resp ->
                    var bodyString = resp.body?.string() ?: throw Exception("Empty response body")
                    // 解密
                    if (serverEncryption) {
                        // Decoding runs before logging and parsing, so both see the decoded text.
                        bodyString = ObfuseTableBase64.ObfuseBase64(bodyString)
                    }
                    if (CommonConfig.DEBUG_MODE) {
                        LogUtils.debug(TAG, "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(bodyString)} ${params.url}")
                    }
                    // Gson 解析
                    val bean = HttpGson.getBean(RespLiushiList::class.java, bodyString, urlcode)
                    bean.urlId = params.urlId
                    if (CommonConfig.DEBUG_MODE) {
                        bean.orgJson = bodyString
                    }
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                    // 日志
                    if (recordInterfaceLog) {
                        // Log errors are swallowed here so they cannot turn a parsed success into
                        // a failure through the outer catch.
                        try {
                            val logBean = app?.findLogBean(params.urlId)
                            logBean?.code = bean.code
                            logBean?.msg = bean.msg ?: ""
                            app?.reportManager?.upLoad(2, logBean)
                        } catch (e: Exception) {
                            // 日志不阻塞主流程
                        }
                    }
                    YzNetUtilsKt.HttpResult.Success(bean)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // The failure callback and Failure result come only after the last allowed
                // attempt; earlier IOExceptions are retried silently.
                if (retryCount >= autoRetryTime) {
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
                }
                retryCount++
                LogUtils.i("请求失败，开始第${retryCount}次重试: ${params.fullUrl}")
                if (ensureNetworkAvailable) {
                    // With the check on, this waits with no upper limit until the network is back,
                    // polling every 2 seconds.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000L)
                    }
                }
                // The fixed 3-second pause still applies after the network wait.
                delay((3000).toLong())
                continue
            } catch (e: Exception) {
                e.printStackTrace()
                // 日志
                if (recordInterfaceLog) {
                    try {
                        val logBean = app?.findLogBean(params.urlId)
                        logBean?.code = -2
                        logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                        logBean?.logCode = params.urlId
                        app?.reportManager?.upLoad(2, logBean)
                    } catch (ex: Exception) {
                        // 日志不阻塞主流程
                    }
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
        }
        // Reached only when autoRetryTime is negative, since the loop body then never runs.
        throw IllegalStateException("Unexpected code path")
    }

    // endregion
}
