/*
 * Holds two Bitrate values plus integer and string fields, filled by Gson from JSON and passed
 * between Android components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and CREATOR.createFromParcel reads them back by position. Both methods must change
 * together, because nothing in the parcel marks where one field ends.
 */
package com.caldalio.entity.hotdata.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * All parameters have defaults, so a no-argument constructor exists. JSON without "bitrate" or
 * "bytedance" still yields a Bitrate() rather than null.
 */
data class Livedata(
    @SerializedName("bitrate")
    var bitrate: Bitrate = Bitrate(),
    @SerializedName("bytedance")
    var bytedance: Bitrate = Bitrate(),
    @SerializedName("liveScope")
    var liveScope: Int = 0,
    @SerializedName("liveWay")
    var liveWay: Int = 0,
    @SerializedName("password")
    var password: String = "",
    @SerializedName("livestate")
    var livestate: Int = 0,
    @SerializedName("roomType")
    var roomType: Int = 0,
    @SerializedName("themeId")
    var themeId: Int = 0,
    @SerializedName("tollPrice")
    var tollPrice: Int = 0,
    @SerializedName("url")
    var url: String = "",
    @SerializedName("urlNew")
    var urlNew: String = "",
    @SerializedName("vdoid")
    var vdoid: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both Bitrate values are written inline, with no class name or null marker. The reader
        // must therefore call Bitrate's creator directly, in this same order.
        bitrate.writeToParcel(parcel, flags)
        bytedance.writeToParcel(parcel, flags)
        parcel.writeInt(liveScope)
        parcel.writeInt(liveWay)
        parcel.writeString(password)
        parcel.writeInt(livestate)
        parcel.writeInt(roomType)
        parcel.writeInt(themeId)
        parcel.writeInt(tollPrice)
        parcel.writeString(url)
        parcel.writeString(urlNew)
        parcel.writeString(vdoid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Livedata> {
        override fun createFromParcel(parcel: Parcel): Livedata {
            // parcelableCreator looks up Bitrate's CREATOR. The arguments mirror writeToParcel:
            // bitrate, bytedance, then liveScope through vdoid. Each !! holds for parcels from
            // writeToParcel, because all four string fields are non-null when written.
            return Livedata(
                parcelableCreator<Bitrate>().createFromParcel(parcel), parcelableCreator<Bitrate>().createFromParcel(parcel),
                parcel.readInt(), parcel.readInt(),
                parcel.readString()!!, parcel.readInt(),
                parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Livedata?> {
            return arrayOfNulls(size)
        }
    }
}
