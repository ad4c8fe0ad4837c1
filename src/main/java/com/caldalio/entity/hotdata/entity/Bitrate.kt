/*
 * Holds integer and string settings that Gson fills from JSON and that can travel in an Android
 * Parcel. Every property has a default (0 or empty string), so Kotlin also generates a no-argument
 * constructor and keys missing from the JSON keep those defaults.
 */
package com.caldalio.entity.hotdata.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Bitrate(

    @SerializedName(value = "autobitratemode")
    var autobitratemode:Int = 0,
    @SerializedName(value = "bdurl")
    var bdurl:String = "",
    @SerializedName(value = "bdurlmd5")
    var bdurlmd5:String = "",
    @SerializedName(value = "licbag")
    var licbag:String = "",
    @SerializedName(value = "licbagmd5")
    var licbagmd5:String = "",
    @SerializedName(value = "beautyfilterkey")
    var beautyfilterkey:String = "",
    @SerializedName(value = "bitrateAdaptStrategy")
    var bitrateAdaptStrategy:Int = 0,
    @SerializedName(value = "codecmode")
    var codecmode:Int = 0,
    @SerializedName(value = "fps")
    var fps:Int = 0,
    @SerializedName(value = "isbeautyfilter")
    var isbeautyfilter:Int = 0,
    @SerializedName(value = "maxbitrate")
    var maxbitrate:Int = 0,
    @SerializedName(value = "minbitrate")
    var minbitrate:Int = 0,
    @SerializedName(value = "resolution")
    var resolution:Int = 0,
    @SerializedName(value = "targetbitrate")
    var targetbitrate:Int = 0

): Parcelable
