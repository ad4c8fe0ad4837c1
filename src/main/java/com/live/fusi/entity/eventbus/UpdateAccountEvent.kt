package com.live.fusi.entity.eventbus

/** The account's balances changed; eventType 603: after a gift or paid message, 600: a payment went through. */
class UpdateAccountEvent(val eventType: Int)
