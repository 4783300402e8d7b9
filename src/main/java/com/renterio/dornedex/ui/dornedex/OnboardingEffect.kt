/*
 * Lists the one-off events the onboarding screen emits: an error with an optional message, or one
 * of four navigation targets.
 */
package com.renterio.dornedex.ui.dornedex

sealed class OnboardingEffect {
    data class ErrorEffect(val message: String?) : OnboardingEffect()

    sealed class NavigationEffect : OnboardingEffect() {
        object OpenInvestments : NavigationEffect()
        object Finish : NavigationEffect()
        object OpenBrainSetup : NavigationEffect()
        object Skip : NavigationEffect()
    }
}
