/*
 * ChartMarker variant with a 14-unit dot whose callback updates two indicator components before
 * each decorator call. The outer one gets a value derived from the constructor's color, and the
 * center one gets the value that drawDots passes for each entry.
 */
package app.chart3

import com.renterio.ui.compose.graph.components.PlumMarkerMode
import java.util.Currency
import java.util.Locale

class IndicatorMarker(
    val labelComponent: He.c_2,
    decorator: Be.b_2?,
    guidelineComponent: De.b_2?,
    mode: PlumMarkerMode,
    currency: Currency,
    locale: Locale,
    indicatorOuterComponent: De.d_2,
    color: Long,
    indicatorCenterComponent: De.d_2,
) : ChartMarker(labelComponent, decorator, guidelineComponent, mode, currency, locale) {
    override fun m(context: Ie.e_2, outInsets: ve.b_2, horizontalDimensions: se.a_2) {
        val labelHeight = He.c_2.b(labelComponent, context, null, 0, 0f, false, 62)
        // Uses DefaultConfig.markerOffset rather than the offset read from the label's style.
        outInsets.b = context.d(DefaultConfig.markerOffset) + labelHeight
    }

    init {
        dotSize = 14f

        onIndexChanged = { entryColor ->
            indicatorOuterComponent.i.setValue(indicatorOuterComponent, De.d_2.k[0], T0.C_2.j(color))
            indicatorCenterComponent.i.setValue(indicatorCenterComponent, De.d_2.k[0], entryColor)
        }
    }
}
