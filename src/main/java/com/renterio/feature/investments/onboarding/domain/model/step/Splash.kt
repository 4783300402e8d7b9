/*
 * Stateless onboarding step.
 */
package com.renterio.feature.investments.onboarding.domain.model.step

object Splash : OnBoardingStep {
    /**
     * Deserialization returns this object, so Splash stays a single instance.
     */
    private fun readResolve(): Any = Splash
}
