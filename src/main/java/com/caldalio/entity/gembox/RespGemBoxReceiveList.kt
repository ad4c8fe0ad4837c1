package com.caldalio.entity.gembox

import com.caldalio.base.BaseBean

/** Who grabbed a gem box, and how many diamonds each got. */
class RespGemBoxReceiveList : BaseBean() {
    var list: MutableList<ReceiveUser>? = null

    class ReceiveUser {
        var uid: Long = 0
        var nickname: String? = null
        var num: Long = 0
    }
}
