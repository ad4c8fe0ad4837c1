package com.caldalio.entity.eventbus

/**
 * The user's profile changed: type tells what (19: the profile was saved), integerValue a number
 * that goes with it.
 */
data class EditInfoEvent(val type: Int, val integerValue: Int = 0)
