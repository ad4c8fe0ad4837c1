/*
 * Room manager message that gives an exit type and text picked by language.
 */
package com.live.fusi.entity.im.room.msg

import com.live.fusi.entity.base.BaseRoomResponse
import com.live.fusi.util.RoomMulticontentHelper

class LiveManagerMessage : BaseRoomResponse() {
    private val exitType = 0

    fun getExitType(): Int {
        return exitType
    }

    fun getContent(): String {
        // A null result from the helper becomes an empty string.
        return RoomMulticontentHelper.getContentByLanguage(multiContents, msg) ?: ""
    }
}
