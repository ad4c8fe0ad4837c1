package com.live.fusi.entity.biz

import com.caldalio.base.BaseBean

/** The answer of a sign-in reward claim: the kind of goods received (classify, as RewardAnimation.goodsType). */
class DailySignResultEntity : BaseBean() {
    var result: ResultBean = ResultBean()

    class ResultBean {
        var classify: Int = 0
    }
}
