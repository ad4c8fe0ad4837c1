/*
 * Maps a ticket resource from JSON via Gson, with every field defaulting to zero or empty.
 */
package com.caldalio.gift.dialog.entity

import com.caldalio.resource.entity.TicketResource
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these mutable fields by their serialized names.
 */
data class TicketBean(
        @SerializedName("sid") var sid: Int = 0,
        @SerializedName("inLock") var inLock: Int = 0,
        @SerializedName("name") var name: String = "",
        @SerializedName("url") var url: String = "",
        @SerializedName("inShow") var inShow: Int = 0
) :
    TicketResource()
