/*
 * Three suspend functions that each POST a form to one API endpoint, turn the response body into a
 * typed bean and wrap it in HttpResult. Each builds its parameters with NetParamHelper on the
 * caller's thread, then switches to Dispatchers.IO for the blocking OkHttp call. The raw body goes
 * through ObfuseTableBase64.ObfuseBase64, then HttpGson.getBean, and the bean is tagged with the
 * request's urlId. Success and failure are reported to the IGetYzHttpConnection listener held by
 * YzHttpConnection. When the INetApp report manager asks for interface logs, the matching log bean
 * is filled and uploaded, and errors come back as HttpResult.Failure rather than being thrown.
 */
package com.live.common.helper

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.RespAppStyles
import com.caldalio.entity.invitation.RespInvitationHomepageInfo
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.IGetYzHttpConnection
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.utils.LogUtils
import com.live.common.entity.BaseBeanMsg
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request

/**
 * Holds no state: every call reads its settings and singletons afresh, so the three functions can
 * run at the same time without sharing anything in this object.
 */
object HttpU {


    /**
     * 《邀请好友：推荐链接》
     */
    suspend fun requestInvitationHomepageInfo(): HttpResult<RespInvitationHomepageInfo> {
        // netParams supplies fullUrl for the log line, url for the request, paramsMap for the form
        // body and urlId for tagging the bean and finding its log entry.
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_INVITATION_HOMEPAGE_INFO)
        val logBody = "KT请求的连接：${netParams.fullUrl}"
        LogUtils.debug("YZ_NET", logBody)
        // The blocking execute() below must not run on the caller's dispatcher, so all network and
        // parsing work happens inside IO, and every result leaves through return@withContext.
        return withContext(Dispatchers.IO) {
            var retryCount = 0
            // maxRetries is copied from retryCount, so both start at 0. The while loop therefore
            // makes exactly one attempt, and an IOException on that attempt goes straight to the
            // failure branch.
            val maxRetries = retryCount
            // With quickTimeout false, the shared OkHttpProvider.api() client is used rather than
            // OkHttpProvider.newClient(3000L).
            val quickTimeout = false
            val checkNetwork = false
            // needDecrypt true routes the body through ObfuseTableBase64.ObfuseBase64 before
            // parsing, and orgJSON is passed unchanged to HttpGson.getBean.
            val needDecrypt = true
            val orgJSON = true
            // Every entry of paramsMap becomes a form field, so the request is always a
            // form-encoded POST, even when the map is empty and the body has no fields.
            val formBody = FormBody.Builder()
            for ((key, value) in netParams.paramsMap) {
                formBody.add(key, value)
            }
            // INetApp may be absent; recordLog then falls back to false and none of the log-upload
            // code below runs.
            val netApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            val recordLog = netApp?.reportManager?.recordInterfaceLog ?: false
            // The Request is built once, outside the loop, so every pass through the loop sends
            // the same form body to the same url.
            val request = Request.Builder()
                .post(formBody.build())
                .url(netParams.url)
                .build()
            // bodyClass tells HttpGson which type to build, and the final cast to
            // RespInvitationHomepageInfo relies on getting that type back.
            val bodyClass = RespInvitationHomepageInfo::class.java
            while (retryCount <= maxRetries) {
                try {
                    val okHttpClient = if (quickTimeout) {
                        OkHttpProvider.newClient(3000L)
                    } else {
                        OkHttpProvider.api()
                    }

                    // use closes the response whether the block returns or throws. Because use is
                    // inline, return@withContext inside it ends the whole IO block with the
                    // response already closed.
                    okHttpClient.newCall(request).execute().use { resp ->

                        val bodyStr = resp.body!!.string()
                            ?: throw Exception("Empty response body")
                        val realJSON = if (needDecrypt) {
                            ObfuseTableBase64.ObfuseBase64(bodyStr)
                        } else {
                            bodyStr
                        }
                        // In DEBUG_MODE the processed JSON is URL-decoded only for this log line;
                        // the value parsed below is realJSON itself, not the decoded text.
                        if (CommonConfig.DEBUG_MODE) {
                            LogUtils.debug(
                                "YZ_NET",
                                "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(realJSON)} ${netParams.url}",
                            )
                        }
                        // A parse failure, or a result that is not a BaseBean, throws here and
                        // lands in the generic Exception handler, not the IOException one.
                        val returnBean = HttpGson.getBean(bodyClass, realJSON, orgJSON) as BaseBean
                        // urlId lets callers match the bean to the endpoint that produced it,
                        // while orgJson keeps the processed text only in debug builds.
                        returnBean.urlId = netParams.urlId
                        if (CommonConfig.DEBUG_MODE) {
                            returnBean.orgJson = realJSON
                        }
                        // The listener hears of success before the log upload runs, so a problem
                        // in logging cannot hold back onConnectSuccess.
                        val connection: IGetYzHttpConnection? =
                            YzHttpConnection.getInstance().iGetYzHttpConnection
                        if (connection != null) {
                            connection.onConnectSuccess()
                        }
                        // On success the log bean copies the server's code and msg, storing a null
                        // msg as an empty string. Any exception while filling or uploading it is
                        // swallowed, so logging never turns a good response into a failure.
                        if (recordLog) {
                            try {
                                val interfaceBeanLog = netApp?.findLogBean(netParams.urlId)
                                if (interfaceBeanLog != null) {
                                    interfaceBeanLog.code = returnBean.code
                                }
                                if (interfaceBeanLog != null) {
                                    interfaceBeanLog.msg = returnBean.msg ?: ""
                                }
                                netApp?.reportManager?.upLoad(2, interfaceBeanLog)
                            } catch (ex: Exception) {
                                // ignore
                            }
                        }
                        return@withContext HttpResult.Success(returnBean as RespInvitationHomepageInfo)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    if (retryCount < maxRetries) {
                        retryCount++
                        LogUtils.i("请求失败，开始第${retryCount}次重试: ${netParams.fullUrl}")
                        if (checkNetwork) {
                            while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                                LogUtils.i("网络不可用，等待恢复后再重试...")
                                delay(2000)
                            }
                        }
                        delay(3000)
                    }
                    else {
                        // The listener is told of the failure before returning; NetException keeps
                        // both the original exception and the urlId, so callers can tell which
                        // endpoint failed and why.
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                        return@withContext HttpResult.Failure(NetException(e, netParams.urlId))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // For logging, the bean gets code -2, a message made of the fixed prefix plus
                    // the full stack trace, and logCode set to urlId. As on success, any error
                    // while logging is swallowed.
                    if (recordLog) {
                        try {
                            val interfaceBeanLog = netApp?.findLogBean(netParams.urlId)
                            if (interfaceBeanLog != null) {
                                interfaceBeanLog.code = -2
                            }
                            if (interfaceBeanLog != null) {
                                interfaceBeanLog.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                            }
                            if (interfaceBeanLog != null) {
                                interfaceBeanLog.logCode = netParams.urlId
                            }
                            netApp?.reportManager?.upLoad(2, interfaceBeanLog)
                        } catch (ex: Exception) {
                            // ignore
                        }
                    }
                    // After any non-I/O error the listener receives onConnectFail and the function
                    // returns Failure at once, without going round the loop again.
                    val connection: IGetYzHttpConnection? = YzHttpConnection.getInstance().iGetYzHttpConnection
                    if (connection != null) {
                        connection.onConnectFail()
                    }
                    return@withContext HttpResult.Failure(NetException(e, netParams.urlId))
                }
            }
            throw IllegalStateException("Unexpected code path")
        }
    }


