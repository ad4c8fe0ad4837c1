package com.live.fusi.entity.eventbus

import com.caldalio.entity.Privilege
import com.caldalio.resource.entity.GiftBean

/** A gift the other side of the call sent: the gift, the callee's income from it and in all, the sender's privilege and rich level. */
class CallGiftRecevieEvent(
    val gift: GiftBean,
    val income: Int,
    val totalIncome: Int,
    val privilege: Privilege?,
    val richLevel: Int
)
