package com.live.fusi.entity.im.room

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.live.BaseRoomMessage

/**
 * Room push to every room: a notice about room fid (type 1: a new guardian); inTheRoom 1 when it
 * is shown only to the users in that room.
 */
class PushLiveGlobalNotice : BaseRoomMessage() {
    var fid: Int = 0
    var type: Int = 0
    var inTheRoom: Int = 0

    /** Shown only when it names this app and the account's register-language area. */
    fun checkGlobalNoticAppArea(): Boolean {
        val apps = showAppList
        val areas = showLangAreaList
        if (apps.isNullOrEmpty() || areas.isNullOrEmpty()) return false
        return apps.contains("android.footseen") && areas.contains(AccountInfoUtils.getLareaForRegisterLanguage())
    }
}