    /**
     * 《APP风格样式配置接口》
     */
    suspend fun requestAppStyle(): HttpResult<RespAppStyles> {
        // Same single-attempt flow as the invitation request, but aimed at HttpUrls.URL_APP_STYLE
        // with only the base parameters, and parsed into RespAppStyles.
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_APP_STYLE)
        val logBody = "KT请求的连接：${netParams.fullUrl}"
        LogUtils.debug("YZ_NET", logBody)
        return withContext(Dispatchers.IO) {
            var retryCount = 0
            // Both counters are 0 here as well, so one request is made and its outcome is final.
            val maxRetries = retryCount
            val quickTimeout = false
            val checkNetwork = false
            val needDecrypt = true
            val orgJSON = true
            val formBody = FormBody.Builder()
            for ((key, value) in netParams.paramsMap) {
                formBody.add(key, value)
            }
            // Looked up once per call; the same netApp reference is reused in both the success and
            // error logging paths.
            val netApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            val recordLog = netApp?.reportManager?.recordInterfaceLog ?: false
            val request = Request.Builder()
                .post(formBody.build())
                .url(netParams.url)
                .build()
            // HttpGson builds a RespAppStyles from this class; the cast at the return depends on
            // it.
            val bodyClass = RespAppStyles::class.java
            while (retryCount <= maxRetries) {
                try {
                    val okHttpClient = if (quickTimeout) {
                        OkHttpProvider.newClient(3000L)
                    } else {
                        OkHttpProvider.api()
                    }

                    // Executes synchronously on the IO thread; the response is closed by use
                    // before the Success value leaves withContext.
                    okHttpClient.newCall(request).execute().use { resp ->

                        val bodyStr = resp.body!!.string()
                            ?: throw Exception("Empty response body")
                        val realJSON = if (needDecrypt) {
                            ObfuseTableBase64.ObfuseBase64(bodyStr)
                        } else {
                            bodyStr
                        }
                        if (CommonConfig.DEBUG_MODE) {
                            LogUtils.debug(
                                "YZ_NET",
                                "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(realJSON)} ${netParams.url}",
                            )
                        }
                        // A body that does not parse into a BaseBean ends up in the Exception
                        // handler below, which reports onConnectFail.
                        val returnBean = HttpGson.getBean(bodyClass, realJSON, orgJSON) as BaseBean
                        returnBean.urlId = netParams.urlId
                        if (CommonConfig.DEBUG_MODE) {
                            returnBean.orgJson = realJSON
                        }
                        // The listener may be null, in which case success simply goes unreported.
                        val connection: IGetYzHttpConnection? =
                            YzHttpConnection.getInstance().iGetYzHttpConnection
                        if (connection != null) {
                            connection.onConnectSuccess()
                        }
                        // Log upload happens only after the bean is fully built and the listener
                        // notified. Its errors are ignored so that the styles still reach the
                        // caller.
                        if (recordLog) {
                            try {
                                val interfaceBeanLog = netApp?.findLogBean(netParams.urlId)
                                if (interfaceBeanLog != null) {
                                    interfaceBeanLog.code = returnBean.code
                                }
                                if (interfaceBeanLog != null) {
                                    interfaceBeanLog.msg = returnBean.msg ?: ""
                                }
                                netApp?.reportManager?.upLoad(2, interfaceBeanLog)
                            } catch (ex: Exception) {
                                // ignore
                            }
                        }
                        // The BaseBean is cast back to RespAppStyles, which holds because HttpGson
                        // was asked for bodyClass.
                        return@withContext HttpResult.Success(returnBean as RespAppStyles)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    if (retryCount < maxRetries) {
                        retryCount++
                        LogUtils.i("请求失败，开始第${retryCount}次重试: ${netParams.fullUrl}")
                        if (checkNetwork) {
                            while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                                LogUtils.i("网络不可用，等待恢复后再重试...")
                                delay(2000)
                            }
                        }
                        delay(3000)
                    }
                    else {
                        // With maxRetries at 0 this branch is always the one taken for an
                        // IOException.
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                        return@withContext HttpResult.Failure(NetException(e, netParams.urlId))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Non-network errors record code -2 and the stack trace under this endpoint's
                    // urlId before failing.
                    if (recordLog) {
                        try {
                            val interfaceBeanLog = netApp?.findLogBean(netParams.urlId)
                            if (interfaceBeanLog != null) {
                                interfaceBeanLog.code = -2
                            }
                            if (interfaceBeanLog != null) {
                                interfaceBeanLog.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                            }
                            if (interfaceBeanLog != null) {
                                interfaceBeanLog.logCode = netParams.urlId
                            }
                            netApp?.reportManager?.upLoad(2, interfaceBeanLog)
                        } catch (ex: Exception) {
                            // ignore
                        }
                    }
                    // Same failure reporting as the I/O path, but reached for parsing and other
                    // non-I/O errors.
                    val connection: IGetYzHttpConnection? = YzHttpConnection.getInstance().iGetYzHttpConnection
                    if (connection != null) {
                        connection.onConnectFail()
                    }
                    return@withContext HttpResult.Failure(NetException(e, netParams.urlId))
                }
            }
            throw IllegalStateException("Unexpected code path")
        }
    }


