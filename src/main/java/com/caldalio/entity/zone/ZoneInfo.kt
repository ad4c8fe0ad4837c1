package com.caldalio.entity.zone

/**
 * The profile part of a zone. weight, height, culture, work and constellation are blank when the
 * user has not filled them.
 */
data class ZoneInfo(
    var uid: Int = 0,
    var nickname: String = "",
    var face: String = "",
    var sex: Int = 0,
    var age: Int = 0,
    var level: Int = 0,
    var lev: Int = 0,
    var addr: String = "",
    var sign: String = "",
    var constellation: String? = null,
    var weight: String? = null,
    var height: String? = null,
    var culture: String? = null,
    var work: String? = null,
    var privilege: Privilege = Privilege()
)
