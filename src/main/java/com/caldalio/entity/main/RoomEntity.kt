package com.caldalio.entity.main

import android.graphics.Bitmap
import android.os.Parcelable
import com.caldalio.entity.main.list.Room
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The room a viewer is sent into, handed to the live fragment in its arguments: the room, its
 * anchor, where the stream plays and where in the home list it was picked.
 */
@Parcelize
class RoomEntity(
    var roomId: Int = 0,
    var face: String? = null,
    var nickname: String? = null,
    var introduce: String? = null,
    var publishUrl: String? = null,
    var haveMC: Int = 0,
    var roomType: Int = ROOM_TYPE_NORMAL,
    /** Position in the home list the room was picked from. */
    var targetPosition: Int = 0,
    var autoPlay: Int = 0,
    /** How the room was entered, for the entry log (101 to 103 from the home page). */
    var intoRoomType: Int = 0,
    var isFromHome: Boolean = false
) : Parcelable {
    /** The cover picture shown while the room loads. */
    @IgnoredOnParcel
    @Transient
    var obj: Bitmap? = null

    /** The entity is complete as it is; for the callers that build it in builder style. */
    fun build(): RoomEntity = this

    class Builder {
        private val entity = RoomEntity()

        fun roomId(roomId: Int): Builder = apply { entity.roomId = roomId }

        fun build(): RoomEntity = entity
    }

    companion object {
        /** A video room; 1 is a radio room and 2 a chat room. */
        const val ROOM_TYPE_NORMAL = 0
        const val ROOM_TYPE_MOVIE = 3
        const val ROOM_TYPE_THEME = 4

        @JvmStatic
        fun buildSimpleEntity(roomId: Int): RoomEntity = RoomEntity(roomId = roomId)

        @JvmStatic
        fun buildSimpleEntity(roomId: Int, face: String?): RoomEntity = RoomEntity(roomId = roomId, face = face)

        @JvmStatic
        fun buildSimpleEntity(room: Room): RoomEntity = RoomEntity(
            roomId = room.roomId,
            face = room.face,
            nickname = room.nickname,
            introduce = room.introduce,
            publishUrl = room.publishUrl,
            haveMC = room.haveMC,
            roomType = room.roomType
        )
    }
}
