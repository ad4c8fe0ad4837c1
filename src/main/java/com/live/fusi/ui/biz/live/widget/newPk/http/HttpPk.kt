/*
 * Sends form-encoded POST requests to the live-room PK endpoints and returns typed HttpResult
 * values. The top-level request turns YzNetParams into a single OkHttp request, retries it on
 * IOException, converts the body into a PkModeEntity, and reports success or failure to
 * YzHttpConnection and, when enabled, to the interface log. The HttpPk methods share one pattern:
 * they fetch the basic parameters for HOST_API and one HttpUrls endpoint, add their own fields,
 * and delegate to YzNetUtilsKt.request with the expected response type. None of the HttpPk methods
 * call the top-level request shown here.
 */
package com.live.fusi.ui.biz.live.widget.newPk.http

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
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
import com.live.common.entity.pk.PkModeEntity
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import com.caldalio.entity.main.list.NewRespBanner
import com.caldalio.http.connection.NetParamHelper
import com.live.common.entity.pk.PkRewardList
import com.live.common.entity.pk.PunishList
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogConfigBean
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogDevoteList
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogMainEntity
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkInviteBean
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkRenQiTag
import com.live.fusi.ui.biz.live.widget.newPk.entity.PunishSelectBean
import com.live.fusi.ui.biz.live.widget.newPk.entity.PushInviteSuccessBean
import com.live.fusi.ui.biz.live.widget.newPk.entity.RandomPkBean
import com.live.fusi.ui.biz.live.widget.newPk.entity.RespPreNextMatch

/**
 * Makes at most autoRetryTime + 1 attempts, but only an IOException leads to another attempt; any
 * other exception ends the call at once with a Failure. Because the function is inline and repeat
 * and use are inline too, the return statements inside their lambdas exit request itself, not just
 * the current iteration.
 */
