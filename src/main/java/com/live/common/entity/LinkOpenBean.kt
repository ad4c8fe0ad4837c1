/*
 * Gson-mapped link-open payload nesting OpenData and BehaviorLog; type defaults to -1, and
 * receivedTime is set from the clock when the object is built.
 */
package com.live.common.entity

import com.google.gson.annotations.SerializedName

data class LinkOpenBean(
    @SerializedName("openData")
    val openData: OpenData = OpenData(),
    @SerializedName("type")
    val type: Int = -1,
    @SerializedName("behaviorLog")
    val behaviorLog: BehaviorLog = BehaviorLog(),
    var receivedTime: Long = System.currentTimeMillis()
)
