/*
 * Animates the given shimmer's progress to 1, using that shimmer's own animation spec.
 */
package com.renterio.ui.compose.progress

internal suspend fun runShimmerEffect(effect: ShimmerBrush) {
    effect.progress.animateTo(1f, effect.animationSpec)
}
