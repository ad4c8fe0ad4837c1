/*
 * Paged list of users for the BaseNextPageEntity paging base.
 */
package com.live.fusi.entity.net

import com.live.common.entity.BaseNextPageEntity

class LiveShareUserList : BaseNextPageEntity<UserList>() {

    var page = 0
    var shareList: List<UserList>? = null

    /**
     * Each page comes from shareList, so this returns null until shareList is assigned.
     */
    override fun getPageData(): List<UserList>? {
        return shareList
    }
}
