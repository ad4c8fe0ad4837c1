/*
 * Plain holder for a user's profile and point fields, each defaulting to empty or zero.
 */
package com.live.fusi.entity.im.pk

data class PK2QiUser(
    val uid: String = "",
    val nickname: String = "",
    val level: Int = 0,
    val face: String = "",
    val realUid: String = "",
    val realLevel: Int = 0,
    val realLev: Int = 0,
    val vip: Int = 0,
    val point: String = ""
)
