package com.live.fusi.entity.biz.im.singlechat

/**
 * The card a finished or missed call leaves in the chat: context is its state text, length its
 * duration text; isClick 0 shows the call-back icon.
 */
open class SingleCallVideoMessage : BaseSingleContentMessage() {
    @JvmField
    var context: String? = null

    @JvmField
    var length: String? = null

    @JvmField
    var isClick: Int = 0

    init {
        msgType = 7
    }
}
