/*
 * Gson-mapped state of a PK treasure-box phase: enabled flag, status, pressure multiplier, box
 * limit, wait and burst time windows, and remaining PK time.
 */
package com.live.fusi.entity.im.pk

import com.google.gson.annotations.SerializedName

/**
 * Status defaults to -1, outside its listed 0 and 1 values.
 */
data class VsGiftBomb(
    @SerializedName("compliant") val compliant: Int = 0,//1开启宝箱  0没有
    @SerializedName("status") val status: Int = -1, //0宝箱流程待开始   1宝箱流程等待爆炸中
    @SerializedName("multiple") val multiple: Float = 0f,//压力线X倍
    @SerializedName("threshold") val threshold: Int = 0,//宝箱最大个数
    @SerializedName("waittimestart") val waitTimeStart: Long = 0L,//宝箱等待爆炸开始时间
    @SerializedName("waittimeend") val waitTimeEnd: Long = 0L,//宝箱等待爆炸结束时间
    @SerializedName("exectimestart") val execTimeStart: Long = 0L,//宝箱爆炸开始时间
    @SerializedName("exectimeend") val execTimeEnd:  Long = 0L,//宝箱爆炸结束时间
    @SerializedName("inpktime") val inpktime: Long = 300L,//约战剩余时间
)
