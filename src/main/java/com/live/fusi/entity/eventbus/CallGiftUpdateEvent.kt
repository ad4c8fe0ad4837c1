package com.live.fusi.entity.eventbus

import com.caldalio.resource.entity.RespGiftList

/** The call's gift list was fetched again (updated), with the new list. */
class CallGiftUpdateEvent(val updated: Boolean, val giftList: RespGiftList?)
