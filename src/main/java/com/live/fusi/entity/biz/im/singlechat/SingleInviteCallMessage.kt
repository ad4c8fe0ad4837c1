/*
 * Chat message of type 14 inviting to a video or voice call, with an icon and nickname.
 */
package com.live.fusi.entity.biz.im.singlechat

class SingleInviteCallMessage : BaseSingleContentMessage() {
    @JvmField
    var isVideo: Boolean = false

    @JvmField
    var icon: String? = null

    @JvmField
    var nickname: String? = null

    init {
        msgType = 14
    }
}
