/*
 * Share payload with a picture, text, title and page links, plus English variants. Gson reads it
 * from JSON by the annotated names, and a hand-written creator lets it pass between Android
 * components as a Parcelable.
 */
package com.caldalio.entity.webview

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShareContent(
    @SerializedName("pic")
    var pic: String = "",
    @SerializedName("picEN")
    val picEN: String = "",
    @SerializedName("shareCode")
    val shareCode: String = "",
    @SerializedName("text")
    val text: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("webpage")
    val webpage: String = "",
    @SerializedName("webpageEN")
    val webpageEN: String = "",
    @SerializedName("whichShare")
    val whichShare: Int = 0
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel: the seven strings come
     * first and whichShare comes last.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pic)
        dest.writeString(picEN)
        dest.writeString(shareCode)
        dest.writeString(text)
        dest.writeString(title)
        dest.writeString(webpage)
        dest.writeString(webpageEN)
        dest.writeInt(whichShare)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShareContent> {
        /**
         * Reads the fields back in the written order. Each !! throws NullPointerException if a
         * string slot reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): ShareContent {
            return ShareContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ShareContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareContent> = Creator()
    }

}
