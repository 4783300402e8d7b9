/*
 * Wraps a single onboarding state string in a value type.
 */
package com.renterio.app.features.investments.models

data class InvestmentOnboardingState(
   val investmentOnboardingState: String
)
