/*
 * Transfer chat message of type 15: the receiver's nickname and the amount as text.
 */
package com.live.fusi.entity.biz.im.singlechat

class SingleTransferMessage : BaseSingleContentMessage() {
    @JvmField
    var toNickname: String? = null

    @JvmField
    var transferNum: String? = null

    init {
        msgType = 15
    }
}
