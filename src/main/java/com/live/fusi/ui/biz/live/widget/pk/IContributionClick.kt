/*
 * Single-method callback that delivers the PkDataList of a clicked contribution item.
 */
package com.live.fusi.ui.biz.live.widget.pk

import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList

interface IContributionClick {
    fun clickItem(bean: PkDataList)
}
