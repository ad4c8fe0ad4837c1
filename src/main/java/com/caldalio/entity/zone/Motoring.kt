/*
 * Gson model with mid, name and resource fields, each defaulting to zero or empty.
 */
package com.caldalio.entity.zone

import com.google.gson.annotations.SerializedName

data class Motoring(
        @SerializedName("mid")
        var mid: Int = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("resource")
        var resource: String = ""
)
