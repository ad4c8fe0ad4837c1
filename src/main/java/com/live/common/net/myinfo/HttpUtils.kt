/*
 * Sends form-encoded POST requests for a task-reward endpoint and two leaderboard endpoints, and
 * returns their parsed results. receiveTaskNew passes its parameters to YzNetUtils.submitRequest
 * and returns an ObservableWrapper. topCharmList and top50List build their parameters, switch to
 * Dispatchers.IO and run the shared top50Request. top50Request sends the request with OkHttp, can
 * transform the body before parsing it into RespTop50, tells the connection listener about success
 * or failure, can upload an interface log, and retries only on IOException. Both leaderboard calls
 * pass zero retries, so each makes a single attempt.
 */
package com.live.common.net.myinfo

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.common.RespTop50
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.IGetYzHttpConnection
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.rx.ObservableWrapper
import com.caldalio.utils.LogUtils
import com.live.common.entity.TaskAwardBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request

object HttpUtils {


    fun receiveTaskNew(
        tid: Long,
        sidList: String,
        pid: Int
    ): ObservableWrapper<TaskAwardBean> {
        // Of the method's arguments, only sidList is added to the basic parameters before the
        // request is submitted for a TaskAwardBean.
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_TASK_RECEIVE_NEW1)
        netParams.add("sidList", sidList)
        return YzNetUtils.submitRequest(netParams, TaskAwardBean::class.java)
    }

    /**
     * 魅力值榜
     */
    suspend fun topCharmList(): YzNetUtilsKt.HttpResult<RespTop50>  {
        val netParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_TOP_CHARM)
        LogUtils.debug("YZ_NET", "KT请求的连接：${netParam.fullUrl}")
        // The blocking execute inside top50Request runs on the IO dispatcher. The arguments mean
        // no retries, the shared client, no wait for the network, the body transform on, and
        // urlcode true for parsing.
        return withContext(Dispatchers.IO) {
            top50Request(netParam, 0, false, false, true, true)
        }
    }

    /**
     * 土豪榜单
     */
    suspend fun top50List(): YzNetUtilsKt.HttpResult<RespTop50>  {
        val netParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_TOP_50)
        LogUtils.debug("YZ_NET", "KT请求的连接：${netParam.fullUrl}")
        return withContext(Dispatchers.IO) {
            top50Request(netParam, 0, false, false, true, true)
        }
    }

    /**
     * Makes up to autoRetryTime + 1 attempts of the same POST and returns a Success on the first
     * parsed response or a Failure wrapping a NetException tagged with the url id.
     */
    private suspend fun top50Request(
        params: YzNetParams,
        autoRetryTime: Int,
        quickly: Boolean,
        ensureNetworkAvailable: Boolean,
        serverEncryption: Boolean,
        urlcode: Boolean
    ): YzNetUtilsKt.HttpResult<RespTop50>  {

        // Every entry of the parameter map becomes a form field, and the request is built once and
        // reused by every attempt.
        val formBuilder = FormBody.Builder()
        val paramsMap = params.getParamsMap()
        paramsMap.forEach { (key, value) -> formBuilder.add(key, value) }

        val singleton: INetApp? = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
        // Whether to log is decided once, before the loop; a missing INetApp turns logging off.
        val isLog = singleton?.getReportManager()?.recordInterfaceLog == true
        val request = Request.Builder().post(formBuilder.build()).url(params.getUrl()).build()
        // Example: with autoRetryTime 2 the attempts are i = 0, 1, 2. IOExceptions at 0 and 1 wait
        // and retry, and one at 2 returns Failure. With 0 there is exactly one attempt.
        for (i in 0..autoRetryTime) {
            try {
                // When quickly is true, the client comes from OkHttpProvider.newClient(3000);
                // otherwise the shared api() client is used.
                val client = if (quickly) OkHttpProvider.newClient(
                    (3 * 1000).toLong()
                ) else OkHttpProvider.api()
                // use closes the response on every exit, including the early return. A missing
                // body throws a plain Exception, which the second catch handles without retrying.
                client.newCall(request).execute().use { response ->
                    var json = response.body?.string() ?: throw Exception("Empty response body")
                    // The transform runs before the debug log and before parsing, so both see the
                    // transformed text.
                    if (serverEncryption) {
                        json = ObfuseTableBase64.ObfuseBase64(json)
                    }
                    if (CommonConfig.DEBUG_MODE) {
                        LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(json) + " " + params.getUrl())
                    }
                    // urlcode is forwarded to HttpGson.getBean, and the parsed result is tagged
                    // with the request's url id.
                    val baseResponse = HttpGson.getBean<RespTop50>(RespTop50::class.java, json, urlcode) as RespTop50
                    baseResponse.setUrlId(params.getUrlId())
                    if (CommonConfig.DEBUG_MODE) {
                        baseResponse.orgJson = json
                    }

                    val iGetYzHttpConnection: IGetYzHttpConnection? = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                    iGetYzHttpConnection?.onConnectSuccess()
                    if (isLog) {
                        // Errors while logging are swallowed, so they never turn a parsed response
                        // into a failure.
                        try {
                            val interfaceLogBean = if (singleton != null) singleton.findLogBean(params.getUrlId()) else null
                            if (interfaceLogBean != null) {
                                interfaceLogBean.code = baseResponse.code
                            }
                            if (interfaceLogBean != null) {
                                interfaceLogBean.msg = if (baseResponse.msg != null) baseResponse.msg else ""
                            }
                            singleton?.getReportManager()?.upLoad(2, interfaceLogBean)
                        } catch (mE: Exception) {

                        }
                    }
                    return YzNetUtilsKt.HttpResult.Success(baseResponse)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // On the last attempt the listener gets onConnectFail and the IOException is
                // returned as a Failure instead of being retried.
                if (i >= autoRetryTime) {
                    val iGetYzHttpConnection: IGetYzHttpConnection? = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                    iGetYzHttpConnection?.onConnectFail()
                    return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.getUrlId()))
                }
                LogUtils.i("请求失败，开始第" + (i + 1) + "次重试: " + params.getFullUrl())

                // With ensureNetworkAvailable, this polls every 2 s with no limit until the
                // network is back, and then still waits the 3 s below.
                if (ensureNetworkAvailable) {
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }

                delay(3000)
            } catch (e: Exception) {
                e.printStackTrace()
                if (isLog) {
                    try {
                        val interfaceLogBean = if (singleton != null) singleton.findLogBean(params.getUrlId()) else null
                        interfaceLogBean?.code = -2
                        interfaceLogBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                        interfaceLogBean?.logCode = params.getUrlId()
                        singleton?.getReportManager()?.upLoad(2, interfaceLogBean)
                    } catch (ee: Exception) {

                    }
                }

                val iGetYzHttpConnection: IGetYzHttpConnection? = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.getUrlId()))
            }
        }
        // Reached only when autoRetryTime is negative and the loop never runs, because the last
        // iteration always returns.
        throw IllegalStateException("Unexpected code path")
    }

}
