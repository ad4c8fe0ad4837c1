package com.live.fusi.entity.net

import com.caldalio.base.BaseBean

/**
 * The answer to a room manager's action on a viewer (gag, kick out): code and msg tell whether the
 * caller's rank allowed it.
 */
class LivePurviewLevel : BaseBean()
