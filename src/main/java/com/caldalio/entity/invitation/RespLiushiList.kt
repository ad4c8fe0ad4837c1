package com.caldalio.entity.invitation

import com.caldalio.base.BaseBean

/** The lapsed friends an inviter may call back (URL_INVITATION lapsed list). Its callers read only the common answer fields. */
class RespLiushiList : BaseBean()
