/*
 * Resume destination whose only data is the product id, for the success path.
 */
package com.renterio.funds.onboarding.ui.resumeonboarding

internal data class OnboardingSuccess(val productId: String) : ResumeOnboardingDestination
