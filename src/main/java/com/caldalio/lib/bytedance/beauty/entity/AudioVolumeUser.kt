/*
 * Holds a user's volume and treats any volume above -50 as actively speaking.
 */
package com.caldalio.lib.bytedance.beauty.entity

open class AudioVolumeUser (var userId: String = "", var volume: Int = -127) {
    open fun isActiveSpeaker(): Boolean {
        return volume > -50
    }

    override fun toString(): String {
        return "AudioVolumeUser(userId='$userId', volume=$volume)"
    }
}
