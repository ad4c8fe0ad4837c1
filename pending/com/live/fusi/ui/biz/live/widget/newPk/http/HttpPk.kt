package com.live.fusi.ui.biz.live.widget.newPk.http

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.log.InterfaceLogBean
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.utils.LogUtils
import com.live.common.entity.pk.PkModeEntity

import java.io.IOException

import kotlinx.coroutines.delay

import okhttp3.FormBody
import okhttp3.Request

suspend inline fun request(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<PkModeEntity> {
    val builder = FormBody.Builder()
    for ((k, v) in params.getParamsMap()) builder.add(k, v)
    val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    val needLog = iNetApp?.reportManager?.recordInterfaceLog ?: false
    // One Request is built and reused by every attempt.
    val request = Request.Builder().post(builder.build()).url(params.url).build()

    // Runs autoRetryTime + 1 attempts, so 2 gives three tries. A negative count runs none and ends
    // at the error below.
    repeat(autoRetryTime + 1) { i ->
        try {
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
            client.newCall(request).execute().use { resp ->
                val raw = resp.body.string() ?: throw Exception("Empty response body")
                val json = if (serverEncryption) ObfuseTableBase64.ObfuseBase64(raw) else raw
                if (CommonConfig.DEBUG_MODE)
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(json)} ${params.url}")
                val bean = HttpGson.getBean(PkModeEntity::class.java, json, urlcode) as BaseBean
                bean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) bean.orgJson = json
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                if (needLog) {
                    // Log upload errors are swallowed so a parsed response is never turned into a
                    // Failure.
                    try {
                        val entity: InterfaceLogBean? = iNetApp?.findLogBean(params.urlId)
                        entity?.code = bean.code
                        entity?.msg = bean.msg ?: ""
                        iNetApp?.reportManager?.upLoad(2, entity)
                    } catch (_: Exception) {}
                }
                return YzNetUtilsKt.HttpResult.Success(bean as PkModeEntity)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Only IOException is retried. The last attempt reports the connection failure instead
            // of waiting again.
            if (i >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
            LogUtils.i("请求失败，开始第${i + 1}次重试: ${params.fullUrl}")
            if (ensureNetworkAvailable) {
                // Polls every 2 s with no upper bound, so the call can suspend for as long as the
                // network stays down.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }
            delay(3000L)
        } catch (e: Exception) {
            e.printStackTrace()
            if (needLog) {
                try {
                    val entity: InterfaceLogBean? = iNetApp?.findLogBean(params.urlId)
                    entity?.code = -2
                    entity?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    entity?.logCode = params.urlId
                    iNetApp?.reportManager?.upLoad(2, entity)
                } catch (_: Exception) {}
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // Only reached when autoRetryTime is negative, since every attempt either returns or retries.
    error("Unexpected code path")}
