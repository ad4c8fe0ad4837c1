package com.live.fusi.helper

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.live.RtcData
import com.live.common.helper.RTCTokenHelper
import com.live.common.util.ex.whenAllDone

/**
 * The RTC token of a live room (request 1021 with the room id), cached per room until it expires
 * or is set invalid. An anchor's room is its own uid: preInitRTCToken fetches that token before
 * the anchor screen starts, and its rtcType tells which RTC engine the anchor uses.
 */
object LiveRTCToken : RTCTokenHelper() {
    override suspend fun getTokenFromServer(roomIdOrToUid: String): RtcData? {
        return HttpUtils.requestRTCInfo(true, roomIdOrToUid)?.whenAllDone()?.rtcData
    }

    suspend fun preInitRTCToken() {
        getToken(AccountInfoUtils.getCurrentUid())
    }

    /** True when the anchor's own room token asks for the ByteDance engine (rtcType 2). */
    fun isUseByteDanceRTCEngineType(): Boolean =
        getCacheFromLocal(AccountInfoUtils.getCurrentUid())?.rtcData?.useByteDanceRTC() == true
}
