package com.caldalio.entity.gembox

import com.caldalio.base.BaseBean

/**
 * Whether the user may grab a gem box now (qualified 1), what is still missing when not (the
 * condition: 1 follow the anchor, 2 say the secret word, with the word), and whether this user
 * has grabbed it already.
 */
class RespGemBoxQualification : BaseBean() {
    var qualified: Int = 0
    var condition: Int = 0
    var keyword: String? = null
    var received: Int = 0
}
