/*
 * Chat message of type 10 sharing a place: its address and detail.
 */
package com.live.fusi.entity.biz.im.singlechat

class SingleLocationMessage : BaseSingleContentMessage() {
    @JvmField
    var address: String? = null

    @JvmField
    var location_detail: String? = null

    init {
        msgType = 10
    }
}
