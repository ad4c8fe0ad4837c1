package com.live.common.entity.myinfo

import com.caldalio.base.BaseBean

/** The answer to the voice-sign state request. */
class InfoVoiceChat : BaseBean()
