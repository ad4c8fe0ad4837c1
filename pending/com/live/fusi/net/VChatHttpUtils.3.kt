package com.live.fusi.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.analytics.AnalyticsManager
import com.caldalio.base.BaseBean
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.RespCheckCallPermissionBean
import com.caldalio.entity.vchat.RespCheckOrder
import com.caldalio.entity.vchat.RespCreateVChatOrder
import com.caldalio.entity.vchat.RespSyncVchatData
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
import com.live.fusi.entity.net.RespCallConsumeBean
import com.live.fusi.entity.net.room.RespUserInformationCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import java.io.IOException

object VChatHttpUtils {

    /**
     * 创建Vchat订单接口
     * @param toUid 聊天对方的UserId
     * @param videoCall 是否是视频通话
     */
    suspend fun createVChatOrder(
        toUid: String,
        videoCall: Boolean
    ): YzNetUtilsKt.HttpResult<RespCreateVChatOrder> {

        val netParam = NetParamHelper
            .getInstance()
            .getBasicNetParam(
                0,
                620
            )

        // category is 2 for video and 1 for voice, the same values used by checkCallPermission and
        // switchVChatType.
        netParam.add("category", if (videoCall) 2 else 1)
        netParam.add("toUid", toUid)

        return request(netParam)
    }

    /**
     * 检查是否允许通话
     * @param toUid 聊天对方的UserId
     * @param videoCall 是否是视频通话
     */
    suspend fun checkCallPermission(
        toUid: String,
        videoCall: Boolean
    ): YzNetUtilsKt.HttpResult<RespCheckCallPermissionBean> {

        val netParam = NetParamHelper
            .getInstance()
            .getBasicNetParam(
                0,
                420
            )

        netParam.add("toUid", toUid)
        netParam.add("category", if (videoCall) 2 else 1)

        return request(netParam)
    }

    /**
     * 扣费请求
     * @param callId 通话的ID
     */
    suspend fun requestCallConsume(
        callId: String
    ): YzNetUtilsKt.HttpResult<RespCallConsumeBean> {

        val netParam = NetParamHelper
            .getInstance()
            .getBasicNetParam(
                0,
                621
            )

        netParam.add("callId", callId)

        // Charging retries IO failures 3 times, so one call can take four attempts with at least 9
        // seconds of pauses between them.
        return request(netParam, autoRetryTime = 3)
    }

    /**
     * 付费成功的上报
     * @param callId 通话的ID
     */
    suspend fun confirmPay(
        callId: String
    ): YzNetUtilsKt.HttpResult<BaseBean> {

        val netParam = NetParamHelper
            .getInstance()
            .getBasicNetParam(
                0,
                619
            )

        netParam.add("callId", callId)

        return request(netParam)
    }

    /**
     * 操作关注和取关
     */
    suspend fun doFollowOrCancel(
        follow: Boolean,
        userUid: String
    ): YzNetUtilsKt.HttpResult<BaseBean> {

        val urlNumber = if (follow) {
            // The follow event is logged before the request is sent, so it is counted even when
            // the request fails.
            AnalyticsManager.getInstance().logEvent2("followed_other")
            247
        } else {
            248
        }

        val netParam = NetParamHelper
            .getInstance()
            .getBasicNetParam(
                0,
                urlNumber
            )

        // The target user's uid is sent under the key roomId.
        netParam.add("roomId", userUid)

        return request(netParam)
    }

    /**
     * 检查当前通话的支付状态的接口
     * @param callId 通话订单Id
     */
    suspend fun checkOrder(
        callId: String
    ): YzNetUtilsKt.HttpResult<RespCheckOrder> {

        val netParam = NetParamHelper
            .getInstance()
            .getBasicNetParam(
                0,
                623
            )

        netParam.add("callId", callId)

        return request(netParam)
    }


    /**
     * 更新vchat数据
     * @param callId 通话id
     */
    suspend fun syncVChatData(
        callId: String
    ): YzNetUtilsKt.HttpResult<RespSyncVchatData> {

        val netParam = NetParamHelper
            .getInstance()
            .getBasicNetParam(
                0,
                HttpUrls.URL_VCHAT_SYNC_DATA
            )

        netParam.add("callId", callId)

        return request(netParam)
    }

    /**
     * 切换通话类型语音通话/视频通话类型
     * @param callId 通话id
     * @param videoCall 是否是视频通话
     */
    suspend fun switchVChatType(
        callId: String,
        videoCall: Boolean
    ): YzNetUtilsKt.HttpResult<BaseBean> {

        val netParam = NetParamHelper
            .getInstance()
            .getBasicNetParam(
                0,
                624
            )

        netParam.add("callId", callId)
        val category = if (videoCall) {
            2
        } else {
            1
        }
        netParam.add("category", category)

        return request(netParam)
    }

    /**
     * 进入用户房间拿用户资料数据
     * @param fid 用户id
     */
    suspend fun getRoomUserInfo(
        fid: String
    ): YzNetUtilsKt.HttpResult<RespUserInformationCard> {

        val netParam = NetParamHelper
            .getInstance()
            .getBasicNetParam(
                0,
                278
            )

        netParam.add("fid", fid)
        // The same id is sent both as fid and as roomid.
        netParam.add("roomid", fid)

        return request(netParam)
    }

