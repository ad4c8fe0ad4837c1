package com.live.common.entity

import com.caldalio.base.BaseBean

/**
 * An answer that carries only the envelope (code and msg), e.g. the invite code check: the caller
 * reads the result from code and shows msg.
 */
open class BaseBeanMsg : BaseBean()
