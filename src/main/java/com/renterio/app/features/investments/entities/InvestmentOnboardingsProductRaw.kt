/*
 * Converts an onboarding product payload into its model, replacing a missing id or display name
 * with an empty string.
 */
package com.renterio.app.features.investments.entities

import com.renterio.app.features.investments.models.InvestmentOnboardingsProduct

data class InvestmentOnboardingsProductRaw(
    private val id: String? = null,
    private val displayName: String? = null
) {
    fun toInvestmentOnboardingsProduct() = InvestmentOnboardingsProduct(id ?: "", displayName ?: "")
}
