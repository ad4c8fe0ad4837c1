package com.live.fusi.entity.im.pk

import com.live.fusi.entity.net.pk.PKData

/**
 * The invited anchor refused this anchor's PK invitation.
 */
data class PushPkSomeoneRefuseYou(
    val vsData: PKData = PKData()
)
