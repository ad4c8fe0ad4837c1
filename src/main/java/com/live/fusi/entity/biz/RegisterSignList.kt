package com.live.fusi.entity.biz

import com.caldalio.base.BaseBean

/**
 * The register sign-in answer the sign-in dialog shows; nextTime is the dialog type it opens with.
 */
class RegisterSignList : BaseBean() {
    var nextTime: Int = 0
}
