/*
 * Supplies RTC tokens for video chat by fetching RtcData from the server for a room id or target
 * uid, and reports every cached token as expired.
 */
package com.live.fusi.helper.vchat

import com.caldalio.entity.live.RtcData
import com.live.common.helper.CachedToken
import com.live.common.helper.RTCTokenHelper
import com.live.common.util.ex.whenAllDone
import com.live.fusi.helper.HttpUtils

object VChatTokenHelper : RTCTokenHelper(){
    override suspend fun getTokenFromServer(roomIdOrToUid: String): RtcData? {
        // Returns null if the request or its awaited result yields nothing.
        return HttpUtils.requestRTCInfo(false, roomIdOrToUid)?.whenAllDone()?.rtcData
    }

    override fun isTokenExpired(cached: CachedToken): Boolean {
        return true
    }

}
