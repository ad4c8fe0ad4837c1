package com.caldalio.entity.invitation

import com.caldalio.base.BaseBean

/** The friends who helped the inviter (zuren). Its callers read only the common answer fields. */
class RespZurenList : BaseBean()