    /**
     * Vchat挂断
     * @param callId 通话id
     * @param reason 挂断原因
     */
    suspend fun hangUp(
        callId: String,
        reason: String
    ): YzNetUtilsKt.HttpResult<BaseBean> {

        val netParam = NetParamHelper
            .getInstance()
            .getBasicNetParam(
                0,
                625
            )

        netParam.add("callId", callId)
        netParam.add("reason", reason)

        return request(netParam)
    }

    /**
     * 通话连接成功的上报
     * @param callId 通话的ID
     * @param autoRetry 重试次数
     */
    suspend fun friendConnected(
        callId: String,
        autoRetry: Int = 3
    ): YzNetUtilsKt.HttpResult<BaseBean> {

        val netParam = NetParamHelper
            .getInstance()
            .getBasicNetParam(
                0,
                622
            )

        netParam.add("callId", callId)

        // Three retries by default gives up to four attempts.
        return request(netParam, autoRetryTime = autoRetry)
    }

    /**
     * 以表单方式发起POST请求并解析成对应实体，IO异常时按autoRetryTime重试
     */
    private suspend inline fun <reified T : BaseBean> request(
        params: YzNetParams,
        autoRetryTime: Int = 0,
        quickly: Boolean = false,
        ensureNetworkAvailable: Boolean = false,
        serverEncryption: Boolean = true,
        urlcode: Boolean = true
    ): YzNetUtilsKt.HttpResult<T> {

        // The full URL is logged before any attempt is made, and is logged only once however many
        // retries follow.
        LogUtils.debug("YZ_NET", "KT请求的连接：${params.fullUrl}")

        // The blocking execute() call below must run on the IO dispatcher, never on the caller's
        // thread.
        return withContext(Dispatchers.IO) {
            val builder = FormBody.Builder()
            for ((key, value) in params.paramsMap) {
                builder.add(key, value)
            }
            val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            // Interface logging stays off when no INetApp singleton is registered.
            val recordLog = app?.reportManager?.recordInterfaceLog ?: false
            // The same request is reused for every retry, so each retry sends identical form
            // fields.
            val request = Request.Builder().post(builder.build()).url(params.url).build()
            var retry = 0
            // autoRetryTime counts retries, not attempts: 0 gives one attempt, 3 gives up to four.
            // A negative value skips the loop and reaches the throw at the end.
            while (retry <= autoRetryTime) {
                try {
                    // A quick request gets a fresh client built with 3000L on each attempt;
                    // otherwise the shared api client is used.
                    val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
                    // use closes the response on every path, including the early return of
                    // Success.
                    client.newCall(request).execute().use { response ->
                        var json = response.body?.string() ?: throw Exception("Empty response body")
                        if (serverEncryption) {
                            // When serverEncryption is true, the body is run through
                            // ObfuseTableBase64 before parsing, because Gson cannot read it as
                            // sent.
                            json = ObfuseTableBase64.ObfuseBase64(json)
                        }
                        if (CommonConfig.DEBUG_MODE) {
                            LogUtils.debug(
                                "YZ_NET",
                                "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(json) + " " + params.url
                            )
                        }
                        val bean = HttpGson.getBean(T::class.java, json, urlcode)
                        bean.setUrlId(params.urlId)
                        if (CommonConfig.DEBUG_MODE) {
                            bean.setOrgJson(json)
                        }
                        // Success is reported to the connection listener only after the bean has
                        // been parsed.
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                        if (recordLog) {
                            // Log upload errors are swallowed so they cannot turn a parsed
                            // response into a failure.
                            try {
                                val logBean = app?.findLogBean(params.urlId)
                                logBean?.setCode(bean.code)
                                logBean?.setMsg(bean.msg ?: "")
                                app?.reportManager?.upLoad(2, logBean)
                            } catch (e: Exception) {
                                // 日志上报失败不影响请求结果
                            }
                        }
                        return@withContext YzNetUtilsKt.HttpResult.Success(bean)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // The last allowed attempt reports the IO failure instead of retrying again.
                    if (retry >= autoRetryTime) {
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                        return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
                    }
                    retry++
                    LogUtils.i("请求失败，开始第${retry}次重试: ${params.fullUrl}")
                    // When asked, waits for the network, polling every 2 seconds, before the fixed
                    // 3-second pause; this wait has no upper bound.
                    if (ensureNetworkAvailable) {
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
                            logBean?.setCode(-2)
                            logBean?.setMsg("非网络错误" + YzNetUtilsKt.getStackTraceAsString(e))
                            logBean?.setLogCode(params.urlId)
                            app?.reportManager?.upLoad(2, logBean)
                        } catch (e: Exception) {
                            // 日志上报失败不影响请求结果
                        }
                    }
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
                }
            }
            // Every pass through the loop either returns or retries, so this is reached only when
            // autoRetryTime is negative.
            throw IllegalStateException("Unexpected code path")
        }
    }


}
