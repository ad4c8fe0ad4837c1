/*
 * RTC credentials parsed by Gson: a token read through a custom adapter, its expiry time, and a
 * type number that selects the RTC provider.
 */
package com.caldalio.entity.live

import com.caldalio.http.connection.net.SkipUrlEncodeStringAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class RtcData(
    @SerializedName("expireTime")
    val expireTime: Long = 0,
    @SerializedName("rtcToken")
    @JsonAdapter(SkipUrlEncodeStringAdapter::class)
    val rtcToken: String?,
    @SerializedName("rtcType")
    val rtcType: Int?
) {

    /**
     * A null or unrecognized rtcType makes both provider checks return false.
     */
    fun useAgoraRTC(): Boolean {
        return rtcType == 1
    }

    fun useByteDanceRTC(): Boolean {
        return rtcType == 2
    }
}
