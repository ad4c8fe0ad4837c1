/*
 * Pairs an RtcData with a millisecond timestamp stored as fetchTimeMillis.
 */
package com.live.common.helper

import com.caldalio.entity.live.RtcData

data class CachedToken(val rtcData: RtcData, val fetchTimeMillis: Long)
