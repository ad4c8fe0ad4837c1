package com.caldalio.entity.imanchor

import com.live.common.util.ResourceUtils
import com.live.fusi.R

/**
 * One measure of a live day (run time, gifts, popularity, quality or the overall score): its level
 * 0 to 4, where each level is a quarter of the bar, and its score. The quality measure also carries
 * the server's HTML texts and the id of its detail.
 */
class LiveScore {
    var level: Int = 0
    var score: Int = 0
    var rank: Int = 0
    var sid: Int = 0
    var formateQualityHtml: String = ""
    var targetHtml: String = ""

    /** The filled part of the bar, 0 to 100. */
    fun formatPercent(): Float = level * 25f

    fun formatPercentStr(): String = score.toString()

    fun formatTargetHtml(): String = targetHtml

    /** The score in seconds as hours and minutes, e.g. 5430 gives "1h 30min". */
    fun formatTime(): String = ResourceUtils.getString(R.string.shifen, (score / 3600).toString(), (score % 3600 / 60).toString())
}
