package com.live.common.entity.setting

import com.caldalio.base.BaseBean

/**
 * The live room's quality check: each checked point and the overall result (its level's name
 * and case: 1 not passed, which the live room offers to have judged again), coloured like the points.
 */
class QualityDataList : BaseBean() {
    var dataList: ArrayList<QualityInfo> = ArrayList()
    var resultLevelName: String? = null
    var resultCase: Int = 0

    fun getStatusColor(): Int = if (resultCase == 1) QualityInfo.FAIL else QualityInfo.PASS
}
