/*
 * One top user's face and uid; keys missing from the JSON keep "" and 0.
 */
package com.live.fusi.entity.im.room

import com.google.gson.annotations.SerializedName

data class TopUser(
    @SerializedName("face")
    var face: String = "",
    @SerializedName("uid")
    var uid: Int = 0
)
