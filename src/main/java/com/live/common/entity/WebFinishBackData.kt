/*
 * Payload for WebFinishBack: an enabled code and a message, defaulting to 0 and empty.
 */
package com.live.common.entity

data class WebFinishBackData(
    val enabled: Int = 0,
    val msg: String = ""
)
