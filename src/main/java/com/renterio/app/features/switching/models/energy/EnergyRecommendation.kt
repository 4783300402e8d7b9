/*
 * Holds one energy quote recommendation: current and recommended quotes, saving and payment
 * amounts, review figures and tariff features.
 */
package com.renterio.app.features.switching.models.energy

import com.renterio.utilities.Amount
import java.io.Serializable

/**
 * Being Serializable, serializing it also serializes every nested property, so each nested type
 * must be serializable too.
 */
data class EnergyRecommendation(
    val quoteId: String,
    val regionId: Int,
    val energyQuoteParameters: EnergyQuoteParameters,
    val currentEnergyQuote: CurrentEnergyQuote,
    val recommendedEnergyQuote: RecommendedEnergyQuote,
    val annualSaving: Amount,
    val costDescription: String,
    val paymentCost: Amount,
    val customerSatisfactionRating: Double,
    val numberOfReviews: Int,
    val tariffFeaturesList: List<String>,
    val remoteId: String,
) : Serializable
