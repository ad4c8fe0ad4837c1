/*
 * Sends a form-encoded POST for a PK invite and turns the reply into a PkInviteBean wrapped in
 * HttpResult. The request is built once from params. Each attempt then makes a client, reads the
 * body, optionally passes it through ObfuseTableBase64 and parses it with HttpGson. An IOException
 * is retried after a pause, while any other exception ends the call at once. Success and final
 * failure both notify the connection listener, and when interface logging is on they upload a log
 * entry through the INetApp singleton.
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
import com.caldalio.utils.LogUtils
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkInviteBean

import java.io.IOException

import kotlinx.coroutines.delay

import okhttp3.FormBody
import okhttp3.Request

/**
 * 发起PK邀请请求，IO异常时按 autoRetryTime 次数重试
 */

suspend fun invitePkRequest(params: YzNetParams,
                             autoRetryTime: Int,
                             quickly: Boolean,
                             ensureNetworkAvailable: Boolean,
                             serverEncryption :Boolean,
                             urlcode :Boolean
): YzNetUtilsKt.HttpResult<PkInviteBean> {
    val form = FormBody.Builder()
    params.paramsMap.forEach { (k, v) -> form.add(k, v) }

    val application=SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // This is read once before the loop, so retries keep the first value; a missing app or report
    // manager counts as false.
    val recordLog=(application?.reportManager?.recordInterfaceLog == true)
    // The same Request is reused by every attempt, and only the client is rebuilt.
    val request = Request.Builder()
        .post(form.build())
        .url(params.url)
        .build()

    // autoRetryTime counts retries, not attempts: with 2 the body runs for attempts 0, 1 and 2,
    // and only an IOException on attempt 2 returns Failure.
    repeat(autoRetryTime + 1) { attempt ->
        try {
            val client = when {
                quickly -> OkHttpProvider.newClient(3_000L)
                else ->  OkHttpProvider.api()
            }
            client.newCall(request).execute().use { resp ->
                val body = resp.body?.string() ?: throw Exception("Empty response body")

                val value=if (serverEncryption) {
                    ObfuseTableBase64.ObfuseBase64(body)
                } else {
                    body
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(value)+" "+params.url
                    )
                }
                val baseBean=HttpGson.getBean(PkInviteBean::class.java, value, urlcode)
                // The bean carries the request's urlId so the result can be matched to its
                // request.
                baseBean.urlId=params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    baseBean.setOrgJson(value)
                }

                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                if (recordLog){
                    try {
                        val interfaceLogBean=application?.findLogBean(params.urlId)
                        interfaceLogBean?.code=baseBean.code
                        interfaceLogBean?.msg=baseBean.msg?:""
                        application?.reportManager?.upLoad(2, interfaceLogBean)
                    }catch (ex:Exception){
                    }
                }
                // Returning inside use closes the response and leaves both repeat and the
                // function.
                return YzNetUtilsKt.HttpResult.Success(baseBean)
            }
        } catch (e: IOException) {//处理需要重试请求的逻辑
            // This catch must stay before catch (e: Exception), because IOException is a subclass
            // and would otherwise skip the retry path.
            e.printStackTrace()
            if (attempt >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
            LogUtils.i("请求失败，开始第${attempt + 1}次重试: ${params.fullUrl}")
            // The network poll checks every 2000 ms with no limit, and the fixed 3000 ms wait
            // still follows it.
            if (ensureNetworkAvailable) {
                // 等待网络恢复
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000L)
                }
            }
            delay(3000L)
        } catch (e: Exception) {
            e.printStackTrace()
            // Parse or decode errors reach here and end the call without retry, logged with code
            // -2 and the stack trace.
            if (recordLog){
                try {
                    val interfaceLogBean=application?.findLogBean(params.urlId)
                    interfaceLogBean?.code=-2
                    interfaceLogBean?.msg="非网络错误"+YzNetUtilsKt.getStackTraceAsString(e)
                    interfaceLogBean?.logCode=params.urlId
                    application?.reportManager?.upLoad(2, interfaceLogBean)
                }catch (ex:Exception){
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // For autoRetryTime of 0 or more, every path of the last attempt returns, so this is reached
    // only when autoRetryTime + 1 is 0 or less and repeat never runs.
    throw IllegalStateException("Unexpected code path")
}
