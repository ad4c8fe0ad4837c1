package com.caldalio.entity.im

import com.caldalio.base.BaseBean

/** The socket push (cid 11033) that a user the current user invited has come. */
class PushInvitationUser : BaseBean()
