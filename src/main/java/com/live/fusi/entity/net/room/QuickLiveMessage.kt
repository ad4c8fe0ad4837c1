/*
 * Pairs a quick message's text with its sid; both default to empty.
 */
package com.live.fusi.entity.net.room

data class QuickLiveMessage(
    var sid: String = "",
    var msg: String = "",
)
