package com.renterio.getstarted.ui.getstartedsplash

import progress.ProgressStateHolder

/**
 * Shared supplier for the splash screen's value lambdas: kind 0 reads the progress
 * state as a Float, any other kind returns the number of content items.
 */
class SplashValueSupplier(
    val source: Any,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Every non-zero kind takes the item-count branch, so the source must be a ContentHolder.
        return when (kind) {
            // Any Number subtype becomes Float; a source or value of another type throws
            // ClassCastException.
            0 -> ((source as ProgressStateHolder).value as Number).toFloat()
            else -> (source as SplashState.ContentHolder).items.size
        }
    }
}
