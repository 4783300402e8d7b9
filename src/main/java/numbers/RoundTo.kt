package numbers

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The number rounded to [decimals] places (half up unless told), read through its shortest decimal
 * text so 0.1 + 0.2 style binary tails do not leak in: 1.23456.roundTo(3) = 1.235.
 */
fun Double.roundTo(decimals: Int, roundingMode: RoundingMode = RoundingMode.HALF_UP): Double =
    BigDecimal(toString()).setScale(decimals, roundingMode).toDouble()
