/*
 * Holds the match id of a PK destroy push, empty by default.
 */
package com.live.fusi.entity.im.pk

data class PushPk2Destory(
    val matchId: String = "", //比赛id
)
