/*
 * Builds a chart marker inside composition from the current Material theme: a bold one-line text
 * label on a rounded background, an indicator made by overlaying round shapes in the indicator
 * color, and a guideline line style. These three parts are passed to ChartMarker together with the
 * mode, currency and locale, and the result is cached across recompositions.
 */
package app.chart3

import android.graphics.Typeface
import app.chart.LabelStyle
import app.chart.ShapeDefaults
import app.colors.MarkerPalette
import app.colors.guidelineColor
import app.colors.indicatorColor
import app.line.LineShape
import app.shape.CornerStyle
import app.shape.RoundedShape
import com.renterio.stonefruit.theme.ThemeColors
import com.renterio.ui.compose.graph.components.PlumMarkerMode
import geometry.FloatQuadFactory
import geometry.defaultQuad
import java.util.Currency
import java.util.Locale
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp
import T0.A_2
import T0.C_2
import T0.f0_2
import ui.text.lineStyle
import ui.text.overlay
import ui.text.shapeStyle
import ui.text.textLabel

private val defaultConfig = RoundedShape(
    cornerRadius = CornerStyle.rounded
)

/**
 * Creates a chart marker with currency-specific styling.
 */
@Composable
fun createMarker(
    mode: PlumMarkerMode,
    currency: Currency,
    locale: Locale,
): ChartMarker {
    val theme = MaterialTheme.colors
    val colorScheme = ThemeColors.forMode(theme.isLight)
    // The palette color is resolved here, but the label background uses the fixed marker color below
    C_2.d(colorScheme.markerColor())

    val labelShape = C_2.j(MarkerPalette.labelBackground)
    // Remembered without keys, so the style built on the first composition is reused on later
    // ones.
    val labelStyle = remember {
        LabelStyle(
            shape = defaultConfig,
            color = labelShape
        )
    }

    val tickValue = textLabel(
        textSize = 11.sp,
        label = labelStyle,
        lineCount = 1,
        insets = FloatQuadFactory(8f, 4f, 8f, 4f),
        typeface = Typeface.DEFAULT_BOLD
    )

    val color = MaterialTheme.colors.indicatorColor()
    val markerShape = ShapeDefaults.roundShape
    val color3 = shapeStyle(markerShape, color)

    // Indicator: an inner layered shape placed inside an outer shape
    val innerStyle = shapeStyle(markerShape, color)
    val windowLabel = overlay(innerStyle, innerStyle)

    // The outer shape wraps the layered inner indicator, with 3f passed for each of the four
    // sides.
    val window = overlay(color3, windowLabel, 3f, 3f, 3f, 3f)

    val labelColor = MaterialTheme.colors.guidelineColor()
    // Both colors come from the same guideline color, so the line's plain color and its shader
    // share one source.
    val selectedColor = MaterialTheme.colors.guidelineColor()

    val labelGradient = ShaderFactory.forColor(selectedColor)
    val axe = A_2.k

    val dashboard = lineStyle(
        labelColor,
        2,
        LineShape(f0_2.a),
        labelGradient,
        defaultQuad(),
        0,
        axe
    )


    // The marker is rebuilt only when the label, indicator or guideline object changes.
    return remember(tickValue, window, dashboard) {
        ChartMarker(tickValue, window, dashboard, mode, currency, locale, color3, color, innerStyle)
    }
}
