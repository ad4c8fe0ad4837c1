/*
 * Gson-mapped bean of duration, status and url; each @SerializedName key matches its property
 * name, and the defaults are zero or empty.
 */
package com.live.common.entity.myinfo

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName

data class VoiceChat(
    @SerializedName("duration")
    var duration: Int = 0,
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("url")
    var url: String = ""
) : BaseBean()
