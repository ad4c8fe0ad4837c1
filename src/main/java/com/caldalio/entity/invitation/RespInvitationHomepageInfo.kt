package com.caldalio.entity.invitation

import com.caldalio.base.BaseBean

/** The invitation home page's recommended link. Its callers read only the common answer fields. */
class RespInvitationHomepageInfo : BaseBean()
