package com.live.fusi.entity.net

import com.caldalio.base.BaseBean

/** The answer to sending match invitations: code and msg. */
class RespMatchInviteSendbean : BaseBean()
