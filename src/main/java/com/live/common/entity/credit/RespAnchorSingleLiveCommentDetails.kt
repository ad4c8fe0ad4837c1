package com.live.common.entity.credit

import com.caldalio.base.BaseBean

/** An anchor's rating: average stars, how many comments, connection rate in percent, the share of each star. */
class RespAnchorSingleLiveCommentDetails : BaseBean() {
    var data: Data? = null

    class Data {
        var commentTotal: Int = 0
        var avgLevel: Float = 0f
        var succRatio: Float = 0f
        var levelRatio: LevelRatio? = null
    }

    /** Percent of the comments with each number of stars. */
    class LevelRatio {
        var levelOne: Int = 0
        var levelTwo: Int = 0
        var levelThree: Int = 0
        var levelFour: Int = 0
        var levelFive: Int = 0
    }
}