suspend inline fun request(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<PkModeEntity> {
    // The form body and the Request are built once, before the loop, so every retry sends
    // identical parameters to params.url.
    val builder = FormBody.Builder()
    for ((k, v) in params.getParamsMap()) builder.add(k, v)
    val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Read once per call, so later changes to recordInterfaceLog take effect only on the next
    // call; a missing INetApp means nothing is logged.
    val needLog = iNetApp?.reportManager?.recordInterfaceLog ?: false
    val request = Request.Builder().post(builder.build()).url(params.url).build()

    // Example: with autoRetryTime = 2, i runs 0, 1, 2, and an IOException on i = 2 is the one that
    // returns Failure.
    repeat(autoRetryTime + 1) { i ->
        try {
            // quickly selects a client from OkHttpProvider.newClient(3000L) instead of the shared
            // api() client, and the choice is re-made on every attempt.
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
            client.newCall(request).execute().use { resp ->
                val raw = resp.body!!.string() ?: throw Exception("Empty response body")
                // With serverEncryption, the raw body goes through ObfuseTableBase64.ObfuseBase64
                // before parsing; otherwise it is parsed as received.
                val json = if (serverEncryption) ObfuseTableBase64.ObfuseBase64(raw) else raw
                if (CommonConfig.DEBUG_MODE)
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(json)} ${params.url}")
                // urlcode is passed through to HttpGson.getBean unchanged; the parsed object is
                // treated as a BaseBean so the shared fields below can be set.
                val bean = HttpGson.getBean(PkModeEntity::class.java, json, urlcode) as BaseBean
                // Tags the bean with the request's urlId so callers and the log lookup can match
                // the response to its endpoint.
                bean.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) bean.orgJson = json
                // Reaching this point means the body was read and parsed; the success callback
                // fires before logging and before the return.
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                // Logging failures are swallowed so they cannot turn a parsed response into a
                // Failure.
                if (needLog) {
                    try {
                        val entity: InterfaceLogBean? = iNetApp?.findLogBean(params.urlId)
                        entity?.code = bean.code
                        entity?.msg = bean.msg ?: ""
                        iNetApp?.reportManager?.upLoad(2, entity)
                    } catch (_: Exception) {}
                }
                // Returns on the first parsed response, whatever code the server put in the bean;
                // the code is only copied into the log entry.
                return YzNetUtilsKt.HttpResult.Success(bean as PkModeEntity)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Only the last attempt reports the connection failure and returns; earlier attempts
            // fall through to the waits below and loop.
            if (i >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
            LogUtils.i("请求失败，开始第${i + 1}次重试: ${params.fullUrl}")
            // When enabled, this polls every 2000 ms with no upper limit until the network is
            // available again, so the coroutine can stay suspended indefinitely while offline.
            if (ensureNetworkAvailable) {
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }
            // A fixed 3000 ms pause before the next attempt, added after any wait for the network.
            delay(3000L)
        } catch (e: Exception) {
            // Non-IO errors, such as a parse failure or a missing body, are logged with code -2
            // and the stack trace, and are never retried.
            e.printStackTrace()
            if (needLog) {
                try {
                    val entity: InterfaceLogBean? = iNetApp?.findLogBean(params.urlId)
                    entity?.code = -2
                    entity?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    entity?.logCode = params.urlId
                    iNetApp?.reportManager?.upLoad(2, entity)
                } catch (_: Exception) {}
            }
            // Both failure paths call onConnectFail, so YzHttpConnection sees a failure for every
            // call that does not return Success.
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }

    // The final iteration returns on every path, so this line only closes the function's control
    // flow and is not reached at runtime.
    error("Unexpected code path")}

/**
 * Thin endpoint wrappers: each result type is the HttpResult produced by YzNetUtilsKt.request for
 * the generic type named in that method.
 */
object HttpPk {

    /**
     * Sends only roomId on top of the basic parameters, and parses the response as
     * PkDialogMainEntity.
     */
    suspend fun loadPkMain(roomId: String) =
        NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_VS_INDEX_GET_INFO).apply {
            add("roomId", roomId)
        }.run {
            YzNetUtilsKt.request<PkDialogMainEntity>(this)
        }

    /**
     * type and page are added as Int values; the same PkDialogDevoteList type is also returned by
     * searchPk, pkContribution and pkDevoteContribution.
     */
    suspend fun loadDevoteList(roomId: String,type:Int,page:Int) =
        NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_VS_DEVOTE_GETLIST).apply {
            add("roomId", roomId)
            add("type",type)
            add("page",page)
        }.run {
            YzNetUtilsKt.request<PkDialogDevoteList>(this)
        }

    suspend fun loadAgentPlay(roomId:String,matchId:String) =
        NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_AGENT_PLAY).apply {
            add("roomId", roomId)
            add("matchId",matchId)
        }.run {
            YzNetUtilsKt.request<RespPreNextMatch>(this)
        }
    /**
     * getPkMode and getGamePlay send the same roomId field and parse into PkModeEntity; they
     * differ only in the HttpUrls endpoint.
     */
    suspend fun getPkMode(roomId: String) =
        NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_VS_PK_TYPE_LIST).apply {
            add("roomId", roomId)
        }.run {
            YzNetUtilsKt.request<PkModeEntity>(this)
        }

    suspend fun getGamePlay(roomId: String) =
        NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GAMEPLAY_VS_DIALOG).apply {
            add("roomId", roomId)
        }.run {
            YzNetUtilsKt.request<PkModeEntity>(this)
        }

    /**
     * setPkConfig and setCmcUpdate both send a single status field and parse PkDialogConfigBean,
     * each against a different endpoint.
     */
    suspend fun setPkConfig(status: Int) =
        NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_DIALOG_CONFIG_VS_PK).apply {
            add("status", status)
        }.run {
            YzNetUtilsKt.request<PkDialogConfigBean>(this)
        }

    suspend fun setCmcUpdate(status: Int) =
        NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.CMC_UPDATE).apply {
            add("status", status)
        }.run {
            YzNetUtilsKt.request<PkDialogConfigBean>(this)
        }

    /**
     * gameplay is sent as a String, while type is an Int.
     */
    suspend fun searchPk(roomId: String,type:Int,gameplay:String) =
        NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_VS_GETLIST_SEARCH).apply {
            add("roomId", roomId)
            add("type",type)
            add("gameplay",gameplay)
        }.run {
            YzNetUtilsKt.request<PkDialogDevoteList>(this)
        }

    /**
     * The empty apply block adds no fields, so only the basic parameters from NetParamHelper are
     * sent.
     */
    suspend fun getPkConfig() =
        NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_DIALOG_CONFIG_VS_PK_GET).apply {
        }.run {
            YzNetUtilsKt.request<PkDialogConfigBean>(this)
        }

    /**
     * All five arguments are sent as separate form fields with no checks; cancel and renew are
     * passed as the caller's Int values.
     */
    suspend fun invitePk(pkUserId:String,type:Int,gameplay:String,cancel:Int, renew:Int) =
        NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_VS_INVITE_SEND).apply {
            add("pkUserId",pkUserId)
            add("type",type)
            add("gameplay",gameplay)
            add("cancel",cancel)
            add("renew",renew)
        }.run {
            YzNetUtilsKt.request<PkInviteBean>(this)
        }

    suspend fun rewardPkRenQiTag(roomId:String,matchId:String,page:Int) =
        NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_PK_RENQI_LOG).apply {
            add("roomId",roomId)
            add("matchId",matchId)
            add("page",page)
        }.run {
            YzNetUtilsKt.request<PkRenQiTag>(this)
        }

    /**
     * Like getPkConfig, this sends no extra fields and parses the response as NewRespBanner.
     */
    suspend fun pkBanner() =
        NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_PK_BANNER).apply {}.run {
            YzNetUtilsKt.request<NewRespBanner>(this)
        }

    suspend fun randomPk(roomId:String,type:Int,gameplay:String,cancel: Int) =
        NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_VS_RANDOM).apply {
            add("roomId",roomId)
            add("type",type)
            add("gameplay",gameplay)
            add("cancel",cancel)
        }.run {
            YzNetUtilsKt.request<RandomPkBean>(this)
        }

    /**
     * Parses into plain BaseBean, so callers get only the fields shared by every response.
     */
    suspend fun setMuteUpdate(targetId:String,cancel:Int) =
        NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_MUTE_UPDATE).apply {
            add("targetId",targetId)
            add("cancel",cancel)
        }.run {
            YzNetUtilsKt.request<BaseBean>(this)
        }


    /**
     * oncemore and refuseflag are forwarded as given, together with status and matchId.
     */
    suspend fun replayInvite(status:Int,matchId:String,oncemore: Int,refuseflag: Int) =
        NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_REPLAY_INVITE).apply {
            add("status",status)
            add("matchId",matchId)
            add("oncemore",oncemore)
            add("refuseflag",refuseflag)
        }.run {
            YzNetUtilsKt.request<PushInviteSuccessBean>(this)
        }

    /**
     * This method sends matchId, and pkDevoteContribution sends channelId in the same position;
     * both page through PkDialogDevoteList results.
     */
    suspend fun pkContribution(roomId:String,matchId: String,page: Int) =
        NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_CONTRIBUTION_PK).apply {
            add("roomId",roomId)
            add("matchId",matchId)
            add("page",page)
        }.run {
            YzNetUtilsKt.request<PkDialogDevoteList>(this)
        }

    suspend fun pkDevoteContribution(roomId:String,channelId: String,page: Int) =
        NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_CONTRIBUTION_REWARD_LIST).apply {
            add("roomId",roomId)
            add("channelId",channelId)
            add("page",page)
        }.run {
            YzNetUtilsKt.request<PkDialogDevoteList>(this)
        }

    suspend fun pkRewardReceive(roomId: String,matchId: String) =
        NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_REWARD_RECEIVE).apply {
            add("roomId",roomId)
            add("matchId",matchId)
        }.run {
            YzNetUtilsKt.request<PkRewardList>(this)
        }

    /**
     * The md5 value is the only field added here, and it is forwarded unchanged.
     */
    suspend fun pkPunishVs(md5: String) =
        NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_PK_VS_PUNISH).apply {
            add("md5",md5)
        }.run {
            YzNetUtilsKt.request<PunishList>(this)
        }

    /**
     * punishId is sent as a String alongside an Int cancel flag, and the response is parsed as
     * PunishSelectBean.
     */
    suspend fun pkPunishSelect(roomId:String,matchId:String,punishId:String,cancel:Int) =
        NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_PUNISH_SELECT).apply {
            add("roomId",roomId)
            add("matchId",matchId)
            add("punishId",punishId)
            add("cancel",cancel)
        }.run {
            YzNetUtilsKt.request<PunishSelectBean>(this)
        }

}
