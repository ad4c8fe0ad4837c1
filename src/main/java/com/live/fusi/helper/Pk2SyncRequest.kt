/*
 * Sends the entries of YzNetParams as a form-encoded POST and parses the response body into
 * RespPK2Sync, wrapped in HttpResult. The request builder is made once and rebuilt on every
 * attempt, and the loop makes at most autoRetryTime + 1 attempts. When interface logging is on,
 * the result's code and message are uploaded through reportManager. Both success and final failure
 * notify the connection listener.
 */
package com.live.fusi.helper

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
import com.live.fusi.entity.net.pk.RespPK2Sync
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

suspend fun requestPk2Sync(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean,
): YzNetUtilsKt.HttpResult<RespPK2Sync> {
    val builder = FormBody.Builder()

    for ((key, value) in params.paramsMap) {
        builder.add(key, value)
    }

    val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Read once before the loop, so a change during retries is not seen; a null INetApp or
    // reportManager gives false.
    val isReportFlg = iNetApp?.reportManager?.recordInterfaceLog == true

    val requestBuilder = Request.Builder()
        .post(builder.build())
        .url(params.url)

    // Only network (IO) failures are retried; any other error fails immediately.
    for (attempt in 0..autoRetryTime) {
        try {
            val call = if (quickly) {
                // In quick mode, each attempt builds a new client from newClient(3000L) instead of
                // using the shared api() client.
                val client = OkHttpProvider.newClient(3000L)
                client.newCall(requestBuilder.build())
            } else {
                OkHttpProvider.api().newCall(requestBuilder.build())
            }

            // use closes the response even when the block leaves by return or throw.
            call.execute().use { response ->
                val orgEn = response.body?.string() ?: throw Exception("Empty response body")
                val org = if (serverEncryption) ObfuseTableBase64.ObfuseBase64(orgEn) else orgEn

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(org)} ${params.url}")
                }

                val baseBean = HttpGson.getBean(RespPK2Sync::class.java, org, urlcode)

                // The urlId is copied onto the parsed bean so callers can match the result to its
                // request.
                baseBean.urlId = params.urlId

                if (CommonConfig.DEBUG_MODE) {
                    baseBean.orgJson = org
                }

                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                // Any error while reporting is swallowed, so a failed upload never turns a parsed
                // success into a failure.
                if (isReportFlg) {
                    try {
                        val netStates = iNetApp?.findLogBean(params.urlId)

                        netStates?.code = baseBean.code
                        netStates?.msg = baseBean.msg ?: ""

                        iNetApp?.reportManager?.upLoad(2, netStates)
                    } catch (_: Exception) {
                    }
                }

                return YzNetUtilsKt.HttpResult.Success(baseBean)
            }

        } catch (e: IOException) {
            e.printStackTrace()
            // With autoRetryTime = 2, attempts run 0, 1 and 2; an IOException on 0 or 1 waits and
            // retries, while one on 2 returns Failure.
            if (attempt < autoRetryTime) {
                val nextAttempt = attempt + 1
                LogUtils.i("请求失败，开始第" + (nextAttempt) + "次重试: " + params.fullUrl)

                if (ensureNetworkAvailable) {
                    // Polls every 2 seconds with no upper bound until the network is available,
                    // then the 3-second delay below still applies.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }

                delay(3000)
            } else {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
        } catch (e: Exception) {
            e.printStackTrace()

            if (isReportFlg) {
                try {
                    val netStates = iNetApp?.findLogBean(params.urlId)
                    // The code -2 marks an error that is not an IOException in the uploaded log.
                    netStates?.code = -2
                    netStates?.msg = (
                            "非网络错误" +
                                    YzNetUtilsKt.getStackTraceAsString(
                                        e
                                    )
                            )

                    netStates?.logCode = params.urlId

                    iNetApp?.reportManager?.upLoad(2, netStates)
                } catch (_: Exception) {
                }
            }

            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // Every attempt either returns or retries, and the last one always returns, so this is reached
    // only when autoRetryTime is negative and 0..autoRetryTime is empty.
    throw IllegalStateException("Unexpected code path")
}
