/*
 * Sends two kinds of behaviour-log reports to the API host as form POSTs and returns the parsed
 * reply as an HttpResult. Each public function starts from NetParamHelper's basic params for its
 * own URL, adds its fields and hands them to the private request. request runs on the IO
 * dispatcher, turns the params map into a form body, parses the reply into a BaseBean and reports
 * success or failure to the YzHttpConnection listener. When interface logging is on, it also
 * uploads a log entry through the app's reportManager.
 */
package com.live.common.util

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
import com.caldalio.base.URLEncodeUtils
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.NetParamHelper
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

class AnalyHttpUtils2 {

    companion object{

        /**
         * Both values are added whatever they are, and the call uses request's defaults, so there
         * is one attempt with no retry.
         */
        suspend fun requestBehaviorLog(reqType:Int, reqJson : String?): YzNetUtilsKt.HttpResult<BaseBean> {
            val param = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_BEHAVIOR_LOG_NEW)
            param.add("reqType", reqType)
            param.add("reqJson" , reqJson)
            return request(param)
        }

        suspend fun requestBehaviorRoomLog(reqType : Int, reqEventType : Int? , extraInfo : String, extraJson : String?,
                                           roomId : String?, pushJson : String ?= null): YzNetUtilsKt.HttpResult<BaseBean> {
            val param = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_JOINROOM_BEHAVIOR_LOG)
            param.add("reqType", reqType)
            // The optional fields are added only when non-null, so a null value sends no key at
            // all instead of an empty one.
            reqEventType?.let {
                param.add("reqEventType", it)
            }
            param.add("extraInfo", extraInfo)
            extraJson?.let {
                param.add("extraJson", it)
            }
            pushJson?.let {
                param.add("pushJson", it)
            }
            roomId?.let {
                param.add("roomId", it)
            }
            // The uid always comes from the current account, not from the caller.
            param.add("uid", AccountInfoUtils.getCurrentUid())
            return request(param)
        }

        // Posts the params as a form on the IO dispatcher; IO errors are retried, other errors fail at once
        private suspend fun request(params : YzNetParams,
                                    autoRetryTime : Int = 0,
                                    quickly : Boolean = false,
                                    ensureNetworkAvailable : Boolean = false,
                                    serverEncryption : Boolean = true,
                                    urlcode : Boolean = true
        ): YzNetUtilsKt.HttpResult<BaseBean> {
            // Logs fullUrl, while the request itself is built from params.url.
            LogUtils.debug("YZ_NET", "KT请求的连接：" + params.fullUrl)
            return withContext(Dispatchers.IO) {
                val formBuilder = FormBody.Builder()
                for ((key, value) in params.paramsMap) {
                    formBuilder.add(key, value)
                }
                val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
                // Read once before the loop; a missing app or reportManager counts as logging off.
                val recordLog = app?.reportManager?.recordInterfaceLog ?: false
                val request = Request.Builder().post(formBuilder.build()).url(params.url).build()
                var retry = 0
                // retry counts from 0 up to autoRetryTime inclusive, so autoRetryTime 2 allows
                // three attempts with a 3000 ms delay between them. An IOException on the attempt
                // where retry is 2 returns Failure.
                while (retry <= autoRetryTime) {
                    try {
                        // A quickly request gets a fresh client from newClient(3000L) on every
                        // attempt; otherwise the shared api() client is used.
                        val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
                        // use closes the response even when parsing throws, and a thrown parse
                        // error falls to the general catch below without retry.
                        return@withContext client.newCall(request).execute().use { response ->
                            var body = response.body?.string() ?: throw Exception("Empty response body")
                            // With serverEncryption, which is on by default, the raw body is
                            // passed through ObfuseBase64 before it is logged or parsed.
                            if (serverEncryption) {
                                body = ObfuseTableBase64.ObfuseBase64(body)
                            }
                            if (CommonConfig.DEBUG_MODE) {
                                LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(body) + " " + params.url)
                            }
                            val bean = HttpGson.getBean(BaseBean::class.java, body, urlcode) as BaseBean
                            // Copies urlId so the caller and the log lookup can tie this bean to
                            // its request.
                            bean.urlId = params.urlId
                            if (CommonConfig.DEBUG_MODE) {
                                bean.orgJson = body
                            }
                            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                            if (recordLog) {
                                // Errors while logging are swallowed here so they cannot reach the
                                // outer catch and turn a parsed reply into a Failure.
                                try {
                                    val logBean = app?.findLogBean(params.urlId)
                                    logBean?.code = bean.code
                                    logBean?.msg = bean.msg ?: ""
                                    app?.reportManager?.upLoad(2, logBean)
                                } catch (e: Exception) {
                                }
                            }
                            YzNetUtilsKt.HttpResult.Success(bean)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // Only the last allowed attempt reports the failure; earlier ones fall
                        // through to wait and retry.
                        if (retry >= autoRetryTime) {
                            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                            return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
                        }
                        retry++
                        LogUtils.i("请求失败，开始第" + retry + "次重试: " + params.fullUrl)
                        // With ensureNetworkAvailable, this polls every 2000 ms with no limit
                        // until the network is back, and only then takes the usual 3000 ms delay.
                        if (ensureNetworkAvailable) {
                            while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                                LogUtils.i("网络不可用，等待恢复后再重试...")
                                delay(2000L)
                            }
                        }
                        delay(3000L)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Non-IO failures are logged with code -2 and the stack trace, which
                        // separates them from server codes copied from a bean.
                        if (recordLog) {
                            try {
                                val logBean = app?.findLogBean(params.urlId)
                                logBean?.code = -2
                                logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                                logBean?.logCode = params.urlId
                                app?.reportManager?.upLoad(2, logBean)
                            } catch (ex: Exception) {
                            }
                        }
                        // Any exception other than IOException ends the call at once, whatever
                        // autoRetryTime is.
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                        return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
                    }
                }
                // Reached only when autoRetryTime is negative, because then the loop body never
                // runs. In every other case each pass either returns or retries until the IO
                // branch returns.
                error("Unexpected code path")
            }
        }
    }
}
