package com.caldalio.entity.main.list

import android.os.Parcel
import android.os.Parcelable

/**
 * The new-star banner of the room list: its cover, the list position it goes to and the page it
 * opens.
 */
class NewStar(var cover: String? = "", var index: Int = -1, var url: String? = "") : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover)
        parcel.writeInt(index)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NewStar> {
        override fun createFromParcel(parcel: Parcel): NewStar = NewStar(parcel.readString(), parcel.readInt(), parcel.readString())
        override fun newArray(size: Int): Array<NewStar?> = arrayOfNulls(size)
    }
}
