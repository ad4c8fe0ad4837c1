package com.live.fusi.entity.im.room

import com.caldalio.entity.live.RoomPacket

/**
 * Room push: the room's recommendation state changed.
 */
class PushRecommendStateChange : RoomPacket()
