/*
 * Chat message of type 17 with a title and content text.
 */
package com.live.fusi.entity.biz.im.singlechat

class SinglePrivateLiveMessage : BaseSingleContentMessage() {
    @JvmField
    var title: String? = null

    @JvmField
    var content: String? = null

    init {
        msgType = 17
    }
}
