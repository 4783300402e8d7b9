/*
 * Draws a circular progress indicator with optional centred labels. ProgressWithLabels layers a
 * full track circle, a progress arc and a text column in a centred Box. ProgressBar draws the arc
 * on a Canvas, starting at the top and sweeping clockwise in proportion to progress, with a
 * round-capped stroke. The track is drawn behind the arc through the same modifier chain and with
 * the same stroke width and inset, so the arc lies exactly over it.
 */
package com.renterio.ui.compose.progress

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.progressSemantics
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import colors.progressTrackColor
import colors.secondaryConstantColor
import theme.secondaryTextColor
import common.R

@Composable
fun ProgressWithLabels(
    progress: Float,
    size: Dp,
    width: Dp,
    modifier: Modifier = Modifier,
    text: String? = null,
    description: String? = null,
    color: Color = MaterialTheme.colorScheme.secondaryConstantColor,
) {
    val context = LocalContext.current

    Box(
        contentAlignment = Alignment.Center
    ) {
        val trackColor = MaterialTheme.colorScheme.progressTrackColor
        ProgressBar(
            progress = progress,
            modifier = modifier
                .drawBehind {
                    // Full-circle track drawn behind the progress arc
                    drawCircle(
                        color = trackColor,
                        radius = this.size.width / 2 - width.toPx() / 2,
                        style = Stroke(width = width.toPx())
                    )
                }
                .wrapContentSize()
                .size(size),
            color = color,
            width = width
        )
        // Horizontal padding equal to the stroke width keeps the labels clear of the ring at its
        // sides.
        Column (
            modifier = Modifier
                .padding(
                    start = width,
                    end = width
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each label is emitted only when non-null, so with neither given only the ring is
            // drawn.
            text?.let {
                Text(
                    it,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall
                )
            }
            description?.let {
                Text(
                    it,
                    color = MaterialTheme.colorScheme.secondaryTextColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}

@Composable
fun ProgressBar(
    progress: Float,
    modifier: Modifier,
    color: Color,
    width: Dp
) {
    // Because the caller's modifier comes first in the chain, any size it already sets takes
    // precedence over this resource diameter.
    val diameter = dimensionResource(R.dimen.dim_40)
    val stroke = androidx.compose.ui.graphics.drawscope.Stroke(
        width = with(LocalDensity.current) { width.toPx() },
        cap = StrokeCap.Round
    )

    // progressSemantics reports the value to accessibility services, and focusable lets it receive
    // focus.
    Canvas(
        modifier = modifier
            .progressSemantics(progress)
            .size(diameter)
            .focusable()
    ) {
        // A full turn scaled by progress: 0.25 gives 90 degrees, from the top (270) to the
        // right-hand side.
        val sweepAngle = 360f * progress
        // The stroke is centred on the arc's path, so the arc's box is inset by half the stroke
        // width on every side to keep the round caps inside the canvas.
        val diameterOffset = stroke.width / 2
        val arcDimen = size.width - 2 * diameterOffset
        drawArc(
            color = color,
            startAngle = 270f,
            sweepAngle = sweepAngle,
            useCenter = false,
            topLeft = androidx.compose.ui.geometry.Offset(
                x = diameterOffset,
                y = diameterOffset
            ),
            size = androidx.compose.ui.geometry.Size(
                width = arcDimen,
                height = arcDimen
            ),
            style = stroke
        )
    }
}
