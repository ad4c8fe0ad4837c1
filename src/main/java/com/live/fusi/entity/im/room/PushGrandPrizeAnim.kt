package com.live.fusi.entity.im.room

import com.caldalio.entity.live.RoomPacket

/**
 * Room push: a grand prize animation is played in every room.
 */
class PushGrandPrizeAnim : RoomPacket()
