package com.live.fusi.entity.net.room

import com.caldalio.base.BaseBean

/**
 * 萤火榜
 */
class RespEndLiveNewYinghuoRankList(
    val dataList: List<EndListUser> = ArrayList()
) : BaseBean()
