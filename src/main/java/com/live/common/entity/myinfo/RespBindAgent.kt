package com.live.common.entity.myinfo

import com.caldalio.base.BaseBean

/** The answer to binding an agent code (CommonHttpUtils.bindAgent). */
class RespBindAgent : BaseBean()
