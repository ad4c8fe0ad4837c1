/*
 * Wraps the paid-live-room HTTP calls as suspend functions that return YzNetUtilsKt.HttpResult.
 * The first function posts a form request itself and handles retries, a wait for the network, the
 * response transform, parsing and interface-log reporting. Every other function builds a basic
 * parameter set from NetParamHelper for HOST_API, adds room fields and hands it to
 * YzNetUtilsKt.request with serverEncryption and urlcode set to true. Callers must run them inside
 * a coroutine.
 */
package com.live.fusi.v2.features.paylive.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.utils.LogUtils
import com.live.fusi.entity.net.room.RespFrostedGlassData
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import com.caldalio.base.BaseBean
import com.caldalio.http.connection.NetParamHelper
import com.live.fusi.entity.im.room.PayRoomData
import com.live.fusi.entity.net.room.RespPayLive
import com.live.fusi.entity.net.room.RespTrialBean

object PayLiveApi {

    /**
     * Returns Success with the parsed bean, or Failure wrapping the exception and params.urlId.
     * Only IOException is retried: with autoRetryTime = 2 the loop makes up to three attempts, and
     * the third IOException returns Failure. Any other exception fails on the first attempt.
     */
    suspend fun requestFrostedGlassData(params: YzNetParams,
                                        autoRetryTime:Int,
                                        quickly: Boolean,
                                        ensureNetworkAvailable:Boolean,
                                        serverEncryption:Boolean,
                                        urlcode:Boolean):YzNetUtilsKt.HttpResult<RespFrostedGlassData> {
        // Copies every entry of params.paramsMap into form fields, so an empty map posts an empty
        // form.
        val body = FormBody.Builder().also { builder ->
            params.paramsMap.forEach { (k, v) -> builder.add(k, v) }
        }

        val app = SingletonServiceHelper.getInstance().getSingleton(
            INetApp::class.java)
        // Reporting stays off when no INetApp singleton or no reportManager is found.
        val recordInterfaceLog = app?.reportManager?.recordInterfaceLog ?: false


        // The request is built once and executed again on each retry.
        val request = Request.Builder()
            .post(body.build())
            .url(params.url)
            .build()

        var currentRetry = 0

        while (currentRetry <= autoRetryTime) {
            try {
                // Chosen on each attempt: when quickly is true, a new client comes from
                // OkHttpProvider.newClient(3000L), otherwise from OkHttpProvider.api().
                val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
                client.newCall(request).execute().use { response ->
                    var responseText = response.body?.string() ?: throw Exception("Empty response body")

                    // The raw text is transformed before the debug log and the parse, so both see
                    // the converted text.
                    if (serverEncryption) {
                        responseText = ObfuseTableBase64.ObfuseBase64(responseText)
                    }

                    if (CommonConfig.DEBUG_MODE) {
                        LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(responseText)} ${params.url}")
                    }

                    // Any parse exception here is also a non-network failure and is not retried.
                    val bean = HttpGson.getBean(RespFrostedGlassData::class.java,responseText,urlcode)
                    // Tags the bean with the caller's urlId so a result can be matched to its
                    // request.
                    bean.urlId = params.urlId

                    if (CommonConfig.DEBUG_MODE) {
                        bean.orgJson = responseText
                    }

                    // The success callback fires only after parsing has completed.
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()


                    // Copies the server code and message (empty when msg is null) into the stored
                    // log bean and uploads it. Errors in reporting are swallowed so they cannot
                    // turn a success into a failure.
                    if (recordInterfaceLog){
                        try {
                            val logbean = app?.findLogBean(params.urlId)
                            logbean?.code = bean.code
                            logbean?.msg = bean.msg?: ""
                            app?.reportManager?.upLoad(2,logbean)
                        }catch (e1:Exception){

                        }
                    }


                    return YzNetUtilsKt.HttpResult.Success(bean)
                }

            } catch (e: IOException) {
                e.printStackTrace()

                // Retries are exhausted when currentRetry has reached autoRetryTime. With
                // autoRetryTime = 0, the first IOException fails at once.
                if (currentRetry >= autoRetryTime) {
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    return YzNetUtilsKt.HttpResult.Failure(
                        NetException(e, params.urlId)
                    )
                }

                // 如果是网络错误，并且需要检测网络状态
                currentRetry++
                LogUtils.i("请求失败，开始第" + currentRetry + "次重试: " + params.fullUrl)
                // Polls every 2 s with no upper limit until the network reports available. Because
                // delay suspends, cancelling the coroutine ends the wait.
                if (ensureNetworkAvailable) {
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000) // 每隔 2 秒检查一次网络
                    }
                }
                // Every retry waits a further 3 s, even after the network wait above.
                delay(3000)

            } catch (e: Exception) {
                e.printStackTrace()

                // Records a failure with code -2, with the stack trace appended to the message,
                // and sets logCode to the urlId.
                if (recordInterfaceLog){
                    try {
                        val logbean = app?.findLogBean(params.urlId)
                        logbean?.code = -2
                        logbean?.msg = "非网络错误"+YzNetUtilsKt.getStackTraceAsString(e)
                        logbean?.logCode = params.urlId

                        app?.reportManager?.upLoad(2,logbean)
                    }catch (e1:Exception){

                    }
                }

                // 如果是非网络错误，直接失败不重试
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(
                    NetException(e, params.urlId)
                )
            }
        }
        throw IllegalStateException("Unexpected code path")
    }


    /**
     * 获取转均直播间磨砂的url
     */
    suspend fun requestFrostedGlassData(roomId: String): YzNetUtilsKt.HttpResult<RespFrostedGlassData> {

        // Parameters come from NetParamHelper's basic set for HOST_API, with roomId added.
        // Transport goes through YzNetUtilsKt.request, not through the overload above.
        val netParamUrl = NetParamHelper.getInstance().getBasicNetParam(
            NetParamHelper.HOST_API,
            HttpUrls.URL_GET_FROSTED_GLASS_DATA
        )
        netParamUrl.add("roomId", roomId)
        return YzNetUtilsKt.request<RespFrostedGlassData>(netParamUrl, serverEncryption = true, urlcode = true)
    }


    /**
     * 弹出试看弹窗
     * previewType 弹窗类型
     */
    suspend fun trialLive(
        roomId: String?,
        channelId: String?,
        roundId: String?,
        previewType: Int

    ): YzNetUtilsKt.HttpResult<RespTrialBean> {

        // Passes the literal 1027 as the endpoint, where the sibling functions pass HttpUrls
        // constants.
        val netParamUrl = NetParamHelper.getInstance().getBasicNetParam(
            NetParamHelper.HOST_API,
            1027
        )
        netParamUrl.add("roomId", roomId)
        netParamUrl.add("channelId", channelId)
        netParamUrl.add("roundId", roundId)
        // previewType is sent as an Int, and the three ids are sent as given, even when null.
        netParamUrl.add("previewType", previewType)
        return YzNetUtilsKt.request<RespTrialBean>(netParamUrl, serverEncryption = true, urlcode = true)
    }

    /**
     * 参与付费直播
     */
    suspend fun payLive(
        roomId: String?,
        channelId: String?,
        roundId: String?

    ): YzNetUtilsKt.HttpResult<RespPayLive> {

        // Sends the same three ids as trialLive and returns RespPayLive, the same response type as
        // reneWalViewIng.
        val netParamUrl = NetParamHelper.getInstance().getBasicNetParam(
            NetParamHelper.HOST_API,
            HttpUrls.URL_PAY_LIVE
        )
        netParamUrl.add("roomId", roomId)
        netParamUrl.add("channelId", channelId)
        netParamUrl.add("roundId", roundId)
        return YzNetUtilsKt.request<RespPayLive>(netParamUrl, serverEncryption = true, urlcode = true)
    }

    /**
     * 付费直间 刷新主播端
     */
    suspend fun refreshAnchorPaidLiveInfo(
        roomId: String?,
        channelId: String?,
        roundId: String?

    ): YzNetUtilsKt.HttpResult<PayRoomData> {

        // Used for the anchor side and parsed into PayRoomData, whereas the viewer refresh below
        // only yields a BaseBean.
        val netParamUrl = NetParamHelper.getInstance().getBasicNetParam(
                NetParamHelper.HOST_API,
            HttpUrls.URL_REFRESH_ANCHOR_PAID_LIVE_INFO
        )
        netParamUrl.add("roomId", roomId)
        netParamUrl.add("channelId", channelId)
        netParamUrl.add("roundId", roundId)
        return YzNetUtilsKt.request<PayRoomData>(netParamUrl, serverEncryption = true, urlcode = true)
    }

    /**
     * 付费直间 刷新观众端
     */
    suspend fun refreshViewerPaidLiveInfo(
        roomId: String?,
        channelId: String?,
        roundId: String?

    ): YzNetUtilsKt.HttpResult<BaseBean> {

        // Sends the same ids as the anchor refresh, but the result is parsed only as BaseBean with
        // no room data.
        val netParamUrl = NetParamHelper.getInstance().getBasicNetParam(
                NetParamHelper.HOST_API,
            HttpUrls.URL_REFRESH_VIEWER_PAID_LIVE_INFO
        )
        netParamUrl.add("roomId", roomId)
        netParamUrl.add("channelId", channelId)
        netParamUrl.add("roundId", roundId)
        return YzNetUtilsKt.request<BaseBean>(netParamUrl, serverEncryption = true, urlcode = true)
    }

    /**
     * 重新观看
     */
    suspend fun reneWalViewIng(
        roomId: String?,
        channelId: String?,
        roundId: String?

    ): YzNetUtilsKt.HttpResult<RespPayLive> {

        // Sends the same three ids to the renewal endpoint and parses the result into RespPayLive.
        val netParamUrl = NetParamHelper.getInstance().getBasicNetParam(
                NetParamHelper.HOST_API,
            HttpUrls.URL_RENEWAL_VIEWING
        )
        netParamUrl.add("roomId", roomId)
        netParamUrl.add("channelId", channelId)
        netParamUrl.add("roundId", roundId)
        return YzNetUtilsKt.request<RespPayLive>(netParamUrl, serverEncryption = true, urlcode = true)
    }

    /**
     * 修改直播间自定义主题标题
     */
    suspend fun updateLiveThemeTitle(
        roomId: String?,
        channelId: String?,
        content: String

    ): YzNetUtilsKt.HttpResult<BaseBean> {

        // Sends content instead of roundId. content is non-null, unlike the ids.
        val netParamUrl = NetParamHelper.getInstance().getBasicNetParam(
                NetParamHelper.HOST_API,
            HttpUrls.URL_LIVE_THEME_TITLE_UPDATE
        )
        netParamUrl.add("roomId", roomId)
        netParamUrl.add("channelId", channelId)
        netParamUrl.add("content", content)
        return YzNetUtilsKt.request<BaseBean>(netParamUrl, serverEncryption = true, urlcode = true)
    }

}
