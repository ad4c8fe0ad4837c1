/*
 * Holds one interaction task record that Gson reads, with every field stored as a String,
 * including sid and addtime. The nickname and action fields stay as received and are passed
 * through URLEncodeUtils.decodeURL only by the two helpers.
 */
package com.live.fusi.entity.net.interaction

import com.caldalio.base.URLEncodeUtils
import com.google.gson.annotations.SerializedName

data class GiftInteractionTaskItem(
    @SerializedName("taskId")
    var taskId:String="",
    @SerializedName("action")
    var action:String="",
    @SerializedName("sid")
    var sid:String="",
    @SerializedName("userId")
    var userId:String="",
    @SerializedName("userFace")
    var userFace:String="",
    @SerializedName("userNickname")
    var nickname:String="",
    @SerializedName("addtime")
    var addtime:String=""
) {

    /**
     * Reads the nickname property, which is filled from the JSON key userNickname.
     */
    fun decodeNickName(): String {
        return URLEncodeUtils.decodeURL(nickname)
    }

    fun decodeAction(): String {
        return URLEncodeUtils.decodeURL(action)
    }
}
