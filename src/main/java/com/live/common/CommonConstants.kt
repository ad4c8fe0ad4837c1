package com.live.common

/**
 * Constants the modules share.
 */
object CommonConstants {
    /** A user's sex as the server numbers it: the ordinal (0 not set, 1 male, 2 female). */
    enum class Sex {
        unknown, boy, girl
    }
}
