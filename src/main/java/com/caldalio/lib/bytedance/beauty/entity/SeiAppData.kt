/*
 * Holds StreamUser entries by string key, two flags, and a serial number that defaults to
 * construction time in milliseconds.
 */
package com.caldalio.lib.bytedance.beauty.entity

import java.util.HashMap

data class SeiAppData(
    val rtcUsers: HashMap<String, StreamUser> = HashMap<String, StreamUser>(),
    var onPk: Boolean = false,
    var onAudioMicModel: Boolean = false,
    var serializeNo: Long = System.currentTimeMillis()
)
