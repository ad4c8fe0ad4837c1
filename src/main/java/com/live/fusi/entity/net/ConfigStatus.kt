package com.live.fusi.entity.net

import com.caldalio.base.BaseBean

/** A settings status entry as the socket service once read it (it now reads RespMineConfig). */
class ConfigStatus : BaseBean()
