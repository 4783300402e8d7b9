package formatting

import android.content.Context
import app.resources.LocaleUtils
import com.renterio.utilities.Amount

/**
 * The amount in its currency for the context's locale; an [approximate] amount (one the final
 * price may change, as an ETF's) is marked with a leading "~".
 */
fun Amount.formattedAmount(context: Context, approximate: Boolean): String =
    (if (approximate) "~" else "") + formatCurrency(LocaleUtils.getLocale(context))
