/*
 * Chat message of type 21 with a title, text and image to show.
 */
package com.live.fusi.entity.biz.im.singlechat

class SingleSubscribeUpdateMessage : BaseSingleContentMessage() {
    @JvmField
    var showtit: String? = null

    @JvmField
    var showtxt: String? = null

    @JvmField
    var showimg: String? = null

    init {
        msgType = 21
    }
}
