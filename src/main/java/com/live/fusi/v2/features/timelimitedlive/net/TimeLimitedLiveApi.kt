/*
 * Builds and sends the network requests for the time-limited ticketed live show: rank lists,
 * ticket-collection toggles, show start/end, show info, gift options, purchase checks and buying.
 * Most functions start from a basic parameter set for the API host and one endpoint id, add room,
 * channel and round fields, log them, and hand off to YzNetUtilsKt.request with fixed retry and
 * flag arguments. One overload of requestTicketShowUserBuy runs the whole call itself. It posts
 * the parameters as a form, reads and optionally decodes the body, parses it with HttpGson, fires
 * the connection success or fail callback, reports an interface log, and retries only on
 * IOException. No state is kept between calls apart from the shared singletons each call looks up.
 */
package com.live.fusi.v2.features.timelimitedlive.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.HttpUrls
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
import com.live.fusi.entity.net.ticketshow.RespTicketShowBuy
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.live.fusi.entity.net.ticketshow.RespInteractionGiftManageOptionList
import com.live.fusi.entity.net.ticketshow.RespTicketShowCollectTicketToggle
import com.live.fusi.entity.net.ticketshow.RespTicketShowRankList
import com.live.fusi.entity.net.ticketshow.RespTicketShowTimer
import com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo

/**
 * Holds no fields, so calls are independent. Every function is suspend and must be called from a
 * coroutine.
 */
object TimeLimitedLiveApi {

