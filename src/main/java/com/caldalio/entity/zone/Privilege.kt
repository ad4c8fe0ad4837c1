/*
 * Has the same properties and JSON keys as com.caldalio.entity.Privilege, but without Parcelable
 * or @JvmField. It cannot be put into an Intent or Bundle as a parcel, and Java code reads vip
 * through its accessor.
 */
package com.caldalio.entity.zone

import com.google.gson.annotations.SerializedName

/**
 * Gson can fill it through the no-argument constructor that Kotlin generates because every
 * parameter has a default.
 */
data class Privilege(
        @SerializedName("firstChargePower")
        var firstChargePower: Int = 0,
        @SerializedName("guardHeight")
        var guardHeight: Int = 0,
        @SerializedName("guardIcon")
        var guardIcon: String = "",
        @SerializedName("guardWidth")
        var guardWidth: Int = 0,
        @SerializedName("medalIcon")
        var medalIcon: String = "",
        @SerializedName("notVip")
        var notVip: Boolean = false,
        @SerializedName("richPower")
        var richPower: Int = 0,
        @SerializedName("tailHeight")
        var tailHeight: Int = 0,
        @SerializedName("tailWidth")
        var tailWidth: Int = 0,
        @SerializedName("vip")
        var vip: Boolean = false
)
