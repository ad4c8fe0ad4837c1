/*
 * Gson-mapped theme resource record whose begintime and endtime window is compared directly
 * against System.currentTimeMillis() by showThisTheme.
 */
package com.caldalio.entity

import com.google.gson.annotations.SerializedName

data class ThemeResource(
    @SerializedName("aid")
    var aid: Int = 0,
    @SerializedName("beforehand")
    var beforehand: Int = 0,
    @SerializedName("begintime")
    var begintime: Long = 0,
    @SerializedName("endtime")
    var endtime: Long = 0,
    @SerializedName("md5")
    var md5: String = "",
    @SerializedName("res")
    var res: String = ""
) {
    companion object {
        const val AID_INVALID = -1
    }

    /**
     * 是否在主题时间段内
     *
     * @return true 在时间段内,false 不在时间段内
     */
    fun showThisTheme(): Boolean {
        val startTime = begintime
        val endTime = endtime
        val nowTime = System.currentTimeMillis()
        // Both bounds are inclusive: begintime 1000, endtime 2000 and now 2000 gives true; with
        // both left at default 0, any current time is past endtime, so false.
        return startTime <= nowTime && nowTime <= endTime
    }
}
