package com.caldalio.entity.main.list

import android.os.Parcel
import android.os.Parcelable

/**
 * A tag picture on a room's cover; tagStyle 0 and 1 are shown in different places.
 */
class RoomTag(var tagStyle: Int = 0, var tagUrl: String? = "") : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tagStyle)
        parcel.writeString(tagUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RoomTag> {
        override fun createFromParcel(parcel: Parcel): RoomTag = RoomTag(parcel.readInt(), parcel.readString())
        override fun newArray(size: Int): Array<RoomTag?> = arrayOfNulls(size)
    }
}