    /**
     * 《校验邀请码是否可用》
     */
    suspend fun requestCheckInviteRegisterCode(referralCode: String): HttpResult<BaseBeanMsg> {
        // The only request here that takes input: it checks the given referral code against
        // HttpUrls.URL_CHECK_INVITE_REGISTER_CODE and returns the server's answer as BaseBeanMsg.
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_CHECK_INVITE_REGISTER_CODE)
        // The code is put into netParams before paramsMap is copied into the form body, so it is
        // sent as the form field referralCode. Adding it after that copy would leave it out of the
        // request.
        netParams.put("referralCode", referralCode)
        val logBody = "KT请求的连接：${netParams.fullUrl}"
        LogUtils.debug("YZ_NET", logBody)
        return withContext(Dispatchers.IO) {
            var retryCount = 0
            // One attempt only, as in the other two functions.
            val maxRetries = retryCount
            val quickTimeout = false
            val checkNetwork = false
            val needDecrypt = true
            val orgJSON = true
            val formBody = FormBody.Builder()
            // The form now holds the base parameters plus referralCode.
            for ((key, value) in netParams.paramsMap) {
                formBody.add(key, value)
            }
            val netApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            val recordLog = netApp?.reportManager?.recordInterfaceLog ?: false
            val request = Request.Builder()
                .post(formBody.build())
                .url(netParams.url)
                .build()
            // The parsed value is cast to BaseBean for tagging and then to BaseBeanMsg for the
            // Success result, so BaseBeanMsg must satisfy both casts or the attempt fails in the
            // Exception handler.
            val bodyClass = BaseBeanMsg::class.java
            while (retryCount <= maxRetries) {
                try {
                    val okHttpClient = if (quickTimeout) {
                        OkHttpProvider.newClient(3000L)
                    } else {
                        OkHttpProvider.api()
                    }

                    // A rejected code still counts as Success here, as long as the body parses;
                    // the verdict is in the bean's code and msg fields, not in the HttpResult
                    // type.
                    okHttpClient.newCall(request).execute().use { resp ->

                        val bodyStr = resp.body!!.string()
                            ?: throw Exception("Empty response body")
                        val realJSON = if (needDecrypt) {
                            ObfuseTableBase64.ObfuseBase64(bodyStr)
                        } else {
                            bodyStr
                        }
                        if (CommonConfig.DEBUG_MODE) {
                            LogUtils.debug(
                                "YZ_NET",
                                "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(realJSON)} ${netParams.url}",
                            )
                        }
                        // urlId and, in debug builds, orgJson are set on the same object that is
                        // returned.
                        val returnBean = HttpGson.getBean(bodyClass, realJSON, orgJSON) as BaseBean
                        returnBean.urlId = netParams.urlId
                        if (CommonConfig.DEBUG_MODE) {
                            returnBean.orgJson = realJSON
                        }
                        val connection: IGetYzHttpConnection? =
                            YzHttpConnection.getInstance().iGetYzHttpConnection
                        if (connection != null) {
                            connection.onConnectSuccess()
                        }
                        // The log entry mirrors the server's code and msg for this check, and any
                        // error from logging is ignored.
                        if (recordLog) {
                            try {
                                val interfaceBeanLog = netApp?.findLogBean(netParams.urlId)
                                if (interfaceBeanLog != null) {
                                    interfaceBeanLog.code = returnBean.code
                                }
                                if (interfaceBeanLog != null) {
                                    interfaceBeanLog.msg = returnBean.msg ?: ""
                                }
                                netApp?.reportManager?.upLoad(2, interfaceBeanLog)
                            } catch (ex: Exception) {
                                // ignore
                            }
                        }
                        // The Success result wraps the same bean whose urlId was set above.
                        return@withContext HttpResult.Success(returnBean as BaseBeanMsg)
                    }
                } catch (e: IOException) {
                    // Connection problems are reported to the listener and returned as Failure;
                    // they are never thrown from this function.
                    e.printStackTrace()
                    if (retryCount < maxRetries) {
                        retryCount++
                        LogUtils.i("请求失败，开始第${retryCount}次重试: ${netParams.fullUrl}")
                        if (checkNetwork) {
                            while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                                LogUtils.i("网络不可用，等待恢复后再重试...")
                                delay(2000)
                            }
                        }
                        delay(3000)
                    }
                    else {
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                        return@withContext HttpResult.Failure(NetException(e, netParams.urlId))
                    }
                } catch (e: Exception) {
                    // Any other error is recorded with code -2 and the stack trace when logging is
                    // on, then returned as Failure.
                    e.printStackTrace()
                    if (recordLog) {
                        try {
                            val interfaceBeanLog = netApp?.findLogBean(netParams.urlId)
                            if (interfaceBeanLog != null) {
                                interfaceBeanLog.code = -2
                            }
                            if (interfaceBeanLog != null) {
                                interfaceBeanLog.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                            }
                            if (interfaceBeanLog != null) {
                                interfaceBeanLog.logCode = netParams.urlId
                            }
                            netApp?.reportManager?.upLoad(2, interfaceBeanLog)
                        } catch (ex: Exception) {
                            // ignore
                        }
                    }
                    // onConnectFail is called on this path as well, so the listener hears of every
                    // failure, whether it comes from I/O or from parsing.
                    val connection: IGetYzHttpConnection? = YzHttpConnection.getInstance().iGetYzHttpConnection
                    if (connection != null) {
                        connection.onConnectFail()
                    }
                    return@withContext HttpResult.Failure(NetException(e, netParams.urlId))
                }
            }
            throw IllegalStateException("Unexpected code path")
        }
    }

}
