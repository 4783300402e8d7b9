/*
 * Turns each dot, comma or backslash into the chosen separator, then returns the text if it fits
 * the digit limits, or null to reject the edit.
 */
package com.renterio.ui.compose.textfield.currency

internal class CurrencyInputFilter(
    integerDigits: Int,
    fractionDigits: Int,
    private val decimalSeparator: Char,
) {
    /**
     * Allows up to integerDigits digits with no zero before another digit, then an optional
     * separator with 1 to fractionDigits digits.
     */
    private val regex = when (decimalSeparator) {
        '.' -> Regex("^(?!0\\d)\\d{0,$integerDigits}(?:\\.\\d{1,$fractionDigits})?$")
        else -> Regex("^(?!0\\d)\\d{0,$integerDigits}(?:,\\d{1,$fractionDigits})?$")
    }

    fun sanitize(newValue: String): String? {
        val normalized = newValue.replace("[\\\\.,]".toRegex(), decimalSeparator.toString())
        return when {
            normalized.isEmpty() || regex.matches(normalized) -> {
                if (normalized.singleOrNull() == decimalSeparator) "0$decimalSeparator" else normalized
            }
            // Keeps a single trailing separator while typing, e.g. "12," is returned as is and a
            // lone "," becomes "0,".
            normalized.count { it == decimalSeparator } == 1 &&
                normalized.last() == decimalSeparator &&
                regex.matches(normalized.dropLast(1)) -> {
                if (normalized.singleOrNull() == decimalSeparator) "0$decimalSeparator" else normalized
            }
            else -> null
        }
    }
}
