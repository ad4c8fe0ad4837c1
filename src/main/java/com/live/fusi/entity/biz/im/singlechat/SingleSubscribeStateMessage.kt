/*
 * Chat message of type 22 with a title and text to show.
 */
package com.live.fusi.entity.biz.im.singlechat

class SingleSubscribeStateMessage : BaseSingleContentMessage() {
    @JvmField
    var showtit: String? = null

    @JvmField
    var showtxt: String? = null

    init {
        msgType = 22
    }
}
