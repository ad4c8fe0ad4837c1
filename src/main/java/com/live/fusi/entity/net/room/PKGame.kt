/*
 * Holds one PK game entry that Gson fills from the keys shown, and presents it as a live
 * bottom-menu icon whose label and image come from the game's name and icon.
 */
package com.live.fusi.entity.net.room

import com.caldalio.base.LiveBottomMenuIcon
import com.caldalio.entity.webview.BaseWebEntity
import com.caldalio.utils.JsonUtils
import com.google.gson.annotations.SerializedName

data class PKGame(
    @SerializedName("gameId")
    var gameId: String = "",
    @SerializedName("gameName")
    var gameName: String = "",
    @SerializedName("gameIcon")
    var gameIcon: String = "",
    @SerializedName("gameUrl")
    var gameUrl: String = "",
    @SerializedName("popupStyle")
    var popupStyle: String = "",
): LiveBottomMenuIcon {
    override fun iconUrl(): String = gameIcon

    override fun iconName(): String = gameName

    /**
     * Parsed from the popupStyle JSON text on every read, because this getter keeps no cached
     * copy.
     */
    override val ipopupStyle: BaseWebEntity
        get() = JsonUtils.getBean(BaseWebEntity::class.java, popupStyle)

    /**
     * A game never shows an unread or unheard badge.
     */
    override fun hasChatMessageUnread(): Boolean = false

    override fun unheardCount(): Int = 0
}
