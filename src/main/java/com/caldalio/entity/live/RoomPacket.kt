package com.caldalio.entity.live

import com.caldalio.base.BaseBean

/**
 * A message of the room socket: the envelope {code, msg} of BaseBean and the packet's own fields.
 */
open class RoomPacket : BaseBean() {
    /** The packet's text in each language. */
    var multiContents: List<MultiContentsBean>? = null
}
