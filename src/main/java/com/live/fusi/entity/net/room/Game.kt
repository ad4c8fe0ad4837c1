package com.live.fusi.entity.net.room

import com.google.gson.annotations.SerializedName

/** One game of the room's game menu: its name and icon. */
data class Game(
    @SerializedName("gameId")
    var gameId: String = "",
    @SerializedName("gameName")
    var gameName: String = "",
    @SerializedName("gameIcon")
    var gameIcon: String = "",
)
