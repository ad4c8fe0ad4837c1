package com.caldalio.entity

/**
 * The web pages laid over the live room: one for the landscape and one for the portrait room.
 */
data class RoomWeb(
    var horizontalUrl: String = "",
    var verticalUrl: String = ""
)
