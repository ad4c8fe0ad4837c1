package com.caldalio.entity.main.list

import com.caldalio.entity.zone.ChatWith

/** A user of the home video-chat list: who they are, their call settings and whether they are on. */
class VChatUser {
    var uid: Long = 0
    var nickname: String? = null
    var face: String? = null
    var sex: Int = 0
    var age: Int = 0
    var addr: String? = null
    var sign: String? = null
    var height: String? = null
    var weight: String? = null
    /** 1 while the user is in a live. */
    var liveState: Int = 0
    var videoState: Int = 0
    var isNew: Boolean = false
    /** When the user was last on, as the server words it; empty while on. */
    var offlineTime: String = ""
    var chatWith: ChatWith? = null

    /** The nickname, or the uid for a user without one. */
    val displayNickname: String
        get() = nickname?.takeIf { it.isNotBlank() } ?: uid.toString()
}
