package com.solnoza.payments.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.solnoza.payments.ui.theme.PaymentsColors

/**
 * Animated shimmer placeholder displayed during loading states.
 *
 * Cycles through [colors] using an animated linear gradient with a diagonal
 * translation.
 *
 * @param modifier Modifier applied to the outer [BoxWithConstraints] and the inner [Surface].
 * @param colors Gradient colours cycled during the shimmer animation. Defaults to
 *   [PaymentsColors.Shimmer] at alpha 0.9, 0.7 and 0.9.
 * @param shape Clip shape for the inner [Surface].
 */
@Composable
fun Shimmer(
    modifier: Modifier = Modifier,
    colors: List<Color> =
        listOf(
            PaymentsColors.Shimmer.copy(alpha = 0.9f),
            PaymentsColors.Shimmer.copy(alpha = 0.7f),
            PaymentsColors.Shimmer.copy(alpha = 0.9f),
        ),
    shape: Shape = MaterialTheme.shapes.small
) {
    // maxWidth and maxHeight are unbounded when the parent does not constrain this box, so callers
    // should give it a finite size.
    BoxWithConstraints(modifier = modifier) {
        val widthPx = constraints.maxWidth.toFloat()
        val heightPx = constraints.maxHeight.toFloat()
        // The longer side sets both the gradient length and the sweep distance. For example, 300
        // by 100 gives maxEdge 300 and a sweep from -300 to 900.
        val maxEdge = maxOf(widthPx, heightPx)
        val transition = rememberInfiniteTransition()
        // This runs linearly from -maxEdge to 2 * maxEdge + width over 1000 ms, after a 300 ms
        // pause on each repeat. It restarts from the start value, so the band always moves in one
        // direction.
        val translate by
        transition.animateFloat(
            initialValue = -maxEdge,
            targetValue = 2 * maxEdge + widthPx,
            animationSpec =
            infiniteRepeatable(
                animation =
                tween(
                    durationMillis = 1000,
                    delayMillis = 300,
                    easing = LinearEasing,
                ),
            ),
        )
        // Start and end share the same offset on both axes, so the band runs at 45 degrees and
        // moves diagonally.
        val brush =
            Brush.linearGradient(
                colors,
                start = Offset(translate, translate),
                end = Offset(x = translate + maxEdge, y = translate + maxEdge),
            )
        Surface(
            modifier = modifier,
            shape = shape,
        ) {
            Spacer(modifier = Modifier
                    .fillMaxSize()
                    .background(brush = brush))
        }
    }
}
