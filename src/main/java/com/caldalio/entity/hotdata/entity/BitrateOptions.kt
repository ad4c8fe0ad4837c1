/*
 * Holds one set of encoding settings (ten integers and a title), filled from JSON by Gson through
 * the SerializedName keys and passed between Android components as a Parcelable. The parcel stores
 * bare values with no keys, so writeToParcel and createFromParcel must agree on field order.
 */
package com.caldalio.entity.hotdata.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; Gson can use
 * it and leave keys missing from the JSON at 0 or an empty title.
 */
data class BitrateOptions(
    @SerializedName("autobitratemode")
    var autobitratemode: Int = 0,
    @SerializedName("bid")
    var bid: Int = 0,
    @SerializedName("bitrateAdaptStrategy")
    var bitrateAdaptStrategy: Int = 0,
    @SerializedName("codecmode")
    var codecmode: Int = 0,
    @SerializedName("fps")
    var fps: Int = 0,
    @SerializedName("isbeautyfilter")
    var isbeautyfilter: Int = 0,
    @SerializedName("maxbitrate")
    var maxbitrate: Int = 0,
    @SerializedName("minbitrate")
    var minbitrate: Int = 0,
    @SerializedName("resolution")
    var resolution: Int = 0,
    @SerializedName("targetbitrate")
    var targetbitrate: Int = 0,
    @SerializedName("title")
    var title: String = ""
) : Parcelable {
    /**
     * Writes the ten integers in declaration order and then the title. A new field must go at the
     * same position here and in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(autobitratemode)
        parcel.writeInt(bid)
        parcel.writeInt(bitrateAdaptStrategy)
        parcel.writeInt(codecmode)
        parcel.writeInt(fps)
        parcel.writeInt(isbeautyfilter)
        parcel.writeInt(maxbitrate)
        parcel.writeInt(minbitrate)
        parcel.writeInt(resolution)
        parcel.writeInt(targetbitrate)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BitrateOptions> {
        override fun createFromParcel(parcel: Parcel): BitrateOptions {
            // The !! on the title holds for parcels made by writeToParcel, since title is a
            // non-null String.
            return BitrateOptions(
                parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BitrateOptions?> {
            return arrayOfNulls(size)
        }
    }
}
