/*
 * Gson-mapped behavior log whose JSON keys match its property names; every property defaults to
 * empty or zero, so absent keys keep those defaults.
 */
package com.live.common.entity

import com.google.gson.annotations.SerializedName

data class BehaviorLog(
    @SerializedName("url")
    var url: String = "",
    @SerializedName("reqType")
    var reqType: Int = 0,
    @SerializedName("liveType")
    var liveType: Int = 0,
    @SerializedName("agentUid")
    val agentUid: String = "",
    @SerializedName("roomId")
    val roomId: String = ""
)
