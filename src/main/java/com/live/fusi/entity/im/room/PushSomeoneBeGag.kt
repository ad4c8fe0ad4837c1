package com.live.fusi.entity.im.room

import com.caldalio.entity.live.RoomPacket

/**
 * Room push: a user was gagged; msg says who.
 */
class PushSomeoneBeGag : RoomPacket()
