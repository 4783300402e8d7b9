package app.features.icons

import android.content.Context
import app.formatting.AmountFormatter
import app.resources.AttrResources
import app.resources.DrawableRes
import app.resources2.AppStrings
import app.ui.util.ContextThemeUtils
import com.renterio.ui.view.graph.spark.PlumSparkLine
import com.renterio.dorvavio.common.domain.models.UserInvestment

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
        dataKey = when {
            // Zero and NaN fail both comparisons, so they fall through to textDefault.
            absoluteChange > 0 -> AttrResources.textSuccess
            absoluteChange < 0 -> AttrResources.textError
            else -> AttrResources.textDefault
        }
    )
}

/**
 * Applies the colour to the spark line's chart, its tinted gradient fill and its marker.
 */
fun PlumSparkLine.applyChartColor(context: Context, color: Int) {
    chartColor = color
    // If the drawable can't be loaded, the fill becomes null while the line and marker still get
    // the colour.
    chartFillDrawable = b2.a_2.a_3.b(
        context,
        DrawableRes.background_gradient_brand_light
    )?.mutate()?.let { drawable ->
        f2.a_2.a_3.g(drawable, color)
        drawable
    }
    markerColor = color
}
