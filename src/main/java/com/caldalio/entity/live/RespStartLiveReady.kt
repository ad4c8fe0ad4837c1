/*
 * Holds the Gson-mapped response for getting ready to start a live session: pre-live conditions,
 * encryption data, share selection, gas station, payment and ticket display settings, on top of
 * BaseBean's shared fields.
 */
package com.caldalio.entity.live

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for this
 * class.
 */
data class RespStartLiveReady(
    @SerializedName("beforeLiveCond")
    var beforeLiveCond: List<LiveCond> = ArrayList(),
    @SerializedName("encryptionData")
    var encryptionData: EncryptionData? = EncryptionData(),
    @SerializedName("shareSelected")
    var shareSelected: Int = -1,
    @SerializedName("liveGasStation")
    var liveGasStation: LiveGasStation = LiveGasStation(),
    @SerializedName("payData")
    var payData: PayData? = null,
    @SerializedName("ticketShowConfig")
    var ticketShowConfig: TicketShowConfig? = null
) : BaseBean()
