package com.live.fusi.entity.net

import com.caldalio.base.BaseBean

/** The answer for the "me" page; [data] is what its layout binds as its result. */
class RespMinePageBean(var data: DataBean? = null) : BaseBean() {
    class DataBean
}
