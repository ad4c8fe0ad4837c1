/*
 * Chat message of type 12 carrying a gift's name and face.
 */
package com.live.fusi.entity.biz.im.singlechat

class SingleGiftMessage : BaseSingleContentMessage() {
    @JvmField
    var giftname: String? = null

    @JvmField
    var giftface: String? = null

    init {
        msgType = 12
    }
}
