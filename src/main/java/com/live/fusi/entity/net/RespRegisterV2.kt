package com.live.fusi.entity.net

import com.caldalio.base.BaseBean
import com.caldalio.entity.Account

/** The answer to registering with a phone and SMS code, or to signing in by phone: code and msg, and the account (uid and token). */
class RespRegisterV2 : BaseBean() {
    var user: Account? = null
}
