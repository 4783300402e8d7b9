/*
 * Rounds a Double to given decimal places through BigDecimal, half-up by default.
 */
package com.renterio.utilities

import java.math.BigDecimal
import java.math.RoundingMode

fun Double.round(decimals: Int = 2, roundingMode: RoundingMode = RoundingMode.HALF_UP): Double {
    return BigDecimal(this).setScale(decimals, roundingMode).toDouble()
}
