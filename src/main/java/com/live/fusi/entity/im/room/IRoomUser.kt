package com.live.fusi.entity.im.room

/**
 * A user shown in a room: level, hidden state and honour value, whatever bean carries them.
 */
interface IRoomUser {
    fun getILevel(): Int

    fun isIHide(): Int

    fun geItUserGrade(): Int
}
