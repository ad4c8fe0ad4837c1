package com.live.fusi.entity.eventbus

/** Whether a room or a call plays media now: state 1 it does, 0 it does not. */
data class MediaPlayStateEvent(val state: Int)
