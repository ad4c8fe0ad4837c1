package com.live.fusi.entity.net.room

import com.caldalio.base.BaseBean

/**
 * 最新关注
 */
class RespEndLiveNewFollowedList(
    val dataList: List<EndListUser>
) : BaseBean()
