package com.live.fusi.entity.im.room

import com.caldalio.entity.live.RoomPacket

/**
 * Room push: a chat keyword lets effectsImage rain over the room (showEffects 1); a tap goes
 * where clickType and clickContent say (1: the room clickContent).
 */
class KeyWordPictureResult : RoomPacket() {
    var showEffects: Int = 0
    var effectsImage: String? = null
    var clickType: Int = 0
    var clickContent: String = ""
}
