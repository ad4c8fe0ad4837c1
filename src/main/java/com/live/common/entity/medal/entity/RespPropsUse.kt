package com.live.common.entity.medal.entity

import com.caldalio.base.BaseBean

/**
 * Answer to using a prop: the bonus multiple it grants and the time left on it.
 */
class RespPropsUse : BaseBean() {
    var multiple: Int = 0
    var timeDiff: Long = 0
}
