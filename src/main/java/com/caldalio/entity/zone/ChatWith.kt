/*
 * Gson model of audio, video and call prices and switch settings, each read from the JSON key of
 * the same name. Keys missing from the JSON keep the zero, false or 0f defaults.
 */
package com.caldalio.entity.zone

import com.google.gson.annotations.SerializedName

/**
 * callPrice is a Long while audioPrice and videoPrice are Int, so only callPrice can hold values
 * beyond the Int range.
 */
data class ChatWith(
        @SerializedName("audioPrice")
        var audioPrice: Int = 0,
        @SerializedName("audioSwitch")
        var audioSwitch: Int = 0,
        @SerializedName("auth")
        var auth: Boolean = false,
        @SerializedName("succRatio")
        var succRatio: Float = 0f,
        @SerializedName("avgLevel")
        var avgLevel: Float = 0f,
        @SerializedName("videoAuthState")
        var videoAuthState: Int = 0,
        @SerializedName("videoPrice")
        var videoPrice: Int = 0,
        @SerializedName("videoSwitch")
        var videoSwitch: Int = 0,
        @SerializedName("callPrice")
        var callPrice: Long = 0
)
