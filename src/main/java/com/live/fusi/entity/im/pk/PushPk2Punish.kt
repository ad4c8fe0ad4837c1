/*
 * Holds the punish-phase PK push that Gson fills from its SerializedName keys, and derives display
 * state from it. The IPkPunish overrides expose the winning items, winning users and effect type
 * to shared punish handling. roomId and difftime have no annotation, so Gson matches them by
 * property name. The anchorInRoomWin comparison between winner and roomId drives effectAsset,
 * mineRoomIsWin and showRepeatWinner, so roomId must hold this room's id before any of them is
 * read.
 */
package com.live.fusi.entity.im.pk

import com.caldalio.center.data.AccountInfoUtils
import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.net.pk.PKData
import com.live.fusi.entity.net.pk.VsMultiRound
import com.live.fusi.entity.net.pk.WinUser
import com.live.fusi.ui.biz.live.widget.pk.anim.DropFlyAnimHelper

data class PushPk2Punish(
    @SerializedName("vsData")
    val vsData: PKData = PKData(),
    @SerializedName("vsTeams")
    val vsTeams: ArrayList<VSTeam> = arrayListOf(),
    @SerializedName("timeout")
    val timeout: Int = 0,
    @SerializedName("winUserList")
    var winUserList: List<WinUser> = arrayListOf(),
    @SerializedName("winItemList")
    val winItemList: List<PKReward> = arrayListOf(),
    val difftime: Int = 0,
    @SerializedName("winner")
    val winner: Int = 0,
    @SerializedName("winStreak")
    val winStreak: Int = 0,
    @SerializedName("vsPunish")
    var vsPunish: VsPunish = VsPunish(),
    @SerializedName("issueType")
    var issueType: Int = 0,// 惩罚阶段类型
    @SerializedName("effectType")
    var effectType: Int = 0,// 效果类型（0小效果,其他为大效果）
    var roomId: String = "",
    @SerializedName("vsMultiRound")
    var vsMultiRound: VsMultiRound = VsMultiRound(),
    @SerializedName("finalResult")
    var finalResult: Int = 0,
    @SerializedName("winHostData")
    val winHostData: WinHostData? = null
) : IPkPunish {

    /**
     * Delegates unchanged to the IPkPunish default implementation.
     */
    override fun findTargetWinItemList(): List<PKReward> {
        return super.findTargetWinItemList()
    }

    /**
     * These overrides are getters over the fields, so the interface always sees current values,
     * including later reassignments of the var fields.
     */
    override val winIItemList: List<PKReward>
        get() = winItemList
    override val winIUserList: List<WinUser>
        get() = winUserList
    override val iEffectType: Int
        get() = effectType
    /**
     * effectType 0 always gives the small asset, whichever side won; any other value gives the
     * left big asset when this room won and the right one otherwise, e.g. effectType 2 with winner
     * matching roomId yields webp_anim_big_left.
     */
    val effectAsset: String
        get() {
            return if (anchorInRoomWin) {
                if (effectType == 0) {
                    "webp_anim_small"
                } else {
                    "webp_anim_big_left"
                }
            } else {
                if (effectType == 0) {
                    "webp_anim_small"
                } else {
                    "webp_anim_big_right"
                }
            }
        }


    /**
     * Uses the same mapping as effectAsset, but the side comes from
     * DropFlyAnimHelper.testFly.leftWin instead of the winner and roomId comparison.
     */
    fun testGetEffectAsset(): String {
        return if (DropFlyAnimHelper.testFly.leftWin) {
            if (effectType == 0) {
                "webp_anim_small"
            } else {
                "webp_anim_big_left"
            }
        } else {
            if (effectType == 0) {
                "webp_anim_small"
            } else {
                "webp_anim_big_right"
            }
        }
    }

    val winStreakString: String
        get() = winStreak.toString()
    /**
     * Compares as strings, so winner 1024 matches roomId "1024"; with both defaults, "0" against
     * an empty string, it is false.
     */
    val anchorInRoomWin: Boolean  // 判断获胜方是否为本房间
        get() {
            return winner.toString() == roomId
        }
    val mineRoomIsWin: Boolean  // 当前用户在获胜用户中且本房间获胜
        get() {
            // The current uid is fetched and converted to Int for each entry; an empty winUserList
            // gives false.
            val anyMatch = winUserList.any {
                it.uid == AccountInfoUtils.getCurrentUid().toInt()
            }
            return anyMatch && anchorInRoomWin
        }

    // 连赢次数满3次之后 显示 第几次获胜
    val showRepeatWinner: Boolean
        get() = anchorInRoomWin && winStreak >= 3
}
