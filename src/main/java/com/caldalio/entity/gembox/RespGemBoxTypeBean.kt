package com.caldalio.entity.gembox

import com.caldalio.base.BaseBean

/**
 * The kinds of gem box a user can send (custom 101, for followers 102, with a secret word 103),
 * each with its text (remark) and the prices it can be bought at.
 */
class RespGemBoxTypeBean : BaseBean() {
    var result: MutableList<GemBoxItemBean>? = null

    class GemBoxItemBean {
        var type: Int = 0
        var name: String? = null
        var remark: String? = null
        var optionsList: MutableList<GemBoxPrice>? = null
    }

    /** A price: its option id (oid), the diamonds it costs (amount), and whether it is chosen. */
    class GemBoxPrice {
        var oid: Int = 0
        var amount: Long = 0
        var selected: Boolean = false
    }
}
