/*
 * Forwards view-model effects to the fragment's handler. For any index other than 0, each effect
 * must be a MoreInfoDetails, or the cast throws ClassCastException.
 */
package com.renterio.sipp.ui.onboarding

import com.renterio.sipp.ui.onboarding.models.SplashView

class SplashEffectListener(
    private val fragment: SplashFragment,
    private val index: Int,
) : (SplashView.Effect) -> Unit {

    override fun invoke(e: SplashView.Effect) = when (index) {
        0 -> fragment.handleEffect(e as SplashView.Effect)
        else -> fragment.handleEffect(e as SplashView.Effect.MoreInfoDetails)
    }
}
