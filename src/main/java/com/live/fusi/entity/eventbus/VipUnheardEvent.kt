package com.live.fusi.entity.eventbus

/** The VIP entry has (true) or no longer has an unseen notice. */
class VipUnheardEvent(val unheard: Boolean)
