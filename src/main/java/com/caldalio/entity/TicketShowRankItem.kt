/*
 * Gson-mapped ticket show rank row that exposes its fields through the IRank getters, so code
 * working with IRank reads it without knowing the JSON names.
 */
package com.caldalio.entity

import com.caldalio.entity.main.IRank
import com.google.gson.annotations.SerializedName

data class TicketShowRankItem(
    @SerializedName("uid")
    var uid: String = "",
    @SerializedName("age")
    var age: String = "",
    @SerializedName("sex")
    var sex: Int = 0,
    @SerializedName("nickname")
    var nickname: String = "",
    @SerializedName("face")
    var face: String = "",
    @SerializedName("lev")
    var lev: Int = 0,
    @SerializedName("level")
    var level: Int = 0,
    @SerializedName("realUid")
    var realUid: String = "",
    @SerializedName("realLevel")
    var realLevel: Int = 0,
    @SerializedName("privilege")
    var privilege: Privilege = Privilege(),
    @SerializedName("total")
    var total: Int = 0,
    @SerializedName("inHide")
    var inHide: Int = 0, // 1为隐身用户
    @SerializedName("inPay")
    var inPay: Int = 0, // 用户是否付费
    @SerializedName("inNew")
    var inNew: Int = 0, // 新用户标记 0：无 1：新用户
    @SerializedName("mvp")
    var mvp: Int = 0,
) : IRank {
    override fun getINickName(): String = nickname
    override fun getIFaceIcon(): String = face

    /**
     * Always an empty tag, since no tag field is mapped.
     */
    override fun getITag(): String = ""

    /**
     * level and lev are separate fields returned by separate getters; realUid and realLevel are
     * read by no getter here.
     */
    override fun getILevel(): Int = level

    override fun getILev(): Int = lev

    override fun getIsex(): Int = sex

    override fun getIAge(): String = age

    /**
     * Only the value 1 counts as hidden; 0, 2 or any other value gives false.
     */
    override fun getIIsHide(): Boolean = inHide == 1

    override fun getIUid(): String = uid

    override fun getIPrivilege(): Privilege = privilege

    /**
     * Declared nullable, but these getters return non-null Int fields, so this class never yields
     * null.
     */
    override fun isINews(): Int? = inNew

    override fun getIInPay(): Int? = inPay

    override fun getITotal(): Int? = total

    override fun getIMvp(): Int? = mvp
}
