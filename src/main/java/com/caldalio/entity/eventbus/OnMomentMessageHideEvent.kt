package com.caldalio.entity.eventbus

/**
 * The moment message row was hidden.
 */
class OnMomentMessageHideEvent
