package com.caldalio.entity.zone

import com.caldalio.base.BaseBean

/** The genders a profile may choose (/user/getGenderList.html): value -1 private, 0 female, 1 male. */
class SexConfBean : BaseBean() {
    var list: List<SexItem> = emptyList()

    data class SexItem(var value: Int = 0)
}
