/*
 * Maps one ticket show rank entry from JSON and exposes it through IRank, so rank lists can read
 * it without knowing this class; every IRank getter reads a field of this class or returns a
 * constant.
 */
package com.live.fusi.entity.net.ticketshow

import com.caldalio.entity.Privilege
import com.caldalio.entity.main.IRank
import com.google.gson.annotations.SerializedName

/**
 * Unlike TicketShowMvpUserInfo, uid and realUid are kept as strings here.
 */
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
    var inHide: Int = 0,

    @SerializedName("inPay")
    var inPay: Int = 0,

    @SerializedName("inNew")
    var inNew: Int = 0,

    @SerializedName("mvp")
    var mvp: Int = 0
) : IRank {

    override fun getINickName() = nickname

    override fun getIFaceIcon() = face

    /**
     * Always empty; no field of this entry feeds the tag.
     */
    override fun getITag(): String = ""

    override fun getILevel() = level

    override fun getILev() = lev

    override fun getIsex() = sex

    override fun getIAge() = age

    /**
     * Only a value of exactly 1 counts as hidden, so 0, 2 or a missing key all read as visible.
     */
    override fun getIIsHide() = inHide == 1

    override fun getIUid() = uid

    /**
     * Returns the held instance itself, so changes made by a caller show up in this entry.
     */
    override fun getIPrivilege(): Privilege {
        return privilege
    }

    /**
     * These three Int? overrides always return a non-null value, 0 when the key was absent.
     */
    override fun isINews(): Int? {
        return inNew
    }

    override fun getIInPay(): Int? {
        return inPay
    }

    override fun getITotal(): Int? {
        return total
    }

}
