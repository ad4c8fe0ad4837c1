package com.live.fusi.ui.biz.live.widget.newPk.entity

import com.caldalio.base.BaseBean

/**
 * One page of a PK side's popularity log (/vs/favorlog/getList).
 */
class PkRenQiTag : BaseBean() {
    var dataList: MutableList<PkDataList> = mutableListOf()
}
