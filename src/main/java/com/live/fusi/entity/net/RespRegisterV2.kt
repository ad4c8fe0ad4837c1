package com.live.fusi.entity.net

import com.caldalio.base.BaseBean

/** The answer to registering with a phone and SMS code: code and msg. */
class RespRegisterV2 : BaseBean()
