package com.caldalio.entity.eventbus

/**
 * A recent chat changed: recentEventType 1 and 3 update recentChat in place.
 */
data class RecentEvent(val recentEventType: Int, val recentChat: Any?)
