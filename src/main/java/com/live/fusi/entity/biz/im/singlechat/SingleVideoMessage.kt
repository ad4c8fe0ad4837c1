/*
 * Video chat message of type 18 carrying the video's url.
 */
package com.live.fusi.entity.biz.im.singlechat

class SingleVideoMessage : BaseSingleContentMessage() {
    @JvmField
    var videoUrl: String? = null

    init {
        msgType = 18
    }
}
