package com.live.fusi.entity.net

import com.caldalio.base.BaseBean

/** The gift divides an anchor may choose: each with its id and the anchor's share (0.0 to 1.0). */
class RespGiftDivideEntity(
    val dataList: List<DivideListBean> = emptyList()
) : BaseBean() {
    class DivideListBean(
        val id: Int = 0,
        val divide: Double = 0.0
    )
}
