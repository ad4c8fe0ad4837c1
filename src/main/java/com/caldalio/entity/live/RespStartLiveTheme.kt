package com.caldalio.entity.live

import com.caldalio.base.BaseBean

/**
 * Answer of the title theme list offered when going live.
 */
class RespStartLiveTheme : BaseBean() {
    var dataList: MutableList<LiveTitleTheme> = ArrayList()
}
