/*
 * Builds each interactive-gift request on one base of API host, endpoint id, roomId and channelId,
 * then adds the call's own fields. It suspends on YzNetUtilsKt.request for the result. The list
 * call reads a RespInteractiveGiftList and the others read a BaseBean.
 */
package com.live.fusi.v2.features.interactivegift.data.remote

import com.caldalio.base.BaseBean
import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.live.fusi.v2.features.interactivegift.bean.RespInteractiveGiftList

/**
 * The anchor's interactive gift goals on the server: the list of one room's round, the master
 * switch, and adding, deleting and switching single goals. Each call returns the HttpResult as is.
 */
object InteractiveGiftRemoteDataSource {

    /**
     * This is the shared start of every request, and callers append further fields by chaining
     * add.
     */
    private fun params(urlId: Int, roomId: String, channelId: String): YzNetParams =
        NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, urlId)
            .add("roomId", roomId)
            .add("channelId", channelId)

    suspend fun getInteractiveGiftList(roomId: String, channelId: String, roundId: String): HttpResult<RespInteractiveGiftList> =
        YzNetUtilsKt.request(params(HttpUrls.URL_INTERACTION_GIFT_MANAGE_LIST, roomId, channelId).add("roundId", roundId))

    /**
     * state is sent as given, with no range check here.
     */
    suspend fun setGiftInteractionSwitch(state: Int, roomId: String, channelId: String, roundId: String): HttpResult<BaseBean> =
        YzNetUtilsKt.request(params(HttpUrls.URL_GIFT_INTERACTION_SWITCH_SET, roomId, channelId).add("roundId", roundId).add("state", state))

    /**
     * Addresses one goal by sid alone: unlike the other goal calls, no roundId is sent.
     */
    suspend fun updateInteractiveGiftStatus(sid: String, status: Int, roomId: String, channelId: String): HttpResult<BaseBean> =
        YzNetUtilsKt.request(params(HttpUrls.URL_INTERACTION_GIFT_MANAGE_UPDSTATUS, roomId, channelId).add("sid", sid).add("status", status))

    /**
     * giftCount is sent as giftNum and the performance text as name.
     */
    suspend fun addInteractiveGift(
        giftName: String, giftCount: Int, name: String, roomId: String, channelId: String, roundId: String
    ): HttpResult<BaseBean> =
        YzNetUtilsKt.request(
            params(HttpUrls.URL_INTERACTION_GIFT_MANAGE_ADD, roomId, channelId).add("roundId", roundId)
                .add("giftName", giftName).add("giftNum", giftCount).add("name", name)
        )

    /**
     * Deletes one goal by sid within the given round.
     */
    suspend fun deleteInteractiveGift(sid: String, roomId: String, channelId: String, roundId: String): HttpResult<BaseBean> =
        YzNetUtilsKt.request(params(HttpUrls.URL_INTERACTION_GIFT_MANAGE_DEL, roomId, channelId).add("roundId", roundId).add("sid", sid))
}
