/*
 * Tips chat message of type 13 carrying its content text.
 */
package com.live.fusi.entity.biz.im.singlechat

class SingleTipsMessage : BaseSingleContentMessage() {
    @JvmField
    var content: String? = null

    init {
        msgType = 13
    }
}
