package com.caldalio.entity.common

import com.live.common.entity.BaseNextPageEntity

/** One page of a user list: a user's fans or follows, the guards or firefly givers of a zone. */
class RespUserList : BaseNextPageEntity<UserEntity>() {
    var dataList: List<UserEntity>? = null

    override fun getPageData(): List<UserEntity>? = dataList
}
