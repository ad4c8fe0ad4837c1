/*
 * BaseBean result carrying a room id, a pull URL and a nested RecommendRoom.
 */
package com.live.common.entity

import com.caldalio.base.BaseBean

class SuccessRecommendResultBean : BaseBean() {
    val roomId: String = ""
    var pullFlowUrl: String = ""
    var recommendRoom = RecommendRoom()
}
