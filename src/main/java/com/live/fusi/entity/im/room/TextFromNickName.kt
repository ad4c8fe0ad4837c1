/*
 * Holds a target user's face, nickname and uid, all defaulting to empty strings.
 */
package com.live.fusi.entity.im.room

data class TextFromNickName(
    var toFace: String = "",
    var toNickName: String = "",
    var toUid: String = ""
){
    /**
     * Both "" and "0" count as no uid.
     */
    fun isUidEmpty() = toUid == "" || toUid == "0"
}
