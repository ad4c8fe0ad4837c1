package com.caldalio.entity.setting

/** A price for a span of time: the gems paid for [time] minutes, and the anchor's share of them. */
class TimeIncome(
    var price: Long = 0,
    var time: Int = 1,
    var income: Long = 0
)
