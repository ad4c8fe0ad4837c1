/*
 * A user's stream state in a room: mute flags and a team, on top of AudioVolumeUser.
 */
package com.caldalio.lib.bytedance.beauty.entity

data class StreamUser(
    val roomId: String,
    var muteVideo: Boolean,
    var muteAudio: Boolean,
    val team: Int
) : AudioVolumeUser() {

    constructor(roomId: String,
                muteVideo: Boolean,
                muteAudio: Boolean,
                team: Int,
                uid:String) : this(roomId, muteVideo, muteAudio, team) {
        // userId is inherited rather than a primary-constructor property, so the data class leaves
        // it out of equals, hashCode and copy.
        this.userId = uid
    }

}
