/*
 * Carries a successful PK match push: the opponent PK2User, PK data, teams and timeout. covertBean
 * copies a PushPk2MatchResult into this shape, and createDataList turns the opponent into a
 * PkDataList.
 */
package com.live.fusi.ui.biz.live.widget.newPk.entity

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.im.pk.PK2User
import com.live.fusi.entity.im.pk.PushPk2MatchResult
import com.live.fusi.entity.im.pk.VSTeam
import com.live.fusi.entity.net.pk.PKData

 class PushInviteSuccessBean (
    @SerializedName("oncemore") var oncemore: Int = 0,
    @SerializedName("vsData")   val vsData : PKData = PKData(),
    @SerializedName("user")     val pkUser:PK2User = PK2User(),
    @SerializedName("vsTeams")  val vsTeams: ArrayList<VSTeam> = arrayListOf(),
    @SerializedName("timeout")  val timeout: Int = 0,
    ) : BaseBean(){

    /**
     * The uid becomes a String. The first five values are passed by position, so their order must
     * match the PkDataList constructor. sex, vip and age are passed by name.
     */
    fun createDataList() : PkDataList =
         PkDataList(
            pkUser.uid.toString(),
            pkUser.nickname,
            pkUser.face,
            pkUser.lev,
            pkUser.level,
            sex =  pkUser.sex,
            vip = pkUser.vip,
            age = pkUser.age,
      )

    companion object{
        fun covertBean(pk2MatchResult : PushPk2MatchResult) : PushInviteSuccessBean {
            // Arguments are passed by position and follow the constructor order oncemore, vsData,
            // pkUser, vsTeams, timeout.
            return PushInviteSuccessBean(
                pk2MatchResult.oncemore, pk2MatchResult.vsData,
                pk2MatchResult.pkUser,
                pk2MatchResult.vsTeams,
                pk2MatchResult.timeout)
        }
    }
 }
