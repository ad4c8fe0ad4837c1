package com.live.fusi.entity.eventbus

/** A call reaches the user; type 2: the call screen takes over, so a live room closes. */
class CallComingEvent(val type: Int)
