package com.renterio.ui.compose.progress

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A composable that renders a segmented bar.
 *
 * @param segments The segments to display.
 * @param modifier The modifier to be applied to the layout.
 * @param spacing The space between each segment.
 * @param thickness The thickness of the bar.
 */
@Composable
fun SegmentedBar(
    segments: SegmentList,
    modifier: Modifier,
    spacing: Dp = 6.dp,
    thickness: Dp = 4.dp,
) {
    val density = LocalDensity.current
    val spacingPx = with(density) { spacing.toPx() }
    val thicknessPx = with(density) { thickness.toPx() }

    // The draw lambda is rebuilt only when the segments, thickness or spacing change.
    val onDraw: DrawScope.() -> Unit = remember(segments, thicknessPx, spacingPx) {
        {
            // n segments need n-1 gaps, and the coercion keeps an empty list from adding width.
            // E.g. width 300, 4 segments, 6px spacing gives 282, so 25% draws 70.5px.
            val available = size.width - spacingPx * (segments.items.size - 1).coerceAtLeast(0)
            var start = 0f
            segments.items.forEach { segment ->
                val width = available * (segment.percentage / 100).toFloat()
                // parseColor throws on an unrecognised string, so a bad colour fails while
                // drawing.
                drawLine(
                    color = Color(android.graphics.Color.parseColor(segment.color)),
                    start = Offset(start, size.height / 2),
                    end = Offset(start + width, size.height / 2),
                    strokeWidth = thicknessPx,
                )
                // Percentages are not normalised, so a total over 100 draws past the bar's end.
                start += width + spacingPx
            }
        }
    }

    Canvas(modifier = modifier, onDraw = onDraw)
}
