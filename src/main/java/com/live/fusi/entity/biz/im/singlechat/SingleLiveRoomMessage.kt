/*
 * Chat message of type 19 pointing to a live room: its id, name, face picture, content and
 * password.
 */
package com.live.fusi.entity.biz.im.singlechat

class SingleLiveRoomMessage : BaseSingleContentMessage() {
    @JvmField
    var roomId: String? = null

    @JvmField
    var liveName: String? = null

    @JvmField
    var liveFaceUrl: String? = null

    @JvmField
    var liveContent: String? = null

    @JvmField
    var password: String? = null

    init {
        msgType = 19
    }
}
