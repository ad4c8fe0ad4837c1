/*
 * Maps the JSON tips and url keys into a prompt text and link.
 */
package com.live.fusi.entity.im.room

import com.google.gson.annotations.SerializedName

data class PromptBean(
    @SerializedName("tips") var tips: String="",
    @SerializedName("url") var url: String=""
)
