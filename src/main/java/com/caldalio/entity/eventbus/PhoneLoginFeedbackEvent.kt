package com.caldalio.entity.eventbus

/**
 * The login feedback page was left (type 2).
 */
data class PhoneLoginFeedbackEvent(val type: Int)
