/*
 * Room packet type that adds no fields of its own to RoomPacket.
 */
package com.live.fusi.entity.im.room

import com.caldalio.entity.live.RoomPacket

class PushUserSendVip:RoomPacket() {
}
