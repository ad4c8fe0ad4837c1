package com.caldalio.entity.eventbus

/**
 * The invitation code was used, so its entry is hidden.
 */
class ShizheSuccessEvent
