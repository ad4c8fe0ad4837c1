/*
 * Extends RoomPacket with oncemore, status, user and vsData, each bound by @SerializedName to its
 * same-named JSON key, with zero or newly built defaults.
 */
package com.live.fusi.ui.biz.live.widget.newPk.entity

import com.caldalio.entity.live.RoomPacket
import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.net.pk.PKData

data class PkDialogConfuseBean(

        @SerializedName("oncemore")
        var oncemore: Int = 0,

        @SerializedName("status")
        var status: Int = 0,

        @SerializedName("user")
        var user: User = User(),

        @SerializedName("vsData")
        var vsData: PKData = PKData(),
): RoomPacket()
