package com.live.fusi.helper

import com.caldalio.center.data.AccountInfoUtils
import com.live.fusi.entity.im.SocketPacketBean
import com.live.fusi.socket.MySocketService
import com.live.fusi.socket.YzMessage

/**
 * What the viewer sends into the room over the room socket.
 */
object RoomImSender {
    /** cid of a like, the same that the room pushes back to everybody (HandlerRoomBusiness.like). */
    private const val CID_LIKE = 11003

    /**
     * One tap on the like button: the room counts it and pushes the likes to its viewers.
     */
    @JvmStatic
    fun sendLike(roomId: Int) {
        val message = YzMessage.Builder()
            .setCid(CID_LIKE)
            .setUid(AccountInfoUtils.getIntUid())
            .addKV("roomId", roomId)
            .addKV("num", 1)
            .build()
        MySocketService.sendRoomMessage(SocketPacketBean(message), roomId)
    }
}
