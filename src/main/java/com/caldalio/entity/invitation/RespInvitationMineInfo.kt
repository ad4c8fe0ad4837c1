package com.caldalio.entity.invitation

import com.caldalio.base.BaseBean

/** The inviter's own invitation summary. Its callers read only the common answer fields. */
class RespInvitationMineInfo : BaseBean()
