package com.caldalio.entity.zone

import com.caldalio.base.BaseBean

/** The education levels a profile may choose (/user/getCultureList.html). */
class CultureConfBean : BaseBean() {
    var list: ArrayList<CultureItemBean>? = null

    data class CultureItemBean(var id: Int = 0, var name: String? = null, var value: String? = null)
}
