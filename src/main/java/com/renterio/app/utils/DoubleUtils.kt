/*
 * Formats and parses doubles through locale-aware NumberFormat, rounds through BigDecimal, and
 * treats null as zero; both formatters drop fraction digits for whole values.
 */
package com.renterio.app.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

fun Double.formatDouble(
    locale: Locale = Locale.getDefault(),
    minDigits: Int = 2,
    maxDigits: Int = 2
): String {

    return NumberFormat.getNumberInstance(locale).apply {
        // Truncates rather than rounds, so 1.239 with two digits prints as 1.23 in a US locale.
        roundingMode = RoundingMode.DOWN
        // Whole values, where ceil equals floor, print with no decimals, for example 5.0 as "5".
        if (Math.ceil(this@formatDouble) == Math.floor(this@formatDouble)) {
            minimumFractionDigits = 0
            maximumFractionDigits = 0
        } else {
            minimumFractionDigits = minDigits
            maximumFractionDigits = maxDigits
        }
    }.format(this)
}

/**
 * Locale-aware String to Double parser.
 * This is useful to handle both decimal point and
 * comma double numbers.
 *
 * Supports European Double formatting (1.234,56)
 * Supports US/UK Double formatting (1,234.56)
 */
fun String.formatDouble(
    locale: Locale = Locale.getDefault()
): Double {
    // Throws ParseException when the text does not start with a number; with Locale.GERMANY,
    // "1.234,56" parses as 1234.56.
    return NumberFormat.getNumberInstance(locale).parse(this).toDouble()
}

fun Double?.toSafeDouble(): Double {
    return this ?: 0.0
}

fun Double?.isBlankOrNull(): Boolean {
    return this == null || this == 0.0
}

fun Double.round(decimals: Int = 2, roundingMode: RoundingMode = RoundingMode.HALF_UP): Double {
    // BigDecimal(double) keeps the exact binary value, so 2.675 becomes 2.67, not 2.68.
    return BigDecimal(this).setScale(decimals, roundingMode).toDouble()
}

fun Double.formatPercent(): String {
    return NumberFormat.getPercentInstance().apply {
        minimumFractionDigits = 2
        val percentageValue = this@formatPercent * 100
        // Raising the minimum to two also raises the maximum, so 0.125 gives "12.50%" while 0.5
        // gives "50%".
        if (Math.ceil(percentageValue) == Math.floor(percentageValue)) {
            minimumFractionDigits = 0
        } else {
            minimumFractionDigits = 2
        }
    }.format(this)
}
