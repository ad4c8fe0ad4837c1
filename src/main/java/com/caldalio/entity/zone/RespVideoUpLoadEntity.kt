package com.caldalio.entity.zone

import com.caldalio.base.BaseBean

/** A zone video stored by the server; downUrl is where it can be fetched. */
class RespVideoUpLoadEntity : BaseBean() {
    var downUrl: String = ""
}
