/*
 * Gson model for a user entry with face, level and uid; absent keys keep the zero or empty
 * defaults.
 */
package com.caldalio.entity.zone

import com.google.gson.annotations.SerializedName

data class CharmUser(
        @SerializedName("face")
        var face: String = "",
        @SerializedName("level")
        var level: Int = 0,
        @SerializedName("uid")
        var uid: Int = 0
)
