/*
 * Sends two form-encoded POST requests about QR codes and wraps each outcome in
 * YzNetUtilsKt.HttpResult: one binds a QR code to an agent code, the other looks up the agent code
 * for a QR code. Both follow the same path. They build parameters with NetParamHelper, switch to
 * Dispatchers.IO, post the parameters as a FormBody through an OkHttp client, and pass the body
 * through ObfuseTableBase64.ObfuseBase64. They then parse it with HttpGson and report success or
 * failure to YzHttpConnection's listener and, when enabled, to the INetApp report manager. Neither
 * method keeps state between calls, so they can be called in any order.
 */
package com.example.biz_qrcode.bean

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.qtcode.AgentCodeBean
import com.caldalio.entity.qtcode.QRBindBean
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.utils.LogUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request

/**
 * Holds no fields; each call builds its own parameters, request and client lookup.
 */
object QtHttp {
    /**
     * 绑定二维码
     */
    suspend fun requestBindQRCode(
        agentCode: String?,
        qrCode: String?
    ): YzNetUtilsKt.HttpResult<QRBindBean> {
        // Base parameters for the bind endpoint on the API host. params.url is the post target and
        // params.paramsMap becomes the form body, so every field must be added before the
        // withContext block reads them.
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_BIND_QRCODE)
        // Null arguments are skipped rather than sent, so a null qrCode or agentCode leaves that
        // field out of the form.
        qrCode?.let { params.add("qrCode", it) }
        agentCode?.let { params.add("agentCode", it) }

        // Logged before anything is sent, so the URL appears even when the call later fails.
        LogUtils.debug("YZ_NET", "KT请求的连接：" + params.fullUrl)

