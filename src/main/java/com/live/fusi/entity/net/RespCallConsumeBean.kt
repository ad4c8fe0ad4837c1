package com.live.fusi.entity.net

import com.caldalio.base.BaseBean

/** The answer to charging a running 1:1 call: code and msg. */
class RespCallConsumeBean : BaseBean()
