package com.caldalio.entity.live

/**
 * A condition the anchor must meet before going live: its title and icon, and where a tap on it
 * leads (jumpurl with its value jumpval).
 */
class LiveCond {
    var title: String? = null
    var icon: String? = null
    var jumpurl: String = ""
    var jumpval: String? = null
    /** -1: the condition is not met yet. */
    var state: Int = 0
}
