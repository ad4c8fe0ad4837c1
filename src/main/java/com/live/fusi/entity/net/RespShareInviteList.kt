package com.live.fusi.entity.net

import com.caldalio.base.BaseBean

/** A page of users the current user may invite to a match. */
class RespShareInviteList : BaseBean()
