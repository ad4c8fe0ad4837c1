package com.live.fusi.entity.eventbus

/** The room's web page asks to mute (true) or unmute all remote audio. */
class MuteSetEvent(val muteValue: Boolean)
