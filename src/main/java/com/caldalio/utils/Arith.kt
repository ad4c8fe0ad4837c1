package com.caldalio.utils

import java.math.BigDecimal
import java.math.RoundingMode

/** Decimal arithmetic for amounts shown to the user. */
object Arith {
    /** [value] rounded half-up to [scale] decimal places. */
    fun round(value: Double, scale: Int): Double =
        BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP).toDouble()
}
