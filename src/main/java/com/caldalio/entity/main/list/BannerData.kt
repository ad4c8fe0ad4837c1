/*
 * Gson-mapped banner entry whose property names mirror the JSON keys one to one; every field has a
 * default, so a missing key leaves 0 or an empty string.
 */
package com.caldalio.entity.main.list

import com.google.gson.annotations.SerializedName

data class BannerData(
    @SerializedName("bid")
    var bid: Int = 0,
    @SerializedName("country")
    var country: String = "",
    @SerializedName("etime")
    var etime: Long = 0,
    @SerializedName("imgurl")
    var imgurl: String = "",
    @SerializedName("istoken")
    var istoken: Int = 0,
    @SerializedName("larea")
    var larea: Int = 0,
    @SerializedName("opentype")
    var opentype: Int = 0,
    @SerializedName("os")
    var os: String = "",
    @SerializedName("sort")
    var sort: Int = 0,
    @SerializedName("stime")
    var stime: Long = 0,
    @SerializedName("url")
    var url: String = "",
    @SerializedName("vest")
    var vest: Int = 0
)
