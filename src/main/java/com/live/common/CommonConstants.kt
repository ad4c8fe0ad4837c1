package com.live.common

/** Constants shared by the modules. */
object CommonConstants {
    /** A user's sex; its ordinal is the code the server uses (0 female, 1 male). */
    enum class Sex { girl, boy }
}
