/*
 * Sends the request in params as a form POST and parses the reply into RecivieTaskData, retrying
 * only on IOException. One Request is built before the loop and reused on every attempt. Each
 * attempt reads the body, optionally runs it through ObfuseBase64, and parses it. It then tells
 * the connection listener it succeeded and, if enabled, uploads an interface log. Any other
 * exception ends the call at once with Failure.
 */
package com.caldalio.invitation.http

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.log.InterfaceLogBean
import com.caldalio.entity.qtcode.RecivieTaskData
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
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

/**
 * autoRetryTime counts retries after the first try, so 2 allows up to three attempts; urlcode is
 * passed straight to HttpGson.getBean.
 */
suspend fun requestInvitationRecallGet(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<RecivieTaskData> {

    val formparams = FormBody.Builder()
    val netapp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    params.paramsMap.forEach { (k, v) ->
        formparams.add(k, v)
    }
    // This is read once, before any attempt, and is false when the INetApp singleton or its
    // reportManager is absent.
    val recordInterfaceLog = netapp?.reportManager?.recordInterfaceLog ?: false

    val rNetParams = Request
        .Builder()
        .post(formparams.build())
        .url(params.url)
        .build()

    // The range is inclusive, so autoRetryTime 0 still makes one attempt.
    for (attempt in 0..autoRetryTime) {
        try {
            val client = if (quickly) OkHttpProvider.newClient((3000).toLong()) else OkHttpProvider.api()

            // use closes the response on return and on every exception thrown inside the block.
            client.newCall(rNetParams).execute().use { response ->
                var s = response.body?.string() ?: throw Exception("Empty response body")
                if (serverEncryption) {
                    s = ObfuseTableBase64.ObfuseBase64(s)
                }

                if (CommonConfig.DEBUG_MODE)
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(s) + " " + params.url)

                // Parse or cast failures also land in the general catch, so a malformed reply ends
                // the call without a retry.
                var bean = HttpGson.getBean(RecivieTaskData::class.java, s, urlcode) as RecivieTaskData
                bean.setUrlId(params.urlId)
                if (CommonConfig.DEBUG_MODE)
                    bean.setOrgJson(s)

                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                if (recordInterfaceLog) {
                    // Logging errors are swallowed so a logging failure cannot turn a parsed reply
                    // into a Failure.
                    try {
                        val interLogtemp: InterfaceLogBean? = netapp?.findLogBean(params.urlId)
                        interLogtemp?.code = bean.code
                        interLogtemp?.msg = bean.msg ?: ""
                        netapp?.reportManager?.upLoad(2, interLogtemp)
                    } catch (e: Exception) {
                    }
                }

                return YzNetUtilsKt.HttpResult.Success(bean)
            }
        } catch (e: IOException) {
            e.printStackTrace()

            // On the last allowed attempt the IOException is wrapped and returned instead of
            // retried.
            if (attempt >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
            LogUtils.i("请求失败，开始第" + (attempt + 1) + "次重试: " + params.fullUrl)

            // 检查网络可用性
            if (ensureNetworkAvailable) {
                // This can suspend for as long as the network stays down, checking every 2000 ms,
                // before the fixed 3000 ms pause that follows.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) { // 等待网络恢复
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay((2000).toLong())
                }
            }
            delay((3000).toLong())
        } catch (e: Exception) {
            e.printStackTrace()

            if (recordInterfaceLog) {
                try {
                    val interLogtemp: InterfaceLogBean? = netapp?.findLogBean(params.urlId)
                    // -2 marks failures that are not IOExceptions in the uploaded log.
                    interLogtemp?.code = -2
                    interLogtemp?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    interLogtemp?.logCode = params.urlId
                    netapp?.reportManager?.upLoad(2, interLogtemp)
                } catch (_: Exception) {
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // This is reached only when the range is empty, that is, when autoRetryTime is negative.
    error("Unexpected code path")
}
