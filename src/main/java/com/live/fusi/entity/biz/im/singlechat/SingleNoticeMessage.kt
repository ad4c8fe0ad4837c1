/*
 * Notice chat message of type 3 carrying only its text content.
 */
package com.live.fusi.entity.biz.im.singlechat

class SingleNoticeMessage : BaseSingleContentMessage() {
    @JvmField
    var content: String? = null

    init {
        msgType = 3
    }
}
