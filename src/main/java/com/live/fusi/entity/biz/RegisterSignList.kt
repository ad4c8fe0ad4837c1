package com.live.fusi.entity.biz

import com.caldalio.base.BaseBean

/**
 * The register sign-in answer the sign-in dialog shows: its day cards (list), and nextTime, the
 * dialog type it opens with (the hours left until the next day can be signed; 0: now).
 */
class RegisterSignList : BaseBean() {
    var nextTime: Int = 0
    var list: ArrayList<DayRegsisterList> = ArrayList()
}
