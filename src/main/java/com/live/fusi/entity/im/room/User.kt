/*
 * Describes one room user as read by Gson, each field mapped to the JSON key in its SerializedName
 * annotation and left at zero or an empty value when that key is absent. It implements IRoomUser
 * so callers can read level, hide flag and honor value through that interface.
 */
package com.live.fusi.entity.im.room

import com.caldalio.entity.Privilege
import com.google.gson.annotations.SerializedName

data class User constructor(
    @SerializedName("age")
    var age: Int = 0,
    @SerializedName("face")
    var face: String = "",
    @SerializedName("gag")
    var gag: Int = 0,
    @SerializedName("guardian")
    var guardian: Long = 0,
    @SerializedName("isHide")
    var isHide: Int = 0,
    @SerializedName("isdisplay")
    var isdisplay: Int = 0,
    @SerializedName("isnew")
    var isnew: Int = 0,
    @SerializedName("lev")
    var lev: Int = 0,
    @SerializedName("level") // 用户的等级
    private var level: Int = 0,
    @SerializedName("nickname")
    var nickname: String = "",
    @SerializedName("privilege")
    var privilege: Privilege = Privilege(),
    @SerializedName("realLevel")
    var realLevel: Int = 0,
    @SerializedName("realUid")
    var realUid: Int = 0,
    @SerializedName("sex")
    var sex: Int = 0,
    @SerializedName("uid")
    var uid: Int = 0,
    @SerializedName("xingzuo")
    var xingzuo: String = "",
    /**
     * 荣耀值
     */
    @SerializedName("userGrade")
    var userGrade: Int = 0

) : IRoomUser {
    /**
     * level is private, so this override is the only way code outside the class reads it.
     */
    override fun getILevel(): Int {
        return level
    }

    override fun isIHide(): Int {
        return isHide
    }

    override fun geItUserGrade(): Int {
        return userGrade
    }
}
