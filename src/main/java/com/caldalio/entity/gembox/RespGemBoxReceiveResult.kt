package com.caldalio.entity.gembox

import com.caldalio.base.BaseBean

/** The diamonds (num) a grab of a gem box gave. */
class RespGemBoxReceiveResult : BaseBean() {
    var num: Int = 0
}
