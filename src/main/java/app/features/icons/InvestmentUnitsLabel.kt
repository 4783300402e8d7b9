package app.features.icons

import android.content.Context
import app.formatting.AmountFormatter
import app.resources.AttrResources
import com.renterio.app.R.string as AppStrings
import app.ui.util.ContextThemeUtils
import com.renterio.dorvavio.common.domain.models.UserInvestment

// Moved from InvestmentDisplayUtils.kt, which stays out of the build with PlumSparkLine (its
// applyChartColor); these two need no chart.

/**
 * Returns the units or shares label for the investment's quantity.
 */
fun UserInvestment.getUnitsLabel(context: Context): String {
    // This when is an expression, so it must cover every UserInvestment subtype before its string
    // id reaches getString.
    return when (this) {
        is UserInvestment.FundUserInvestment -> AppStrings.portfolioOverview_units
        is UserInvestment.StockUserInvestment -> AppStrings.portfolioOverview_shares
    }.let { context.getString(it, AmountFormatter.format(investmentQuantity.value, 3, 2).toString()) }
}

/**
 * Returns change color based on absolute change.
 */
fun getChangeColor(context: Context, absoluteChange: Double): Int {
    return ContextThemeUtils.resolveDataValue(
        context = context,
        styleId = when {
            // Zero and NaN fail both comparisons, so they fall through to textDefault.
            absoluteChange > 0 -> AttrResources.textSuccess
            absoluteChange < 0 -> AttrResources.textError
            else -> AttrResources.textDefault
        }
    )
}
