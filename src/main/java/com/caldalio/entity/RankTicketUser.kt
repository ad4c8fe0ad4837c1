/*
 * Wraps a Gson-deserialized ranking user so it can be read through IRank. Ids and score become
 * strings. Level answers both level getters. Fields the class lacks return fixed values: zero,
 * "0", an empty string or null.
 */
package com.caldalio.entity

import com.caldalio.entity.main.IRank
import com.google.gson.annotations.SerializedName

data class RankTicketUser(
    @SerializedName("uid")
    val uid: Long = 0,
    @SerializedName("face")
    val face: String = "",
    @SerializedName("level")
    val level: Int = 0,
    @SerializedName("sex")
    val sex: Int = 0,
    @SerializedName("inHide")
    val inHide: Int = 0,
    @SerializedName("realUid")
    val realUid: Long = 0,
    @SerializedName("nickeName")
    val nickeName: String = "",
    @SerializedName("isVip")
    val isVip: Int = 0,
    @SerializedName("devoteScore")
    val devoteScore: Int = 0,
): IRank {
    override fun isINews(): Int? = 0
    /**
     * Score is devoteScore as text, so 150 becomes "150".
     */
    override fun getIScore(): String = devoteScore.toString()
    override fun getITotal(): Int? = 0
    override fun getIInPay(): Int? = 0
    /**
     * The property keeps the JSON key's spelling "nickeName".
     */
    override fun getINickName(): String = nickeName
    override fun getIFaceIcon(): String = face
    override fun getITag(): String = ""
    override fun getIPrivilege(): Privilege? = null
    override fun getILevel(): Int = level
    override fun getILev(): Int = level
    override fun getIsex(): Int = sex
    override fun getIAge(): String = "0"
    /**
     * Only 1 counts as hidden; 0, 2 or any other value reads as visible.
     */
    override fun getIIsHide(): Boolean = inHide == 1
    override fun getIUid(): String = uid.toString()
}
