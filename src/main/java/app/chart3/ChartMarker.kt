/*
 * Draws a marker for selected chart entries: depending on mode it may draw a guideline, gives the
 * decorator a square around each entry, and draws a currency-formatted label clamped inside the
 * chart's horizontal bounds. f picks the entries and calls drawDots, then drawLabel; m writes the
 * label's vertical space into the insets. Subclasses set dotSize and onIndexChanged.
 */
package app.chart3

import android.graphics.RectF
import com.renterio.ui.compose.graph.components.PlumMarkerMode
import formatting.CurrencyFormatter
import java.util.Currency
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.min

open class ChartMarker(
    val label: He.c_2,
    val decorator: Be.a_2?,
    val guidelineComponent: De.b_2?,
    val mode: PlumMarkerMode,
    val currency: Currency,
    val locale: Locale
) : Re.a_2 {
    /**
     * Halved in drawDots, so the default 0 gives the decorator a zero-size square.
     */
    var dotSize = 0f
    var onIndexChanged: ((Int) -> Unit)? = null
    val textBounds = RectF()

    override fun f(
        context: te.a_2,
        bounds: RectF,
        markedEntries: List<Re.a_2.a_3>,
        chartValuesProvider: ze.d_2
    ) {
        // NORMAL uses only the first entry, so an empty markedEntries makes first() throw
        // NoSuchElementException.
        when (mode) {
            PlumMarkerMode.NORMAL -> {
                guidelineComponent?.let {
                    De.b_2.c(
                        it,
                        context,
                        Se.a_2.c(markedEntries.first().a),
                        bounds.bottom,
                        Se.a_2.b(markedEntries.first().a)
                    )
                }

                drawDots(context, listOf(markedEntries.first()))

                markedEntries.first().let {
                    label.a.setColor(it.c)
                    drawLabel(context, bounds, it, Se.a_2.c(it.a), false)
                }
            }

            // Every entry gets a dot and a label, and only index 0 is drawn unflipped.
            PlumMarkerMode.HIGHLIGHT -> {
                drawDots(context, markedEntries)

                // Labels after the first one are drawn below their point.
                markedEntries.forEachIndexed { index, entry ->
                    label.a.setColor(entry.c)
                    drawLabel(context, bounds, entry, Se.a_2.c(entry.a), index != 0)
                }
            }
        }
    }

    fun drawDots(context: te.a_2, entries: List<Re.a_2.a_3>) {
        // Computed once, then each entry's square spans halfDotSize on either side of its Se.a_2.b
        // and Se.a_2.c values.
        val halfDotSize = context.a.d(dotSize / 2)

        // Fires once per entry before that entry's decorator call, even when decorator is null.
        entries.forEach { entry ->
            onIndexChanged?.invoke(entry.c)

            decorator?.a(
                context,
                Se.a_2.b(entry.a) - halfDotSize,
                Se.a_2.c(entry.a) - halfDotSize,
                Se.a_2.b(entry.a) + halfDotSize,
                Se.a_2.c(entry.a) + halfDotSize,
                1f,
            )
        }
    }

    fun drawLabel(
        context: te.a_2,
        bounds: RectF,
        entry: Re.a_2.a_3,
        markY: Float,
        flipped: Boolean
    ) {
        val text = CurrencyFormatter.format(entry.b.b(), currency, locale, 2, 2)

        val labelBounds =
            He.c_2.d(label, context, text, bounds.width().toInt(), 0, textBounds, 0f, false, 232)

        // Keep the label horizontally inside the chart bounds.
        val pt = Se.a_2.b(entry.a).let {
            val labelWidth = labelBounds.width()
            // Example: with bounds 0..300 and label width 60, x 10 becomes 30, x 290 becomes 270,
            // and x 150 is kept.
            when {
                it - labelWidth / 2 < bounds.left -> bounds.left + labelWidth / 2
                it + labelWidth / 2 > bounds.right -> bounds.right - labelWidth / 2
                else -> it
            }
        }

        val padding = 8
        val verticalInsetPx =
            context.a.d(getMarkerOffset(label)) - labelBounds.height() - padding

        // Example: converted offset 40, label height 20 and padding 8 give an inset of 12, so
        // markY 100 becomes 112, or 88 when flipped.
        val finalY = markY + if (flipped) -verticalInsetPx else verticalInsetPx
        // Twice the distance from pt to the nearer edge, rounded up: pt 30 in 0..300 gives 60.
        val insideWide = ceil(min(bounds.right - pt, pt - bounds.left) * 2).toInt()

        He.c_2.a(
            label,
            context,
            text,
            pt,
            finalY,
            null,
            null,
            insideWide,
            0,
            0f,
            432
        )
    }

    override fun m(context: Ie.e_2, outInsets: ve.b_2, horizontalDimensions: se.a_2) {
        val labelHeight = He.c_2.b(label, context, null, 0, 0f, false, 62)
        outInsets.b = context.d(getMarkerOffset(label)) + labelHeight
    }

    companion object {
        @JvmStatic
        fun getMarkerOffset(label: He.c_2): Float {
            // Falls back to 0 when label.f is not a De.d_2, its b is not an Ee.e_2, or e is null.
            return ((label.f as? De.d_2)?.b as? Ee.e_2)?.e ?: 0f
        }
    }
}
