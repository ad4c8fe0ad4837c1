/*
 * Response holding viewer totals, a start value and a list of ViewerUser entries. Every field
 * defaults to zero or an empty list when the JSON omits it.
 */
package com.caldalio.entity

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName

data class RespLiveViewer(
    @SerializedName("allTotal")
    val allTotal: Int = 0,
    @SerializedName("lookTotal")
    val lookTotal: Int = 0,
    @SerializedName("fansTotal")
    val fansTotal: Int = 0,
    @SerializedName("devoteTotal")
    val devoteTotal: Int =0,
    @SerializedName("start")
    val start: Int = 0,
    @SerializedName("dataList")
    val dataList: List<ViewerUser> = emptyList()

    ) : BaseBean()
