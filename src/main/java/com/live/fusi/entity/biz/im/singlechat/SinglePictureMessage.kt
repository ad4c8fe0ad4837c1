/*
 * Picture chat message of type 2 carrying the picture's url.
 */
package com.live.fusi.entity.biz.im.singlechat

class SinglePictureMessage : BaseSingleContentMessage() {
    @JvmField
    var url: String? = null

    init {
        msgType = 2
    }
}
