package com.live.common.entity.dynamic

import com.caldalio.base.BaseBean
import com.caldalio.entity.main.RespDynamicBean

/** One page of a moments feed; pageSize is the size of a full page. */
class RespDynamicList : BaseBean() {
    val dataList: ArrayList<RespDynamicBean>? = null
    val pageSize: Int = 0
}
