/*
 * Groups an onboarding's id, status, flavor and product into one immutable value.
 */
package com.renterio.app.features.investments.models

data class InvestmentsOnboarding(
    val status: InvestmentsOnboardingStatus,
    val flavor: String,
    val id: String,
    val product: InvestmentOnboardingsProduct
)
