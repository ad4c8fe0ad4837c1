/*
 * Tells punishHelper about a successful join unless the room's roomType is 2.
 */
package com.live.fusi.ui.biz.live.presenter

import com.live.fusi.entity.net.room.RespJoinRoom

suspend fun BaseLivePresentImpl<*, *>.joinRoomSuccessPunish(joinRoom:RespJoinRoom){
    if(joinRoom.room.roomType != 2){
        punishHelper.onJoinRoomSuccess()
    }
}