    /**
     * Returns Success with the parsed bean, or Failure wrapping a NetException tagged with the
     * urlId. Only IOException is retried, for autoRetryTime + 1 attempts in all. With
     * autoRetryTime = 2, attempts 0, 1 and 2 run; after a third IOException, attempt (2) is not
     * below 2, so it fails. Each retry waits at least 3 s, so that case waits at least 6 s.
     * OkHttp's execute() blocks the calling thread, so the caller's dispatcher decides which
     * thread waits.
     */
    suspend fun requestTicketShowUserBuy(
        params: YzNetParams,
        autoRetryTime: Int,
        quickly: Boolean,
        ensureNetworkAvailable: Boolean,
        serverEncryption: Boolean,
        urlcode: Boolean
    ): YzNetUtilsKt.HttpResult<RespTicketShowBuy> {
        // Read once so the result, the log bean and any NetException all carry the same id.
        val urlId = params.urlId
        val bodyBuilder = FormBody.Builder()
        val allParams = params.paramsMap
        // Each map entry becomes one form field, in the map's iteration order.
        // FormBody.Builder.add URL-encodes both name and value.
        for ((key, value) in allParams) {
            bodyBuilder.add(key, value)
        }
        val body = bodyBuilder.build()
        // Built once outside the loop, so every retry resends exactly the same URL and fields.
        val request = Request.Builder()
            .post(body)
            .url(params.url)
            .build()


        // If no INetApp singleton is registered, reportLog is false and no interface log is sent
        // on any path.
        val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
        val reportLog = iNetApp?.reportManager?.recordInterfaceLog ?: false
        // 请求逻辑使用循环，最多执行 autoRetryTime + 1 次（或者直到返回结果）
        var attempt = 0
        // attempt only grows in the IOException branch. Every other path returns, so the loop ends
        // by return or by running out of retries.
        while (attempt <= autoRetryTime) {
            try {
                // 如果 quickly 为 true，采用 3 秒超时配置的 API；否则采用默认配置
                val api = if (quickly)
                    // A new client is created on each attempt when quickly is true. Otherwise the
                    // shared default client is reused.
                    OkHttpProvider.newClient(3000)
                else
                    OkHttpProvider.api()

                // 执行请求
                api.newCall(request).execute().use { resp ->
                    var rawBody = resp.body?.string() ?: throw Exception("Empty response body")
                    // 如果 serverEncryption 为 true，则用 ObfuseBase64 处理响应体
                    if (serverEncryption) {
                        // Decoding happens before the debug log and the parse, so both see the
                        // decoded text rather than the raw payload.
                        rawBody = ObfuseTableBase64.ObfuseBase64(rawBody)
                    }
                    if (CommonConfig.DEBUG_MODE) {
                        LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(rawBody)} ${params.url}")
                    }
                    // 将原始响应体转换为 RespTicketShowBuy 对象
                    val hb = HttpGson.getBean(RespTicketShowBuy::class.java, rawBody, urlcode)
                    // If getBean yields another type, the ClassCastException goes to the generic
                    // Exception branch and is not retried.
                    val result = hb as RespTicketShowBuy
                    result.setUrlId(urlId)
                    if (CommonConfig.DEBUG_MODE) {
                        // The raw JSON is attached only in debug mode. In release builds, orgJson
                        // is left as the bean holds it.
                        result.orgJson = rawBody
                    }
                    // 回调成功
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                    // 上报接口日志，上报失败不影响结果
                    if (reportLog) {
                        // This inner try keeps an exception thrown while reporting from reaching
                        // the outer catch (Exception). That catch would otherwise turn an already
                        // parsed success into a Failure.
                        try {
                            // The bean is looked up by urlId. When none is found, upLoad is still
                            // called, with null.
                            val iLog: InterfaceLogBean? = iNetApp?.findLogBean(urlId)
                            if (iLog != null) {
                                iLog.code = result.code
                            }
                            if (iLog != null) {
                                iLog.msg = result.msg ?: ""
                            }
                            iNetApp?.reportManager?.upLoad(2, iLog)
                        } catch (ex: Exception) {
                        }
                    }
                    // Returning from inside use closes the response before the function exits.
                    return YzNetUtilsKt.HttpResult.Success(result)
                }
            } catch (e: IOException) {
                // This catch must stay before catch (Exception), because IOException is a subclass
                // and would otherwise never be retried.
                e.printStackTrace()
                // IOException 可重试
                if (attempt < autoRetryTime) {
                    // Incremented before logging, so the first retry logs as retry 1.
                    attempt++
                    LogUtils.i("请求失败，开始第${attempt}次重试: ${params.fullUrl}")
                    // 如果需要确保网络可用，则等待网络恢复
                    if (ensureNetworkAvailable) {
                        // Polls every 2 s with no upper limit while the network is down.
                        // Cancelling the coroutine ends the wait at the next delay.
                        while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2000)
                        }
                    }
                    // Applied after the network-wait loop too, so even a restored connection waits
                    // a further 3 s.
                    delay(3000)  // 重试间隔
                } else {
                    // Reached only after the last allowed attempt fails with IOException.
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    return YzNetUtilsKt.HttpResult.Failure(NetException(e, urlId))
                }
            } catch (e: Exception) {
                // Covers the empty-body exception, parse and cast failures, and any other non-IO
                // error. All of these fail at once without retrying.
                e.printStackTrace()
                // 上报非网络错误日志
                if (reportLog) {
                    try {
                        val iLog: InterfaceLogBean? = iNetApp?.findLogBean(urlId)
                        if (iLog != null) {
                            // Unlike the success report, this one also sets logCode to urlId, and
                            // its message carries the full stack trace.
                            iLog.code = -2
                        }
                        if (iLog != null) {
                            iLog.msg = "非网络错误${YzNetUtilsKt.getStackTraceAsString(e)}"
                        }
                        if (iLog != null) {
                            iLog.logCode = urlId
                        }
                        iNetApp?.reportManager?.upLoad(2, iLog)
                    } catch (ex: Exception) {

                    }
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, urlId))
            }
        }

        // 循环内每条路径都会返回或重试，正常不会走到这里
        throw IllegalStateException("Unexpected code path")
    }
    /**
     * roundId is sent but left out of the log line. No retries are requested.
     */
    suspend fun requestTicketShowRankList(roomId: String, channelId: String, roundId: String): HttpResult<RespTicketShowRankList> {
        val netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_TICKET_SHOW_RANK_LIST)
        netParam.add("roomId", roomId)
        netParam.add("roundId", roundId)
        netParam.add("channelId", channelId)
        LogUtils.i("requestTicketShowRankList roomId:$roomId channelId:$channelId")
        return YzNetUtilsKt.request(netParam, 0, false, false, true, true)
    }

    /**
     * Optional fields are added only when non-null, so the server gets no field at all rather than
     * an empty value. For example, roundId = null and ticketTargetNum = 50 send channelId, roomId,
     * toggleType and ticketTargetNum.
     */
    suspend fun requestTicketShowCollectTicketToggle(channelId: String, roomId: String, toggleType: Int, roundId: String? = null, ticketTargetNum: Int? = null, showTheme: String? = null): HttpResult<RespTimeLimitedLiveInfo> {
        val netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_TICKET_SHOW_COLLECT_TICKET_TOGGLE)
        netParam.add("channelId", channelId)
        netParam.add("roomId", roomId)
        netParam.add("toggleType", toggleType)
        if (roundId != null) {
            netParam.add("roundId", roundId)
        }
        if (ticketTargetNum != null) {
            netParam.add("ticketTargetNum", ticketTargetNum)
        }
        if (showTheme != null) {
            netParam.add("showTheme", showTheme)
        }
        LogUtils.i("requestTicketShowCollectTicketToggle channelId:$channelId roomId:$roomId toggleType:$toggleType roundId:$roundId ticketTargetNum:$ticketTargetNum showTheme:$showTheme")
        return YzNetUtilsKt.request(netParam, 0, false, false, true, true)
    }

    /**
     * Its call passes 3 and true where most others pass 0 and false. It is the only one here with
     * true as the third argument.
     */
    suspend fun requestTicketShowReadyShowStart(channelId: String, roomId: String, roundId: String): HttpResult<RespTimeLimitedLiveInfo> {
        val netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_TICKET_SHOW_READY_SHOW_START)
        netParam.add("channelId", channelId)
        netParam.add("roomId", roomId)
        netParam.add("roundId", roundId)
        LogUtils.i("requestTicketShowReadyShowStart channelId:$channelId roomId:$roomId roundId:$roundId")
        return YzNetUtilsKt.request(netParam, 3, true, false, true, true)
    }

    suspend fun requestTicketShowToggleToggle(channelId: String, roomId: String, roundId: String, toggleType: Int): HttpResult<RespTicketShowCollectTicketToggle> {
        val netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_TICKET_SHOW_TOGGLE_TOGGLE)
        netParam.add("channelId", channelId)
        netParam.add("roomId", roomId)
        netParam.add("roundId", roundId)
        netParam.add("toggleType", toggleType)
        LogUtils.i("requestTicketShowToggleToggle channelId:$channelId roomId:$roomId roundId:$roundId toggleType:$toggleType")
        return YzNetUtilsKt.request(netParam, 0, false, false, true, true)
    }

    /**
     * channelId and roundId are Long here, while the sibling show calls take them as String.
     */
    suspend fun requestTicketShowShowEnd(channelId: Long, roomId: String, roundId: Long): HttpResult<RespTicketShowCollectTicketToggle> {
        val netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_TICKET_SHOW_SHOW_END)
        netParam.add("channelId", channelId)
        netParam.add("roomId", roomId)
        netParam.add("roundId", roundId)
        LogUtils.i("requestTicketShowShowEnd channelId:$channelId roomId:$roomId roundId:$roundId")
        return YzNetUtilsKt.request(netParam, 0, false, false, true, true)
    }

    /**
     * Unlike most siblings, it writes no log line before sending.
     */
    suspend fun requestTicketShowGetInfo(channelId: String, roomId: String, roundId: String): HttpResult<RespTimeLimitedLiveInfo> {
        val netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_TICKET_SHOW_GET_INFO)
        netParam.add("channelId", channelId)
        netParam.add("roomId", roomId)
        netParam.add("roundId", roundId)
        return YzNetUtilsKt.request(netParam, 0, false, false, true, true)
    }

    suspend fun requestTicketShowBuyGetData(channelId: String, roomId: String, roundId: String): HttpResult<RespTimeLimitedLiveInfo> {
        val netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_TICKET_SHOW_BUY_GET_DATA)
        netParam.add("channelId", channelId)
        netParam.add("roomId", roomId)
        netParam.add("roundId", roundId)
        LogUtils.i("requestTicketShowBuyGetData channelId:$channelId roomId:$roomId roundId:$roundId")
        return YzNetUtilsKt.request(netParam, 0, false, false, true, true)
    }

    /**
     * All three ids are Long and are added as numbers.
     */
    suspend fun requestInteractionGiftManageOptionList(uid: Long, roomId: Long, channelId: Long): HttpResult<RespInteractionGiftManageOptionList> {
        val netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_INTERACTION_GIFT_MANAGE_OPTION_LIST)
        netParam.add("uid", uid)
        netParam.add("roomId", roomId)
        netParam.add("channelId", channelId)
        LogUtils.i("requestInteractionGiftManageOptionList uid:$uid roomId:$roomId channelId:$channelId")
        return YzNetUtilsKt.request(netParam, 0, false, false, true, true)
    }

    /**
     * Along with requestTicketShowReadyShowStart, this is one of the two calls passing 3 as the
     * second argument. It sends only roomId and logs nothing.
     */
    suspend fun requestTicketShowVerifyBuyHas(roomId: String): HttpResult<RespTicketShowTimer> {
        val netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, 1211)
        netParam.add("roomId", roomId)
        return YzNetUtilsKt.request(netParam, 3, false, false, true, true)
    }

    /**
     * Overloads the explicit retrying version by parameter list. This one builds its own
     * parameters, adds num, and goes through YzNetUtilsKt.request rather than that local loop.
     */
    suspend fun requestTicketShowUserBuy(channelId: String, roomId: String, roundId: String, num: Int): HttpResult<RespTicketShowBuy> {
        val netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_TICKET_SHOW_USER_BUY)
        netParam.add("channelId", channelId)
        netParam.add("roomId", roomId)
        netParam.add("roundId", roundId)
        netParam.add("num", num)
        LogUtils.i("requestTicketShowUserBuy channelId:$channelId roomId:$roomId roundId:$roundId num:$num")
        return YzNetUtilsKt.request(netParam, 0, false, false, true, true)
    }
}
