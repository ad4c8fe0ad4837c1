package com.caldalio.entity.eventbus

/**
 * The medal message's red point is shown (true) or cleared (false).
 */
data class OnMedalMessageEvent(val show: Boolean)
