package com.live.common.entity.setting

import android.graphics.Color

/**
 * One checked point of the live room's quality: its name, the result's text and description,
 * and whether it passed (status 1), which colours the result green or red.
 */
class QualityInfo {
    var title: String? = null
    var desc: String? = null
    var statusText: String? = null
    var status: Int = 0

    fun getIStatusText(): String? = statusText

    fun getStatusColor(): Int = if (status == 1) PASS else FAIL

    fun getDesStateColor(): Int = if (status == 1) Color.GRAY else FAIL

    companion object {
        val PASS = Color.parseColor("#FF2E7D32")
        val FAIL = Color.parseColor("#FFE53935")
    }
}
