/*
 * Staggers animations over a list of float animatables: each is launched in the given scope to
 * animate toward 1, with a one-second pause before the next starts.
 */
package com.renterio.ui.compose.progress

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun animateOrbitingDots(
    scope: CoroutineScope,
    circlesProgresses: List<Animatable<Float, AnimationVector1D>>,
    animation: AnimationSpec<Float>,
) {
    circlesProgresses.forEach { animatable ->
        scope.launch {
            animatable.animateTo(1f, animation)
        }
        // Only the launch is followed by this pause, so animations overlap; with three items they
        // start at 0, 1 and 2 seconds, and the call returns after about 3.
        delay(1000L)
    }
}
