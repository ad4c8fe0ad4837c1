package com.live.common.entity.dynamic

import com.caldalio.entity.main.RespDynamicBean
import com.live.common.entity.BaseNextPageEntity

/** One page of a moments feed; pageSize is the size of a full page. */
class RespDynamicList : BaseNextPageEntity<RespDynamicBean>() {
    val dataList: ArrayList<RespDynamicBean>? = null
    val pageSize: Int = 0

    override fun getPageData(): List<RespDynamicBean>? = dataList
}
