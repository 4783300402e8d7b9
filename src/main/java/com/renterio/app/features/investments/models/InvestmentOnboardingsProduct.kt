/*
 * Pairs an onboarding product's id with its display name.
 */
package com.renterio.app.features.investments.models

data class InvestmentOnboardingsProduct(
    val id: String,
    val displayName: String
)
