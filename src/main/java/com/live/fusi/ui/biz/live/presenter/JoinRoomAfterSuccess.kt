/*
 * Forwards a join-room response to JoinRoomSuccess with false.
 */
package com.live.fusi.ui.biz.live.presenter

import com.live.fusi.entity.net.room.RespJoinRoom

fun BaseLivePresentImpl<*, *>.joinRoomAfterSuccess(bean: RespJoinRoom){
    JoinRoomSuccess(bean, false)
}
