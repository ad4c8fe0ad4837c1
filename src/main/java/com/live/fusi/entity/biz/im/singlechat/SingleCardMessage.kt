/*
 * One-to-one chat card of type 8, set on construction, carrying another user's nickname, face, age
 * and sex.
 */
package com.live.fusi.entity.biz.im.singlechat

class SingleCardMessage : BaseSingleContentMessage() {
    @JvmField
    var friendnickname: String? = null

    @JvmField
    var friendface: String? = null

    @JvmField
    var friendage: String? = null

    @JvmField
    var friendsex: Int = 0

    init {
        msgType = 8
    }
}
