package com.live.common.entity.medal.entity

/**
 * The click data of a medal service message: medalType selects the medal wall that opens.
 */
class RespMedalTypeJsonBean {
    var medalType: Int = 0
}
