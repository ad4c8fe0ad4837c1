package com.live.fusi.entity.net.room

import com.caldalio.entity.Privilege

/** The user an information card shows (uid is the shown id, realUid the account's). */
data class User(
    var uid: Int = 0,
    var realUid: String = "",
    var nickname: String = "",
    var face: String = "",
    var sex: Int = 0,
    var age: Int = 0,
    var level: Int = 0,
    var lev: String = "",
    var charm: Long = 0,
    var sign: String = "",
    var height: String = "",
    var weight: String = "",
    var occupation: String = "",
    var constellation: String = "",
    var culture: String = "",
    var privilege: Privilege? = null,
    var roomId: Int = 0,
)