        // execute() below blocks, so the whole exchange runs on the IO dispatcher, and the block's
        // value becomes the method's result.
        return withContext(Dispatchers.IO) {
            // These locals are fixed switches for this call. With autoRetryTime at 0 the loop
            // makes one attempt. With 2 it would run for i = 0, 1, 2, retrying after the first two
            // IOExceptions and returning a failure on the third.
            val autoRetryTime = 0
            val quickly = false
            val ensureNetworkAvailable = false
            val serverEncryption = true
            val urlcode = true

            val formBody = FormBody.Builder()
            val paramsMap = params.paramsMap
            // Every entry in paramsMap becomes a form field, so the basic parameters from
            // NetParamHelper travel in the body next to qrCode and agentCode.
            for ((key, value) in paramsMap) {
                formBody.add(key, value)
            }

            val singleton =
            SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            // Interface logging is on only when an INetApp singleton exists and its report manager
            // reports it enabled; a missing singleton or manager gives false.
            val isRecordInterfaceLog = singleton?.reportManager?.recordInterfaceLog ?: false

            // Built once outside the loop, so every attempt posts the same body to the same URL.
            val request = Request.Builder()
                .post(formBody.build())
                .url(params.url)
                .build()

            var result: YzNetUtilsKt.HttpResult<QRBindBean>? = null

            for (i in 0..autoRetryTime) {
                try {
                    // When quickly is set, a fresh client from newClient(3000L) is used instead of
                    // the shared api() client.
                    val client = if (quickly) {
                        OkHttpProvider.newClient(3000L)
                    } else {
                        OkHttpProvider.api()
                    }

                    // use closes the response on every exit, including the early return and the
                    // empty-body exception below.
                    client.newCall(request).execute().use { response ->
                        response.body?.let { body ->
                            var jsonStr = body.string()
                            // The raw body text goes through ObfuseTableBase64.ObfuseBase64 before
                            // anything else, so logging and parsing both see the converted text,
                            // not the text read from the wire.
                            if (serverEncryption) {
                                jsonStr = ObfuseTableBase64.ObfuseBase64(jsonStr)
                            }
                            if (CommonConfig.DEBUG_MODE) {
                                LogUtils.debug(
                                    "YZ_NET",
                                    "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(jsonStr)} ${params.url}"
                                )
                            }

                            // A parse failure here is not an IOException, so it lands in the
                            // general catch and is never retried.
                            val loginBean = HttpGson.getBean(QRBindBean::class.java, jsonStr, urlcode)
                            // urlId ties the bean to this request's log entry; orgJson keeps the
                            // converted text only when DEBUG_MODE is on.
                            loginBean.urlId = params.urlId
                            if (CommonConfig.DEBUG_MODE) {
                                loginBean.orgJson = jsonStr
                            }

                            // The success callback fires as soon as a bean is parsed, whatever
                            // code the server put in it.
                            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                            // Copies the server's code and msg into the log entry found by urlId,
                            // storing a null msg as an empty string. Any exception while reporting
                            // is swallowed, so reporting cannot turn a parsed result into a
                            // failure.
                            if (isRecordInterfaceLog) {
                                try {
                                    var reportBean = singleton?.findLogBean(params.urlId)
                                    if (reportBean != null) {
                                        reportBean.code = loginBean.code
                                    }
                                    if (reportBean != null) {
                                        reportBean.msg = loginBean.msg ?: ""
                                    }
                                    singleton?.reportManager?.upLoad(
                                        2,
                                        reportBean
                                    )
                                } catch (ex: Exception) {
                                }
                            }
                            // return@withContext leaves both the use lambda and the loop. A null
                            // body skips this and throws, and the general catch then reports it
                            // with code -2.
                            result = YzNetUtilsKt.HttpResult.Success(loginBean)
                            return@withContext result
                        } ?: throw Exception("Empty response body")
                    }
                } catch (e: IOException) {
                    // Only IOException, such as from execute() or body.string(), can lead to a
                    // retry.
                    e.printStackTrace()
                    // Retries while attempts remain. On the last attempt i equals autoRetryTime,
                    // so the failure is returned instead.
                    if (i < autoRetryTime) {
                        val retryIndex = i + 1
                        LogUtils.i("请求失败，开始第${retryIndex}次重试: ${params.fullUrl}")

                        // When enabled, checks the network every 2000 ms until it is available
                        // again, then still waits the fixed 3000 ms below before the next attempt.
                        if (ensureNetworkAvailable) {
                            while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                                LogUtils.i("网络不可用，等待恢复后再重试...")
                                delay(2000)
                            }
                        }

                        delay(3000)
                        continue
                    } else {
                        // Out of attempts: notify the listener and wrap the IOException with urlId
                        // in a Failure.
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                        return@withContext YzNetUtilsKt.HttpResult.Failure(
                            NetException(
                                e,
                                params.urlId
                            )
                        );
                    }
                } catch (e: Exception) {
                    // Any other exception, such as a parse error or the empty-body exception,
                    // fails at once without a retry.
                    e.printStackTrace()
                    if (isRecordInterfaceLog) {
                        try {
                            var reportBean = singleton?.findLogBean(params.urlId)
                            if (reportBean != null) {
                                // -2 marks a non-network failure in the log entry, with the stack
                                // trace in msg and urlId in logCode; reporting errors are
                                // swallowed as on the success path.
                                reportBean.code = -2
                            }
                            if (reportBean != null) {
                                reportBean.msg =
                                    "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                            }
                            if (reportBean != null) {
                                reportBean.logCode = params.urlId
                            }
                            singleton?.reportManager?.upLoad(
                                2,
                                reportBean
                            )
                        } catch (ex: Exception) {
                        }
                    }
                    // The failure callback fires before the Failure is returned, matching the
                    // IOException branch.
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    return@withContext YzNetUtilsKt.HttpResult.Failure(
                        NetException(
                            e,
                            params.urlId
                        )
                    );
                }
            }
            // Each iteration either returns or continues only when i < autoRetryTime, so the last
            // iteration always returns. This throw gives the block a value on paths the compiler
            // cannot rule out.
            throw IllegalStateException("Unexpected code path")
        }
    }

    /**
     * 根据二维码获取代理编码
     */
    suspend fun requestAgentCode(
        qrCode: String?
    ): YzNetUtilsKt.HttpResult<AgentCodeBean> {
        // Same flow as requestBindQRCode, but against the agent-code endpoint and with a single
        // qrCode field.
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.VERIFY_AGENTCODE)
        // Unlike the bind call, qrCode is handed to add even when it is null.
        params.add("qrCode", qrCode)
        LogUtils.debug("YZ_NET", "KT请求的连接：" + params.fullUrl)

        return withContext(Dispatchers.IO) {
            // The switches match the bind call, so this also makes one attempt with the api()
            // client and no network polling.
            val autoRetryTime = 0
            val quickly = false
            val ensureNetworkAvailable = false
            val serverEncryption = true
            val urlcode = true

            val formBody = FormBody.Builder()
            val paramsMap = params.paramsMap
            for ((key, value) in paramsMap) {
                formBody.add(key, value)
            }

            val singleton =
                SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            val isRecordInterfaceLog = singleton?.reportManager?.recordInterfaceLog ?: false

            // One immutable request is reused for every attempt of the loop.
            val request = Request.Builder()
                .post(formBody.build())
                .url(params.url)
                .build()

            var result: YzNetUtilsKt.HttpResult<AgentCodeBean>? = null

            for (i in 0..autoRetryTime) {
                try {
                    val client = if (quickly) {
                        OkHttpProvider.newClient(3000L)
                    } else {
                        OkHttpProvider.api()
                    }

                    // Response handling mirrors the bind call: converted text, HttpGson parsing
                    // into AgentCodeBean, urlId tagging, the success callback, then the optional
                    // log upload.
                    client.newCall(request).execute().use { response ->
                        response.body?.let { body ->
                            var jsonStr = body.string()
                            if (serverEncryption) {
                                jsonStr = ObfuseTableBase64.ObfuseBase64(jsonStr)
                            }
                            if (CommonConfig.DEBUG_MODE) {
                                LogUtils.debug(
                                    "YZ_NET",
                                    "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(jsonStr)} ${params.url}"
                                )
                            }

                            val loginBean = HttpGson.getBean(AgentCodeBean::class.java, jsonStr, urlcode)
                            loginBean.urlId = params.urlId
                            if (CommonConfig.DEBUG_MODE) {
                                loginBean.orgJson = jsonStr
                            }

                            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                            // The log entry takes the code and msg from AgentCodeBean; failures
                            // while uploading are ignored.
                            if (isRecordInterfaceLog) {
                                try {
                                    var reportBean = singleton?.findLogBean(params.urlId)
                                    if (reportBean != null) {
                                        reportBean.code = loginBean.code
                                    }
                                    if (reportBean != null) {
                                        reportBean.msg = loginBean.msg ?: ""
                                    }
                                    singleton?.reportManager?.upLoad(
                                        2,
                                        reportBean
                                    )
                                } catch (ex: Exception) {
                                }
                            }
                            result = YzNetUtilsKt.HttpResult.Success(loginBean)
                            return@withContext result
                        } ?: throw Exception("Empty response body")
                    }
                } catch (e: IOException) {
                    // As in the bind call, only IOException reaches the retry decision, and with
                    // autoRetryTime at 0 it goes straight to the failure branch.
                    e.printStackTrace()
                    if (i < autoRetryTime) {
                        val retryIndex = i + 1
                        LogUtils.i("请求失败，开始第${retryIndex}次重试: ${params.fullUrl}")

                        if (ensureNetworkAvailable) {
                            while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                                LogUtils.i("网络不可用，等待恢复后再重试...")
                                delay(2000)
                            }
                        }

                        delay(3000)
                        continue
                    } else {
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                        return@withContext YzNetUtilsKt.HttpResult.Failure(
                            NetException(
                                e,
                                params.urlId
                            )
                        );
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Non-network failures are written to the log entry with code -2 before the
                    // Failure is returned.
                    if (isRecordInterfaceLog) {
                        try {
                            var reportBean = singleton?.findLogBean(params.urlId)
                            if (reportBean != null) {
                                reportBean.code = -2
                            }
                            if (reportBean != null) {
                                reportBean.msg =
                                    "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                            }
                            if (reportBean != null) {
                                reportBean.logCode = params.urlId
                            }
                            singleton?.reportManager?.upLoad(
                                2,
                                reportBean
                            )
                        } catch (ex: Exception) {
                        }
                    }
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    return@withContext YzNetUtilsKt.HttpResult.Failure(
                        NetException(
                            e,
                            params.urlId
                        )
                    );
                }
            }
            // Kept for the same reason as in the bind call: the loop always ends by returning from
            // its last iteration.
            throw IllegalStateException("Unexpected code path")
        }
    }


}
