package investing

import com.renterio.utilities.Amount
import java.util.Locale

/** Formats an amount of one currency unit for [locale]. */
fun formatSample(locale: Locale): String = Amount(1.0).formatCurrency(locale)
