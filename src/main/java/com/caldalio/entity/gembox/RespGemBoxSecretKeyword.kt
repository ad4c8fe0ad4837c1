package com.caldalio.entity.gembox

import com.caldalio.base.BaseBean

/** A secret word the server proposes for a gem box of the secret kind. */
class RespGemBoxSecretKeyword : BaseBean() {
    var keyword: String? = null
}
