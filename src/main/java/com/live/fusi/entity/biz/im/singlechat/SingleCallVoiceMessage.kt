package com.live.fusi.entity.biz.im.singlechat

/** A voice call's card: shown like a video call's (type 7). */
class SingleCallVoiceMessage : SingleCallVideoMessage()
