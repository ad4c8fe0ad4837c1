package com.live.fusi.entity.im.pk

import com.live.fusi.entity.net.pk.PKData

/**
 * The invited anchor accepted this anchor's PK invitation.
 */
data class PushPkSomeoneAcceptYou(
    val vsData: PKData = PKData()
)
