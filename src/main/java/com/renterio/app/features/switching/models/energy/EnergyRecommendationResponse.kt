/*
 * Pairs one recommendation with its supplier quote list in a single Serializable value.
 */
package com.renterio.app.features.switching.models.energy

import java.io.Serializable

data class EnergyRecommendationResponse(
    val energyRecommendation: EnergyRecommendation,
    val recommendedSupplierQuoteList: List<RecommendedSupplierQuote>
): Serializable
