package com.live.fusi.entity.net

import com.caldalio.base.BaseBean

/** The answer to a third-party (Facebook, Google, X) sign-in: code and msg. */
class RespThirdLoginV2 : BaseBean()
