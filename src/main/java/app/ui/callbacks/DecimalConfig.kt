package app.ui.callbacks

import java.text.DecimalFormatSymbols

// Limits and separators used to normalise a formatted number before parsing it as a BigDecimal
class DecimalConfig {

    var maxDigits = 9

    val localeSeparator = DecimalFormatSymbols.getInstance().decimalSeparator

    /**
     * Keeps only digits and the locale separator, so grouping marks and a minus sign are removed.
     */
    val nonDigitRegex = Regex("[^0-9$localeSeparator]")

    val decimalPoint = '.'
}
