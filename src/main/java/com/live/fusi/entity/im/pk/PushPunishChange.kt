/*
 * Gson push payload pairing PK data with the punishment read from key processPunish, plus
 * remaining time.
 */
package com.live.fusi.entity.im.pk

import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.net.pk.PKData

data class PushPunishChange(
    @SerializedName("vsData") val vsData: PKData = PKData(),
    @SerializedName("processPunish") val vsPunish: VsPunish = VsPunish(),
    @SerializedName("remaintime") var remaintime: Long = 0L,
)
