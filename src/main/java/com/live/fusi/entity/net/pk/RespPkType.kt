package com.live.fusi.entity.net.pk

import com.caldalio.base.BaseBean

/** The PK kinds an anchor may start. */
class RespPkType : BaseBean()
