/*
 * Callback for a clicked PkDataList contribution entry, plus an anchor query.
 */
package com.live.fusi.ui.biz.live.widget.newPk.pkCircle

import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList

interface IContributListClick {
    fun onClickContributeList(bean: PkDataList)

    fun isAnchor(): Boolean
}
