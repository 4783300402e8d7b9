package com.renterio.app.features.intro

import kotlinx.coroutines.flow.FlowCollector
import app.pulse.PulseAnimator

/**
 * Collects a boolean state flow and starts or stops the logo animation.
 */
internal class BooleanStateCollector(
    private val fragment: SplashUnlockFragment,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Values that arrive while logoAnimator is null are dropped and are not replayed once it
        // exists.
        val animator: PulseAnimator = fragment.logoAnimator ?: return
        if (value) animator.start() else animator.stop()
    }
}
