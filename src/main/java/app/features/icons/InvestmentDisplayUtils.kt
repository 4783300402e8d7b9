/*
 * Gives a spark line chart one colour throughout: the line, a gradient fill tinted to match, and
 * the marker.
 */
package app.features.icons

import android.content.Context
import app.formatting.AmountFormatter
import app.resources.AttrResources
import app.resources.DrawableRes
import com.renterio.app.R.string as AppStrings
import app.ui.util.ContextThemeUtils
import com.renterio.ui.view.graph.spark.PlumSparkLine
import com.renterio.dorvavio.common.domain.models.UserInvestment

/**
 * Applies the colour to the spark line's chart, its tinted gradient fill and its marker.
 */
fun PlumSparkLine.applyChartColor(context: Context, color: Int) {
    setChartColor(color)
    chartFillDrawable = androidx.core.content.ContextCompat.getDrawable(
        context,
        DrawableRes.background_gradient_brand_light
    )?.mutate()?.let { drawable ->
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, color)
        drawable
    }
    setMarkerColor(color)
}
