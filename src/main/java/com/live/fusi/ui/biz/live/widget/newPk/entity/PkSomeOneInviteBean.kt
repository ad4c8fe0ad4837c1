/*
 * Describes a PK invitation as a room packet, mapping each JSON key through SerializedName to the
 * property of the same name.
 */
package com.live.fusi.ui.biz.live.widget.newPk.entity

import com.caldalio.entity.live.RoomPacket
import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.im.pk.PK2User
import com.live.fusi.entity.net.pk.PKData

/**
 * Every parameter has a default, so the bean can be built with no arguments, giving zero codes and
 * fresh PK2User and PKData objects.
 */
data class PkSomeOneInviteBean (
    @SerializedName("oncemore")  var oncemore      : Int = 0,
    @SerializedName("pkUserId")  var pkUserId      : Int = 0,
    @SerializedName("renewstatus") var renewstatus : Int = 0,
    @SerializedName("status")    var status        : Int = 0,
    @SerializedName("timeout")   var timeout       : Int = 0,
    @SerializedName("user")      var user          : PK2User = PK2User(),
    @SerializedName("vsData")    var vsData        : PKData = PKData()
) : RoomPacket()
