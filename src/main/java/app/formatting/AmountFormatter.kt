package app.formatting

import java.text.NumberFormat
import java.util.Locale

/**
 * Plain numbers (no currency) in the default locale, as the investment screens show them.
 */
object AmountFormatter {
    /**
     * The value with at most [maximumFractionDigits] and at least [minimumFractionDigits]
     * decimals: format(12.3456, 3, 2) gives "12.346", format(2.0) gives "2.00".
     */
    fun format(value: Double, maximumFractionDigits: Int = 2, minimumFractionDigits: Int = 2): String =
        NumberFormat.getNumberInstance().apply {
            this.minimumFractionDigits = minimumFractionDigits
            this.maximumFractionDigits = maximumFractionDigits
        }.format(value)

    /**
     * A percentage value (3.5 means 3.5%) with two decimals and the sign kept: "3.50%", "-1.20%".
     */
    fun formatPercentage(value: Double): String = "${format(value)}%"

    /**
     * A fraction as a percentage with two decimals: formatDecimal(percentage = 0.125) gives "12.50%".
     */
    fun formatDecimal(percentage: Double): String = formatPercentage(percentage * 100)

    /**
     * The name of the country with this ISO 3166 code in [locale]'s language; an unknown code is
     * shown as it is.
     */
    fun formatCountry(countryCode: String, locale: Locale): String =
        Locale("", countryCode).getDisplayCountry(locale).ifEmpty { countryCode }
}
