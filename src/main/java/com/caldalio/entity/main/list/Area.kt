/*
 * Gson-mapped area entry; JSON keys match the property names exactly.
 */
package com.caldalio.entity.main.list

import com.google.gson.annotations.SerializedName

data class Area(
    @SerializedName("areaId")
    var areaId: Int = 0,
    @SerializedName("areaName")
    var areaName: String = ""
)
