/*
 * Bean holding a fixed, initially empty but mutable PkModeBean list.
 */
package com.live.common.entity.pk

import com.caldalio.base.BaseBean

import java.util.ArrayList

class PkModeEntity : BaseBean() {
    val dataList: ArrayList<PkModeBean> = ArrayList()
}
