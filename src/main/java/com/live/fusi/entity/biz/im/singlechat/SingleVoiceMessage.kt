/*
 * Voice chat message of type 6 with its length, local path, time, click state and isReal flag.
 */
package com.live.fusi.entity.biz.im.singlechat

class SingleVoiceMessage : BaseSingleContentMessage() {
    @JvmField
    var isReal: Boolean = false

    @JvmField
    var length: Int = 0

    @JvmField
    var voicePath: String? = null

    @JvmField
    var time: Long = 0L

    @JvmField
    var isClick: Int = 0

    init {
        msgType = 6
    }
}
