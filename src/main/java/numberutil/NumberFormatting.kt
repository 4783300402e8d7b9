package numberutil

import java.text.NumberFormat

/**
 * The number with at least [minimumFractionDigits] and at most [maximumFractionDigits] decimals,
 * in the default locale: 3.5 with (2, 2) gives "3.50".
 */
fun Double.formatFractionDigits(minimumFractionDigits: Int, maximumFractionDigits: Int): String =
    NumberFormat.getNumberInstance().apply {
        this.minimumFractionDigits = minimumFractionDigits
        this.maximumFractionDigits = maximumFractionDigits
    }.format(this)
