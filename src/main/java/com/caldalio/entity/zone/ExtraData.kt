/*
 * Without @SerializedName, Gson maps these properties by their own names; only colSubUrl is
 * mutable.
 */
package com.caldalio.entity.zone

data class ExtraData(
    val subStat: Int = 0,
    val inColSub: Int = 0,
    var colSubUrl: String =""
)
