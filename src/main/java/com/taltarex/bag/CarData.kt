package com.taltarex.bag

import com.caldalio.biz_bag.R
import com.caldalio.resource.entity.RespMotoringList
import com.live.common.util.ResourceUtils

/**
 * A car (mount) in the bag; status 1 is the one in use. The car list of the resources (setList)
 * gives its name when the bag sends none.
 */
class CarData : BagItemBean() {
    @Transient
    private var motoringList: RespMotoringList? = null

    fun setList(list: RespMotoringList?) {
        motoringList = list
    }

    override fun IName(): String =
        if (status == 1) ResourceUtils.getString(R.string.yijihuo) else name ?: motoringList?.findResourceByKey(mid)?.name ?: ""

    override fun IButtonText(): String =
        ResourceUtils.getString(if (status == 1) R.string.yizhuangpei else R.string.zhuangpei)

    override fun IButtonState(): Boolean = status != 1
}
