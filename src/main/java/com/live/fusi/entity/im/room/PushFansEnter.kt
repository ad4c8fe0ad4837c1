/*
 * Room packet carrying a user and a lang code, whose currentContent picks display text out of
 * multiContents through RoomMulticontentHelper.
 */
package com.live.fusi.entity.im.room

import com.caldalio.entity.live.RoomPacket
import com.caldalio.utils.CollectionsUtils
import com.google.gson.annotations.SerializedName
import com.live.fusi.util.RoomMulticontentHelper

/**
远征团成员上线通知
 */
data class PushFansEnter(
    @SerializedName("lang") var lang: Int = 0,
    @SerializedName("user") var user: User = User(),
) : RoomPacket() {
    val currentContent: String
        get() {
            // Checks emptiness first, so the helper only sees a non-empty list, and a null helper
            // result becomes an empty string.
            return if (!CollectionsUtils.isEmpty(multiContents)) {
                RoomMulticontentHelper.getContentByLanguage(multiContents, "") ?: ""
            } else {
                ""
            }
        }
}
