/*
 * Posts form-encoded parameters to a URL with OkHttp, parses the reply into a QualityDataList and
 * wraps it in an HttpResult, retrying only when an IOException occurs. The request is built once
 * before the loop and reused by every attempt, while the client is chosen again on each pass. A
 * parsed reply or any non-IO exception ends the call at once. Interface logging through INetApp
 * runs only when its report manager has recordInterfaceLog set.
 */
package com.caldalio.net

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
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.utils.LogUtils
import com.live.common.entity.setting.QualityDataList
import java.io.IOException
import kotlin.io.use
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

suspend fun requestQualityInfo(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean,
): HttpResult<QualityDataList> {
    // 构建 FormBody 只构建一次
    val formBuilder = FormBody.Builder().apply {
        // Each entry of paramsMap becomes one form field.
        params.paramsMap.forEach { (key, value) ->
            add(key, value)
        }
    }

    val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Read once up front so the success and error branches agree on whether to upload a log entry;
    // a missing INetApp counts as false.
    val record = (iNetApp?.reportManager?.recordInterfaceLog == true)

    // 构建 Request 只构建一次
    val request = Request.Builder().post(formBuilder.build()).url(params.url).build()
    // Counts retries, not attempts: with autoRetryTime = 2 the loop runs with counts 0, 1 and 2,
    // so at most three requests are sent.
    var autoRetryTimes = 0
    while (autoRetryTimes <= autoRetryTime) {
        try {
            // 选择配置合适的 OkHttpClient
            val client = if (quickly) {
                // Quick mode builds a new client from newClient(3000L) on every attempt; otherwise
                // the client from api() is used.
                OkHttpProvider.newClient(3000L)
            } else {
                OkHttpProvider.api()
            }
            val response = client.newCall(request).execute() // ✅ 同步执行 I/O 操作
            // use closes the response both when returning from inside the block and when parsing
            // throws.
            response.use { resp ->
                val responseBody = resp.body?.string() ?: throw Exception("Empty response body")
                val decodeBody = if (serverEncryption) ObfuseTableBase64.ObfuseBase64(responseBody) else responseBody
                if( CommonConfig.DEBUG_MODE)
                    LogUtils.debug( "YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(decodeBody)+" "+params.url);
                val bean = HttpGson.getBean(QualityDataList::class.java, decodeBody, urlcode)
                (bean as BaseBean).setUrlId(params.urlId)
                if( CommonConfig.DEBUG_MODE)
                    bean.setOrgJson(decodeBody)
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                if (record) {
                    // Upload errors are swallowed here, so a logging problem cannot turn a parsed
                    // reply into a failure.
                    try {
                        val interfaceBean = iNetApp?.findLogBean(params.urlId)
                        interfaceBean?.code = bean.code
                        interfaceBean?.msg = bean.msg ?: ""
                        iNetApp?.reportManager?.upLoad(2, interfaceBean)
                    } catch (exception: Exception) {
                    }
                }

                return HttpResult.Success(bean) // ✅ 一次性返回最终结果
            }
        } catch (exception: IOException) {
            exception.printStackTrace()
            // 检查重试次数限制
            if (autoRetryTimes >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(exception, params.urlId))
            }
            autoRetryTimes++
            LogUtils.i("请求失败，开始第${autoRetryTimes}次重试: ${params.getFullUrl()}")
            // 等待网络恢复
            if (ensureNetworkAvailable) {
                // Polls every 2000 ms for as long as the network check fails, and then the usual
                // 3000 ms pause still follows.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }
            delay(3000)
        } catch (e: Exception) {
            // 捕获 IO 之外的其他异常（如 JSON 解析错误）
            e.printStackTrace()
            // 记录错误日志
            if (record) {
                try {
                    val interfaceBean = iNetApp?.findLogBean(params.urlId)
                    // -2 marks a non-network error in the uploaded log entry, and the message
                    // carries the full stack trace.
                    interfaceBean?.code = -2
                    interfaceBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    interfaceBean?.logCode = params.urlId
                    iNetApp?.reportManager?.upLoad(2, interfaceBean)
                } catch (ex: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            // 返回非网络错误
            return HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // 所有重试均失败（理论上不会走到这里，因为循环逻辑已覆盖）
    throw IllegalStateException("Unexpected code path")
}
