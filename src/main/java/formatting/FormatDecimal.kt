package formatting

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * A number as plain decimal text, without trailing zeros: 25.0 -> "25", 12.5 -> "12.5". At most
 * [maximumFractionDigits] decimals (half-even rounding), grouping separators only when asked. With
 * no locale the separator is a dot, so the text reads back as an amount field's input.
 */
fun formatDecimal(
    value: Double,
    locale: Locale? = null,
    maximumFractionDigits: Int = 2,
    useGrouping: Boolean = false,
): String {
    val format = DecimalFormat("0", DecimalFormatSymbols.getInstance(locale ?: Locale.ROOT))
    format.maximumFractionDigits = maximumFractionDigits
    format.isGroupingUsed = useGrouping
    if (useGrouping) format.groupingSize = 3
    return format.format(value)
}
