/*
 * Helpers for order amounts: locale-aware display text, a conversion truncated to two decimals,
 * and a numeric id for each asset type.
 */
package investments.amounts

import com.renterio.ui.utils.localeCompat
import android.content.Context
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.utilities.Amount
import java.math.BigDecimal
import java.math.RoundingMode

fun Amount.formatAmount(
    context: Context,
    needFormatting: Boolean,
): String {
    val formattedAmount = formatCurrency(
        context.localeCompat
    )
    return (if (needFormatting) "~" else "") +
        formattedAmount
}

fun convertAmount(
    fromAmount: Double,
    saleAmount: Double,
    conversionRate: BigDecimal,
): Double {
    // A zero rate returns 0.0 so that divide never throws ArithmeticException.
    if (conversionRate.toDouble() == 0.0) return 0.0
    val number = BigDecimal(fromAmount.toString())
        .multiply(BigDecimal(saleAmount.toString()))

    // For example, 10.0 × 3.0 / 7 = 4.2857…, which RoundingMode.DOWN truncates to 4.28.
    return number
        .divide(conversionRate, 2, RoundingMode.DOWN)
        .toDouble()
}

fun AssetType.assetTypeId() : Int {
    return when(this) {
        AssetType.STOCK -> 6
        AssetType.FUND -> 3
        AssetType.CRYPTO -> 8
        AssetType.ETF -> 9
    }
}
