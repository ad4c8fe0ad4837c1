package com.caldalio.zone.bean

/** A month of the birthday wheel: its number (1 to 12) and its shown name. */
class MonthBean {
    var month: Int = 0
    var monthName: String? = null
}
