/*
 * Holds one page of PkDataList rows, together with the overall total, the page number and the page
 * size.
 */
package com.live.fusi.ui.biz.live.widget.newPk.entity

import com.caldalio.base.BaseBean

class PkDialogDevoteList : BaseBean() {

    val dataList: List<PkDataList> = ArrayList()
    var allTotal = 0
        private set
    var page = 0
        private set
    var pageSize = 0
        private set
}
