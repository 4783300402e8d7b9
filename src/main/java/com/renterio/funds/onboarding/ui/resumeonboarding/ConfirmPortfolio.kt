/*
 * Resume destination that carries only the product id for portfolio confirmation.
 */
package com.renterio.funds.onboarding.ui.resumeonboarding

internal data class ConfirmPortfolio(val productId: String) : ResumeOnboardingDestination
