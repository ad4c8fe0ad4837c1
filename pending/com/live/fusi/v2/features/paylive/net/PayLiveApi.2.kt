package com.live.fusi.v2.features.paylive.net

import com.caldalio.base.BaseBean
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.live.fusi.entity.im.room.PayRoomData
import com.live.fusi.entity.net.room.RespFrostedGlassData
import com.live.fusi.entity.net.room.RespPayLive
import com.live.fusi.entity.net.room.RespTrialBean

/**
 * Stateless wrapper. Every method builds a new parameter set from NetParamHelper, adds its own
 * fields and sends it with serverEncryption and urlcode both on, so all calls here share one
 * request format.
 */
object PayLiveApi {

    /**
     * 获取转均直播间磨砂的url
     */
    suspend fun requestFrostedGlassData(roomId: String): YzNetUtilsKt.HttpResult<RespFrostedGlassData> {

        // Each method passes a different second code here (1026 to 1030, 1038, 1042). Keep them
        // distinct when adding or copying a call.
        val netParamUrl = NetParamHelper.getInstance().getBasicNetParam(
            0,
            1026
        )
        // The key strings are sent as written, so renaming a Kotlin parameter is harmless but
        // changing a key string changes the request.
        netParamUrl.add("roomId", roomId)
        return YzNetUtilsKt.request<RespFrostedGlassData>(netParamUrl, serverEncryption = true, urlcode = true)
    }


    /**
     * 弹出试看弹窗
     * previewType 弹窗类型
     */
    suspend fun trialLive(
        roomId: String,
        channelId: String,
        roundId: String,
        previewType: Int

    ): YzNetUtilsKt.HttpResult<RespTrialBean> {

        val netParamUrl = NetParamHelper.getInstance().getBasicNetParam(
            0,
            1027
        )
        netParamUrl.add("roomId", roomId)
        netParamUrl.add("channelId", channelId)
        netParamUrl.add("roundId", roundId)
        // previewType is added as an Int, unlike the other fields, which are Strings.
        netParamUrl.add("previewType", previewType)
        return YzNetUtilsKt.request<RespTrialBean>(netParamUrl, serverEncryption = true, urlcode = true)
    }

    /**
     * 参与付费直播
     */
    suspend fun payLive(
        roomId: String,
        channelId: String,
        roundId: String

    ): YzNetUtilsKt.HttpResult<RespPayLive> {

        val netParamUrl = NetParamHelper.getInstance().getBasicNetParam(
            0,
            1028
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
        roomId: String,
        channelId: String,
        roundId: String

    ): YzNetUtilsKt.HttpResult<PayRoomData> {

        val netParamUrl = NetParamHelper.getInstance().getBasicNetParam(
                0,
            1029
        )
        netParamUrl.add("roomId", roomId)
        netParamUrl.add("channelId", channelId)
        netParamUrl.add("roundId", roundId)
        // The anchor refresh parses a PayRoomData, while the viewer refresh below only gets a
        // BaseBean back.
        return YzNetUtilsKt.request<PayRoomData>(netParamUrl, serverEncryption = true, urlcode = true)
    }

    /**
     * 付费直间 刷新观众端
     */
    suspend fun refreshViewerPaidLiveInfo(
        roomId: String,
        channelId: String,
        roundId: String

    ): YzNetUtilsKt.HttpResult<BaseBean> {

        val netParamUrl = NetParamHelper.getInstance().getBasicNetParam(
                0,
            1030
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
        roomId: String,
        channelId: String,
        roundId: String

    ): YzNetUtilsKt.HttpResult<RespPayLive> {

        val netParamUrl = NetParamHelper.getInstance().getBasicNetParam(
                0,
            1042
        )
        netParamUrl.add("roomId", roomId)
        netParamUrl.add("channelId", channelId)
        netParamUrl.add("roundId", roundId)
        // Same response type as payLive, so both results can be handled alike.
        return YzNetUtilsKt.request<RespPayLive>(netParamUrl, serverEncryption = true, urlcode = true)
    }

    /**
     * 修改直播间自定义主题标题
     */
    suspend fun updateLiveThemeTitle(
        roomId: String,
        channelId: String,
        content: String

    ): YzNetUtilsKt.HttpResult<BaseBean> {

        val netParamUrl = NetParamHelper.getInstance().getBasicNetParam(
                0,
            1038
        )
        // No roundId here; this request carries the free-text content instead.
        netParamUrl.add("roomId", roomId)
        netParamUrl.add("channelId", channelId)
        netParamUrl.add("content", content)
        return YzNetUtilsKt.request<BaseBean>(netParamUrl, serverEncryption = true, urlcode = true)
    }

}
