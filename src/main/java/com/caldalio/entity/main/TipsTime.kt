package com.caldalio.entity.main

/**
 * How often the start-live tip was counted today (num, time of the day) and shown (showNums).
 */
class TipsTime {
    var time: Long = 0
    var num: Int = 0
    var showNums: Int = 0
}
