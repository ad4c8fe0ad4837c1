package com.live.fusi.v2.features.timelimitedlive.net

import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.live.common.util.LogUtils
import com.live.fusi.entity.net.ticketshow.RespInteractionGiftManageOptionList
import com.live.fusi.entity.net.ticketshow.RespTicketShowBuy
import com.live.fusi.entity.net.ticketshow.RespTicketShowCollectTicketToggle
import com.live.fusi.entity.net.ticketshow.RespTicketShowRankList
import com.live.fusi.entity.net.ticketshow.RespTicketShowTimer
import com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo

/**
 * Each call builds basic params with its own code, adds its fields and returns the HttpResult as
 * is, with no error handling here. Codes stay distinct per call; 1207 belongs to
 * requestTicketShowUserBuy, which is declared last.
 */
object TimeLimitedLiveApi {
    /**
     * Arguments run roomId, channelId, roundId, unlike the channelId-first calls below, so
     * positional callers must match this order.
     */
    suspend fun requestTicketShowRankList(roomId: String, channelId: String, roundId: String): HttpResult<RespTicketShowRankList> {
        val netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, 1202)
        netParam.add("roomId", roomId)
        netParam.add("roundId", roundId)
        netParam.add("channelId", channelId)
        LogUtils.i("requestTicketShowRankList roomId:$roomId channelId:$channelId")
        return YzNetUtilsKt.request(netParam, 0, false, false, true, true)
    }

    suspend fun requestTicketShowCollectTicketToggle(channelId: String, roomId: String, toggleType: Int, roundId: String? = null, ticketTargetNum: Int? = null, showTheme: String? = null): HttpResult<RespTimeLimitedLiveInfo> {
        val netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, 1203)
        netParam.add("channelId", channelId)
        netParam.add("roomId", roomId)
        netParam.add("toggleType", toggleType)
        // Each optional field is added only when non-null, so passing null leaves that key out of
        // the request entirely.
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

    suspend fun requestTicketShowReadyShowStart(channelId: String, roomId: String, roundId: String): HttpResult<RespTimeLimitedLiveInfo> {
        val netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, 1204)
        netParam.add("channelId", channelId)
        netParam.add("roomId", roomId)
        netParam.add("roundId", roundId)
        LogUtils.i("requestTicketShowReadyShowStart channelId:$channelId roomId:$roomId roundId:$roundId")
        // Passes 3 and true to request, unlike the 0 and false most calls use; keep these values
        // if the calls are folded into a shared helper.
        return YzNetUtilsKt.request(netParam, 3, true, false, true, true)
    }

    suspend fun requestTicketShowToggleToggle(channelId: String, roomId: String, roundId: String, toggleType: Int): HttpResult<RespTicketShowCollectTicketToggle> {
        val netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, 1205)
        netParam.add("channelId", channelId)
        netParam.add("roomId", roomId)
        netParam.add("roundId", roundId)
        netParam.add("toggleType", toggleType)
        LogUtils.i("requestTicketShowToggleToggle channelId:$channelId roomId:$roomId roundId:$roundId toggleType:$toggleType")
        return YzNetUtilsKt.request(netParam, 0, false, false, true, true)
    }

    /**
     * Ids arrive as Long here while the sibling calls take String, so callers holding String ids
     * must convert first.
     */
    suspend fun requestTicketShowShowEnd(channelId: Long, roomId: String, roundId: Long): HttpResult<RespTicketShowCollectTicketToggle> {
        val netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, 1206)
        netParam.add("channelId", channelId)
        netParam.add("roomId", roomId)
        netParam.add("roundId", roundId)
        LogUtils.i("requestTicketShowShowEnd channelId:$channelId roomId:$roomId roundId:$roundId")
        return YzNetUtilsKt.request(netParam, 0, false, false, true, true)
    }

    suspend fun requestTicketShowGetInfo(channelId: String, roomId: String, roundId: String): HttpResult<RespTimeLimitedLiveInfo> {
        val netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, 1208)
        netParam.add("channelId", channelId)
        netParam.add("roomId", roomId)
        netParam.add("roundId", roundId)
        // No log line is written for this call, unlike most others.
        return YzNetUtilsKt.request(netParam, 0, false, false, true, true)
    }

    suspend fun requestTicketShowBuyGetData(channelId: String, roomId: String, roundId: String): HttpResult<RespTimeLimitedLiveInfo> {
        val netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, 1209)
        netParam.add("channelId", channelId)
        netParam.add("roomId", roomId)
        netParam.add("roundId", roundId)
        LogUtils.i("requestTicketShowBuyGetData channelId:$channelId roomId:$roomId roundId:$roundId")
        return YzNetUtilsKt.request(netParam, 0, false, false, true, true)
    }

    /**
     * All three ids are Long here, unlike the String roomId taken elsewhere.
     */
    suspend fun requestInteractionGiftManageOptionList(uid: Long, roomId: Long, channelId: Long): HttpResult<RespInteractionGiftManageOptionList> {
        val netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, 1210)
        netParam.add("uid", uid)
        netParam.add("roomId", roomId)
        netParam.add("channelId", channelId)
        LogUtils.i("requestInteractionGiftManageOptionList uid:$uid roomId:$roomId channelId:$channelId")
        return YzNetUtilsKt.request(netParam, 0, false, false, true, true)
    }

    suspend fun requestTicketShowVerifyBuyHas(roomId: String): HttpResult<RespTicketShowTimer> {
        val netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, 1211)
        netParam.add("roomId", roomId)
        // Uses 3 as the second argument like requestTicketShowReadyShowStart but keeps false for
        // the third, and writes no log line.
        return YzNetUtilsKt.request(netParam, 3, false, false, true, true)
    }

    suspend fun requestTicketShowUserBuy(channelId: String, roomId: String, roundId: String, num: Int): HttpResult<RespTicketShowBuy> {
        val netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, 1207)
        netParam.add("channelId", channelId)
        netParam.add("roomId", roomId)
        netParam.add("roundId", roundId)
        netParam.add("num", num)
        LogUtils.i("requestTicketShowUserBuy channelId:$channelId roomId:$roomId roundId:$roundId num:$num")
        return YzNetUtilsKt.request(netParam, 0, false, false, true, true)
    }
}
