package com.live.common.entity.dynamic

import com.caldalio.base.BaseBean

/** The user's intimate friends, offered first when @-mentioning. */
class AtIntimacyList : BaseBean() {
    var list: MutableList<IntimacyFriendBean> = ArrayList()

    class IntimacyFriendBean {
        var uid: String = ""
        var nickname: String? = null
    }
}
