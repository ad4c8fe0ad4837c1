/*
 * Holds one ranking entry that Gson fills from the JSON keys named in its annotations, and exposes
 * it through the IRank getters. Most getters return a field as it is, with small conversions for
 * level, age and isHide. The top three rank positions also map to drawable resources loaded
 * through ResourceUtils.
 */
package com.live.common.entity.rank

import android.graphics.drawable.Drawable
import com.caldalio.entity.Privilege
import com.caldalio.entity.main.IRank
import com.google.gson.annotations.SerializedName
import com.live.common.R
import com.live.common.util.ResourceUtils

class Rank : IRank {
    @SerializedName("age")
    var age = 0

    @SerializedName("isFollow")
    var isFollow = 0

    @SerializedName("isHide")
    var isHide = 0

    @SerializedName("lev")
    var lev = 0

    @SerializedName("rankId")
    var rankId = 0

    @SerializedName("sex")
    var sex = 0

    @SerializedName("face")
    var face = ""

    @SerializedName("nickname")
    var nickname = ""

    @SerializedName("score")
    var score = ""

    @SerializedName("uid")
    var uid = ""

    /**
     * level is kept as text here; getILevel parses it into the Int the interface needs.
     */
    @SerializedName("level")
    val level: String = ""

    @SerializedName("privilege")
    var privilege: Privilege = Privilege()

    var isnew = 0

    var tag: String = ""

    var inPay: Int = 0

    fun showRankNum1To3(): Boolean {
        // True only for rankId 1 to 3.
        return rankId in 1..3
    }

    /**
     * Text form of rankId, so 12 gives "12".
     */
    val stringRankId: String
        get() = rankId.toString()

    /**
     * Returns a drawable only for rankId 1, 2 or 3, the same range as showRankNum1To3. Any other
     * rank, including the default 0, yields null.
     */
    fun showRankIcon(): Drawable? {
        return when (rankId) {
            1 -> ResourceUtils.getDrawable(R.mipmap.rank_1)
            2 -> ResourceUtils.getDrawable(R.mipmap.rank_2)
            3 -> ResourceUtils.getDrawable(R.mipmap.rank_3)
            else -> null
        }
    }

    override fun getINickName(): String {
        return nickname
    }

    override fun getIFaceIcon(): String {
        return face
    }

    /**
     * Always null, since this entry carries no total.
     */
    override fun getITotal(): Int? {
        return null
    }

    override fun getITag(): String? {
        return tag
    }

    override fun getILevel(): Int {
        // Yields 0 when level is empty (its default) or not numeric.
        return level.toIntOrNull() ?: 0
    }

    override fun getILev(): Int {
        return lev
    }

    override fun getIPrivilege(): com.caldalio.entity.Privilege? {
        return privilege
    }

    override fun getIsex(): Int {
        return sex
    }

    /**
     * age is stored as an Int but the interface wants a String, so 25 becomes "25".
     */
    override fun getIAge(): String {
        return age.toString()
    }

    /**
     * Only the value 1 counts as hidden; 0, 2 or any other value gives false.
     */
    override fun getIIsHide(): Boolean {
        return isHide == 1
    }

    override fun getIUid(): String {
        return uid
    }

    override fun isINews(): Int? {
        return isnew
    }

    override fun getIInPay(): Int? {
        return inPay
    }
}
