/*
 * Holds the statistics and current stage of a PK dialog. Counters can only be set inside the class
 * and are read through string helpers, and the integer stageStatus is turned into four stage
 * flags. info is handed out through IPkDialogMain.
 */
package com.live.fusi.ui.biz.live.widget.newPk.entity

import com.caldalio.base.BaseBean
import com.live.fusi.entity.im.pk.PK2User

class PkDialogMainEntity : BaseBean(), IPkDialogMain {
    var showTotal = 0
        private set
    var winsTotal = 0
        private set
    var winsRate : Float = 0.0f
        private set
    var popularTotal = 0
        private set
    var winStreak = 0
        private set

    val info = PkDataList()
    val stagePkInfo = PK2User()
    var stageStatus: Int = 0

    fun showTotalString() : String = showTotal.toString()
    fun showWinsTotal() : String = winsTotal.toString()
    fun showPopularTotalString() : String = popularTotal.toString()
    fun showStreakWinsString() : String = winStreak.toString()
    fun showStreakWins() : Boolean = winStreak >= 3
    /**
     * toInt truncates, so a winsRate of 66.9f shows as "66%".
     */
    fun getWinRateString() : String = winsRate.toInt().toString() + "%"

    /**
     * The flags below split stageStatus into 0, 1, 2 and 3-or-more, so at most one is true. A
     * negative value makes all four false.
     */
    @get:JvmName("getIsGoStep")
    val isGoStep:Boolean
        get() = stageStatus == 0

    val piPei:Boolean
        get() = stageStatus == 1

    val piPeiIng:Boolean
        get() = stageStatus == 2

    val userMessage:Boolean
        get() = stageStatus >= 3

    override fun getIInfo(): PkDataList = info
}
