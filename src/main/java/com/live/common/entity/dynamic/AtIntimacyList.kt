/*
 * One page of the user's intimate friends for @-mentions. getPageData hands the list to the pager,
 * and the list starts empty rather than null.
 */
package com.live.common.entity.dynamic

import com.live.common.entity.BaseNextPageEntity

/** The user's intimate friends, offered first when @-mentioning. */
class AtIntimacyList : BaseNextPageEntity<AtIntimacyList.IntimacyFriendBean>() {
    var list: MutableList<IntimacyFriendBean> = ArrayList()

    override fun getPageData(): List<IntimacyFriendBean>? = list

    class IntimacyFriendBean {
        var uid: String = ""
        var nickname: String? = null
    }
}
