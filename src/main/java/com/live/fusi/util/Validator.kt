package com.live.fusi.util

import java.util.regex.Pattern

/** Checks the form of values the user types in. */
object Validator {
    private val EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")

    /** True when email has the form name@domain.tld. */
    @JvmStatic
    fun isEmail(email: String?): Boolean = email != null && EMAIL.matcher(email).matches()
}
