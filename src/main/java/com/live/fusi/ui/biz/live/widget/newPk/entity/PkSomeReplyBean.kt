/*
 * Holds a reply to a PK invitation. It has the same fields as the invitation packet plus a vsTeams
 * list, each mapped from JSON through SerializedName.
 */
package com.live.fusi.ui.biz.live.widget.newPk.entity

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.im.pk.PK2User
import com.live.fusi.entity.im.pk.VSTeam
import com.live.fusi.entity.net.pk.PKData

/**
 * Unlike the invitation packet, this extends BaseBean rather than RoomPacket. vsTeams is a val
 * whose list starts out empty.
 */
data class PkSomeReplyBean (
    @SerializedName("oncemore")  var oncemore      : Int = 0,
    @SerializedName("pkUserId")  var pkUserId      : Int = 0,
    @SerializedName("renewstatus") var renewstatus : Int = 0,
    @SerializedName("status")    var status        : Int = 0,
    @SerializedName("timeout")   var timeout       : Int = 0,
    @SerializedName("user")      var user          : PK2User = PK2User(),
    @SerializedName("vsData")    var vsData        : PKData = PKData(),
    @SerializedName("vsTeams")   val vsTeams       : ArrayList<VSTeam> = arrayListOf()): BaseBean()
