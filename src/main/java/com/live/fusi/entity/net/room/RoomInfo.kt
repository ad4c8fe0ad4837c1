package com.live.fusi.entity.net.room

/** The room a viewer is about to enter: its anchor, and encryption 1 for a password room. */
data class RoomInfo(
    val uid: Long = 0,
    val nickName: String = "",
    val face: String = "",
    val encryption: Int = 0,
)
