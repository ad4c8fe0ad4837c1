/*
 * Text chat message of type 1 carrying its content.
 */
package com.live.fusi.entity.biz.im.singlechat

class SingleTextMessage : BaseSingleContentMessage() {
    @JvmField
    var content: String? = null

    init {
        msgType = 1
    }
}
