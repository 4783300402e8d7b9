package com.renterio.ui.compose.progress

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Creates a shimmering effect using a linear gradient.
 *
 * @param widthOfShadowBrush The width of the shimmering gradient.
 * @param durationMillis The duration of the shimmering animation in milliseconds.
 */
fun Modifier.shimmer(
    widthOfShadowBrush: Dp,
    durationMillis: Int,
): Modifier =
    composed {
        val widthPx = with(LocalDensity.current) { widthOfShadowBrush.toPx() }

        // The brush is remembered without keys, so later changes to the width or duration are
        // ignored while it stays in composition.
        val shimmerBrush = remember {
            ShimmerBrush(
                durationMillis = durationMillis,
                widthPx = widthPx
            )
        }
        // Runs progress from 0 to 1 repeatedly for as long as it stays composed. Reading
        // progress.value in draw triggers a redraw each frame.
        LaunchedEffect(shimmerBrush) {
            shimmerBrush.progress.animateTo(
                targetValue = 1f,
                animationSpec = shimmerBrush.animationSpec
            )
        }

        shimmerBrush
    }
