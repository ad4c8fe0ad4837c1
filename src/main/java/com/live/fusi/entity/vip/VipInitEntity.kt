package com.live.fusi.entity.vip

import com.caldalio.base.BaseBean

/** The VIP cards: each covers levels lowestLevel..highestLevel, starts at lowestScore and has its colours. */
class VipInitEntity : BaseBean() {
    var result: List<ResultBean> = emptyList()

    class ResultBean {
        var lowestLevel: Int = 0
        var highestLevel: Int = 0
        var lowestScore: Int = 0
        var privilege: Int = 0
        var leftColor: String = "#FFB74D"
        var rightColor: String = "#FF8A65"
    }
}
