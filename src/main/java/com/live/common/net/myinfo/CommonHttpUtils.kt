/*
 * Builds request parameters for several account and reminder endpoints and sends them to the API
 * host. checkMomentPost and bindAgent hand their parameters to YzNetUtils.submitRequest and return
 * an ObservableWrapper. The two suspend functions go through the private request, which posts a
 * form on the IO dispatcher and returns an HttpResult with the parsed bean or a NetException. Both
 * suspend callers use request's defaults: no retry, the shared api client, the body passed through
 * ObfuseBase64, and urlcode passed to HttpGson.
 */
package com.live.common.net.myinfo

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
import com.caldalio.base.URLEncodeUtils
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.RespRemind
import com.caldalio.entity.RespReminderList
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.rx.ObservableWrapper
import com.caldalio.utils.LogUtils
import com.live.common.entity.myinfo.RespBindAgent
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request

/**
 * 通用http请求
 */
object CommonHttpUtils {

    /**
     * 检查动态发布
     */
    fun checkMomentPost(openType: Int): ObservableWrapper<BaseBean> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_MOMENT_POST_ENABLE)
        netParams.add("uid", AccountInfoUtils.getLongUid())
        // openType is sent unchanged as the type parameter; the uid comes from AccountInfoUtils,
        // so the call takes no user argument.
        netParams.add("type", openType)
        return YzNetUtils.submitRequest(netParams, BaseBean::class.java)
    }

    /**
     * 绑定代理商
     */
    fun bindAgent(agentCode: String): ObservableWrapper<RespBindAgent> {
        val netParams = NetParamHelper.getInstance()
            .getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_BINDAGENT)
        netParams.add("agentCode", agentCode)
        // bindType is fixed to the string "0" for every call made through this method.
        netParams.add("bindType", "0")
        return YzNetUtils.submitRequest(netParams, RespBindAgent::class.java)
    }

    /**
     * 请求消息提醒
     */
    suspend fun requestMessageRemind(): HttpResult<RespRemind> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_USER_REMIND_MESSAGE)
        // This request adds no parameters beyond the basic ones that getBasicNetParam builds.
        return request(netParams, RespRemind::class.java)
    }

    /**
     * 获取提醒列表
     */
    suspend fun requestReminderList(md5: String): HttpResult<RespReminderList> {
        val netParams = NetParamHelper.getInstance()
            .getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_REMINDER_LIST)
        // The md5 string is sent unchanged as the md5 form field.
        netParams.add("md5", md5)
        return request(netParams, RespReminderList::class.java)
    }

    /**
     * 在IO线程提交表单请求，网络异常时按次数重试，其它异常直接返回失败
     */
    private suspend fun <T : BaseBean> request(
        params: YzNetParams,
        clazz: Class<T>,
        autoRetryTime: Int = 0,
        quickly: Boolean = false,
        ensureNetworkAvailable: Boolean = false,
        serverEncryption: Boolean = true,
        urlcode: Boolean = true
    ): HttpResult<T> {
        LogUtils.debug("YZ_NET", "KT请求的连接：" + params.fullUrl)
        return withContext(Dispatchers.IO) {
            val builder = FormBody.Builder()
            for ((key, value) in params.paramsMap) {
                builder.add(key, value)
            }
            val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            // When no INetApp singleton is registered, app is null, recordLog is false and no
            // interface log is uploaded.
            val recordLog = app?.reportManager?.recordInterfaceLog ?: false
            // The request is built once and the same object is re-executed on every retry, so each
            // attempt posts identical form data to params.url.
            val request = Request.Builder().post(builder.build()).url(params.url).build()
            var retry = 0
            // Each path through the loop either returns a result or retries, so it runs at most
            // autoRetryTime + 1 times; with autoRetryTime = 2, that is three calls and two 3000 ms
            // waits.
            while (true) {
                // retry only grows after the check retry >= autoRetryTime fails, so it never goes
                // past autoRetryTime.
                check(retry <= autoRetryTime) { "Unexpected code path" }
                try {
                    // When quickly is true, every attempt creates a fresh client with
                    // newClient(3000L) instead of reusing the shared api client.
                    val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
                    // use closes the response whether parsing succeeds or throws.
                    client.newCall(request).execute().use { response ->
                        var json = response.body?.string() ?: throw Exception("Empty response body")
                        if (serverEncryption) {
                            json = ObfuseTableBase64.ObfuseBase64(json)
                        }
                        if (CommonConfig.DEBUG_MODE) {
                            LogUtils.debug(
                                "YZ_NET",
                                "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(json) + " " + params.url
                            )
                        }
                        val bean = HttpGson.getBean(clazz, json, urlcode)
                        // The urlId is copied onto the bean so callers can match the result to the
                        // endpoint that produced it.
                        bean.urlId = params.urlId
                        if (CommonConfig.DEBUG_MODE) {
                            bean.orgJson = json
                        }
                        YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectSuccess()
                        if (recordLog) {
                            try {
                                val logBean = app?.findLogBean(params.urlId)
                                logBean?.code = bean.code
                                logBean?.msg = bean.msg ?: ""
                                // Logging errors are swallowed here, so a failed upload never
                                // turns a parsed response into a Failure.
                                app?.reportManager?.upLoad(2, logBean)
                            } catch (ignored: Exception) {
                            }
                        }
                        return@withContext HttpResult.Success(bean)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    if (retry >= autoRetryTime) {
                        YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
                        return@withContext HttpResult.Failure(NetException(e, params.urlId))
                    }
                    retry++
                    LogUtils.i("请求失败，开始第" + retry + "次重试: " + params.fullUrl)
                    if (ensureNetworkAvailable) {
                        // With ensureNetworkAvailable, this loop polls every 2000 ms with no upper
                        // bound until the network returns, and only then adds the 3000 ms wait.
                        while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2000L)
                        }
                    }
                    delay(3000L)
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (recordLog) {
                        try {
                            val logBean = app?.findLogBean(params.urlId)
                            // Code -2 and the stack trace in msg mark failures that were not IO
                            // errors, such as an empty body or a parse error.
                            logBean?.code = -2
                            logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                            logBean?.logCode = params.urlId
                            app?.reportManager?.upLoad(2, logBean)
                        } catch (ignored: Exception) {
                        }
                    }
                    // Non-IO failures report onConnectFail and return on the first occurrence
                    // without retrying.
                    YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
                    return@withContext HttpResult.Failure(NetException(e, params.urlId))
                }
            }
            @Suppress("UNREACHABLE_CODE")
            throw IllegalStateException("Unexpected code path")
        }
    }
}
