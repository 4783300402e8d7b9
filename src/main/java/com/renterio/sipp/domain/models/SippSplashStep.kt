/*
 * Defines an onboarding step that carries no data, as a single object.
 */
package com.renterio.sipp.domain.models

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

object SippSplashStep : OnBoardingStep {
    /**
     * Under Java deserialization, returns the singleton in place of the new copy.
     */
    private fun readResolve(): Any = SippSplashStep
}
