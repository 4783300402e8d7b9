/*
 * Draws a progress gauge in Compose: a 300-degree arc track, a filled arc proportional to a value
 * over a maximum, and an "n/max" label centred inside. Gauge holds the input value, waits half a
 * second, then animates a float from zero toward it. Each animation frame goes to GaugeArc as
 * progress, with maxValue as the full scale. GaugeArc records its canvas pixel size through
 * onSizeChanged and derives the arc bounds from it while drawing. It builds the label with dpToSp
 * so the text size ignores the user's font scale, and an info icon beside the title and arc
 * forwards taps to the caller.
 */
package com.renterio.ui.compose.gauge

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlin.math.ceil
import resources.R
import theme.dataVisualisationOnInfoColor
import theme.dataVisualisationTertiaryContainerColor
import theme.iconTint

@Composable
fun GaugeArc(
    progress: Float,
    value: Int,
    modifier: Modifier = Modifier
) {
    // Angles run clockwise from the 3 o'clock direction, so starting at 120 and sweeping 300 ends
    // at 420 (that is, 60) and leaves a 60-degree gap centred at the bottom.
    val trackAngle = 300f
    val startAngle = 120f
    // Degrees per unit of progress, so progress equal to value fills the whole track; for example,
    // value 10 gives 30 degrees per unit and progress 4 sweeps 120 degrees.
    val scale = trackAngle / value.toFloat()

    val trackColor = MaterialTheme.colorScheme.dataVisualisationOnInfoColor
    val indicatorColor = MaterialTheme.colorScheme.dataVisualisationTertiaryContainerColor

    // Measured size of the canvas, used to lay out the arcs
    var bgWidth by remember { mutableFloatStateOf(0f) }
    // These are remembered state. onSizeChanged writes them during layout and the draw
    // lambda reads them, so a change only redraws.
    var bgHeight by remember { mutableFloatStateOf(0f) }

    Box {
        val textMeasurer = rememberTextMeasurer()

        val progressString = buildAnnotatedString {
            // Font sizes go through dpToSp so the label keeps a fixed size inside the fixed 64dp
            // canvas whatever the font scale; the baseline shift is divided by the same scale.
            withStyle(
                style = MaterialTheme.typography.headlineSmall.toSpanStyle().copy(
                    fontSize = dpToSp(MaterialTheme.typography.headlineSmall.fontSize.value),
                    baselineShift = BaselineShift(-0.25f / LocalDensity.current.fontScale)
                )
            ) {
                // Rounds the animated progress up, so while the arc is at 3.2 the label already
                // shows 4.
                append(ceil(progress).toInt().toString())
            }
            withStyle(
                style = MaterialTheme.typography.bodySmall.toSpanStyle().copy(
                    fontSize = dpToSp(MaterialTheme.typography.bodySmall.fontSize.value),
                    letterSpacing = dpToSp(4f)
                )
            ) {
                // The 4-unit letter spacing, also unscaled, spaces the slash from the numbers
                // around it.
                append("/")
            }
            withStyle(
                style = MaterialTheme.typography.bodySmall.toSpanStyle().copy(
                    fontSize = dpToSp(MaterialTheme.typography.bodySmall.fontSize.value)
                )
            ) {
                append(value.toString())
            }
        }
        // Only used to center the text; measured again whenever the text changes
        val textLayoutResult = remember(progressString) {
            // Keyed on the text, so each string is centred using its own size.
            textMeasurer.measure(progressString)
        }

        // Fixed at 64dp square; onSizeChanged reports that size in pixels, and the arc bounds
        // below depend on it.
        Canvas(
            modifier = modifier
                .size(64.dp, 64.dp)
                .onSizeChanged {
                    bgWidth = it.width.toFloat()
                    bgHeight = it.height.toFloat()
                }
                .aspectRatio(1f)
        ) {
            val canvas = drawContext.canvas

            // Offsets and stroke are raw pixels, not dp, so on denser screens they take a smaller
            // share of the 64dp canvas.
            val xAxisOffset = 25f

            val yAxisOffset = 25f

            val stroke = 25f

            val mX = center.x
            val mY = center.y

            // The arc box is half the canvas, centred, grown by 25px on each side. With a 168px
            // canvas, topLeft is 84 - 42 - 25 = 17 and size is 84 + 50 = 134, ending at 151 and
            // centred on 84; the 25px stroke straddles the path and reaches 4.5 to 163.5, inside
            // the canvas.
            drawArc(
                color = trackColor,
                startAngle = startAngle,
                sweepAngle = trackAngle,
                useCenter = false,
                topLeft = Offset(
                    mX - bgWidth / 4 - xAxisOffset, mY - bgHeight / 4 - yAxisOffset
                ),
                size = Size(
                    bgWidth / 2 + 2 * xAxisOffset, bgHeight / 2 + 2 * yAxisOffset
                ),
                style = Stroke(width = stroke, miter = 0f, cap = StrokeCap.Butt)
            )

            // Same bounds and start as the track and drawn after it, so it covers the track from
            // the start angle; butt caps keep both ends at their exact angles.
            drawArc(
                color = indicatorColor,
                startAngle = startAngle,
                sweepAngle = progress * scale,
                useCenter = false,
                topLeft = Offset(
                    mX - bgWidth / 4 - xAxisOffset, mY - bgHeight / 4 - yAxisOffset
                ),
                size = Size(
                    bgWidth / 2 + 2 * xAxisOffset, bgHeight / 2 + 2 * yAxisOffset
                ),
                style = Stroke(width = stroke, miter = 0f, cap = StrokeCap.Butt)
            )
            // Centres the label on the canvas centre using its measured pixel size.
            drawText(
                textMeasurer = textMeasurer,
                text = progressString,
                topLeft = Offset(
                    mX - textLayoutResult.size.width / 2, mY - textLayoutResult.size.height / 2
                )
            )

        }
    }

}

@Composable
fun Gauge(
    title: String,
    value: Int,
    maxValue: Int,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Target of the animation; it starts at 0, so the arc stays empty until the effect below sets
    // the real value.
    var delayedValue by remember { mutableFloatStateOf(0f) }

    val animatedValue by animateFloatAsState(
        targetValue = delayedValue,
        animationSpec = keyframes {
            durationMillis = 1000
            0f at 0 with FastOutSlowInEasing
        },
        label = ""
    )

    // Bottom alignment puts the info icon level with the bottom of the title-and-arc column.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )

            // maxValue is the arc's full scale, so the label reads as the animated value over the
            // maximum.
            GaugeArc(progress = animatedValue, value = maxValue, modifier = Modifier)
        }

        Icon(
            painterResource(R.drawable.ic_info),
            contentDescription = "",
            modifier = Modifier
                .size(16.dp)
                .clickable(onClick = onInfoClick),
            tint = MaterialTheme.colorScheme.iconTint,
        )
    }

    // Keyed on value, so a new value cancels a pending delay and starts it again; the 500ms wait
    // holds back the start of the sweep.
    LaunchedEffect(Unit, value) {
        delay(500L)
        delayedValue = value.toFloat()
    }
}

// Converts a value to sp without applying the user's font scale
@Composable
fun dpToSp(dp: Float): TextUnit {
    // With 14 and a font scale of 1.5 this gives about 9.33sp, which the font scale brings back to
    // the size of 14dp.
    val density = LocalDensity.current
    return (dp / density.fontScale).sp
}
