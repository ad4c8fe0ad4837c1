package com.caldalio.entity.vchat

import com.caldalio.base.BaseBean

/** The server's summary of a call that ended. */
class RespSyncVchatData : BaseBean()
