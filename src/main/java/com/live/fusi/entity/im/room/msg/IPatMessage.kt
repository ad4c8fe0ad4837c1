package com.live.fusi.entity.im.room.msg

/**
 * A room message that may carry the pat-pat link.
 */
interface IPatMessage {
    fun patLoading(): Boolean
    fun patState(): Int
    fun realUid(): String
    fun setPatLoading(patLoading: Boolean)
    fun setPatState(patState: Int)
}
