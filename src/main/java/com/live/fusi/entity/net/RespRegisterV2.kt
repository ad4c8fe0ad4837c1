package com.live.fusi.entity.net

import com.caldalio.base.BaseBean
import com.caldalio.entity.Account

/** The answer to registering with a phone and SMS code: code and msg, and the new account (uid and token). */
class RespRegisterV2 : BaseBean() {
    var user: Account? = null
}
