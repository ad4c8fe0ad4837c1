package com.caldalio.entity.setting

import com.caldalio.base.BaseBean

/** The answer to the secret single-live price list request. */
class SecretPrice(var list: List<Price>? = null) : BaseBean()
