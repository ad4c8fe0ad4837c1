package com.live.fusi.entity.im.mic

import com.caldalio.base.BaseBean

/**
 * Mic push: the mic connection failed.
 */
class PushMicConnectFail : BaseBean()
