package com.caldalio.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and absent keys
 * keep 0 or empty.
 */
data class DataResult(
    @SerializedName("beforehand")
    var beforehand: Int = 0,
    @SerializedName("md5")
    var md5: String = "",
    @SerializedName("res")
    var res: String = "",
    @SerializedName("endtime")
    var endtime: Long = 0,
    @SerializedName("begintime")
    var begintime: Long = 0,
)
