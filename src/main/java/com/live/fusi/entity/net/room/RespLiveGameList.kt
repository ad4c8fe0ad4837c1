/*
 * Lists games, plays and PK games, each starting empty, though only gameList names its JSON key.
 */
package com.live.fusi.entity.net.room

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName

data class RespLiveGameList(
    @SerializedName("gameList")
    var gameList: List<Game> = ArrayList(),
    //玩法
    var playList: List<Play> = ArrayList(),
    var pkGameList: List<PKGame> = ArrayList()
)  : BaseBean()
