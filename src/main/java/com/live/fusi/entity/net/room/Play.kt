/*
 * Holds one play entry that Gson fills from the keys shown, and presents it as a bottom-menu icon
 * labelled with the play's name and image.
 */
package com.live.fusi.entity.net.room

import com.caldalio.base.LiveBottomMenuIcon
import com.google.gson.annotations.SerializedName

data class Play(
    @SerializedName("playId")
    var playId: String = "",
    @SerializedName("playName")
    var playName: String = "",
    @SerializedName("playIcon")
    var playIcon: String = "",
    @SerializedName("playJumpUrl")
    var playJumpUrl: String = "",
    @SerializedName("playJumpParam")
    var playJumpParam: String = "",
): LiveBottomMenuIcon {
    override fun iconUrl(): String = playIcon

    override fun iconName(): String = playName

    /**
     * No unread or unheard badge is ever reported for a play.
     */
    override fun hasChatMessageUnread(): Boolean = false

    override fun unheardCount(): Int = 0
}
