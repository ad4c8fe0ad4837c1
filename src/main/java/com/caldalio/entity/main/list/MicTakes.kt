package com.caldalio.entity.main.list

import android.os.Parcel
import android.os.Parcelable

/**
 * A user on the mic of a chat room in the room list: the face shown on the room's cover.
 */
class MicTakes(var face: String? = "") : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(face)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MicTakes> {
        override fun createFromParcel(parcel: Parcel): MicTakes = MicTakes(parcel.readString())
        override fun newArray(size: Int): Array<MicTakes?> = arrayOfNulls(size)
    }
}
