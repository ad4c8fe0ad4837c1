/*
 * Holds one user's profile as parsed by Gson from a ticket show MVP payload, each field bound to
 * the JSON key of the same name. Because every parameter has a default, missing keys leave zero or
 * an empty string.
 */
package com.live.fusi.entity.net.ticketshow

import com.google.gson.annotations.SerializedName

data class TicketShowMvpUserInfo(
    @SerializedName("uid")
    var uid: Long = 0,

    @SerializedName("nickname")
    var nickname: String = "",

    @SerializedName("face")
    var face: String = "",

    @SerializedName("level")
    var level: Int = 0,

    @SerializedName("lev")
    var lev: Int = 0,

    @SerializedName("realUid")
    var realUid: Long = 0,

    @SerializedName("realLevel")
    var realLevel: Int = 0,

    @SerializedName("realLev")
    var realLev: Int = 0,

    @SerializedName("inVip")
    var inVip: Int = 0,

    @SerializedName("inHide")
    var inHide: Int = 0
)
