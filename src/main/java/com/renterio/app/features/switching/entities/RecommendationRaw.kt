/*
 * Converts a recommendation payload, where every field may be null, into domain models. The result
 * is either a general Recommendation or an EnergyRecommendationResponse, which pairs an
 * EnergyRecommendation with a list of per-supplier quotes. No conversion fails on missing data;
 * each substitutes a fallback instead, such as ELECTRICITY, STANDARD, 0, or an empty amount or
 * list. When a nested ParametersRaw or QuoteRaw is null, a default-constructed one is converted in
 * its place.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.MeterType
import com.renterio.app.features.switching.models.Recommendation
import com.renterio.app.features.switching.models.SupplyType
import com.renterio.app.features.switching.models.energy.EnergyRecommendation
import com.renterio.app.features.switching.models.energy.EnergyRecommendationResponse
import com.renterio.app.features.switching.models.energy.RecommendedSupplierQuote
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class RecommendationRaw(
    private val id: String? = null,
    private val remote_id: String? = null,
    private val switch_type: String? = null,
    private val parameters: ParametersRaw? = null,
    private val quotes: List<QuoteRaw>? = null,
    private val current_quote: QuoteRaw? = null,
    private val recommended_quote: QuoteRaw? = null,
    private val potential_annual_savings: AmountRaw? = null
) {
    /**
     * quoteList is always empty here, because the raw quotes are only mapped on the energy path
     * through toRecommendedSupplierQuoteList.
     */
    fun toRecommendation(): Recommendation {
        return Recommendation(
            id = id.toSafeString(),
            switchType = switch_type.toSafeString(),
            supplyType = parameters?.toSupplyType() ?: SupplyType.ELECTRICITY,
            meterType = parameters?.toMeterType() ?: MeterType.STANDARD,
            potentialAnnualSavings = potential_annual_savings?.toAmount() ?: Amount(),
            quoteList = listOf()
        )
    }

    fun toEnergyRecommendationResponse(): EnergyRecommendationResponse {
        return EnergyRecommendationResponse(
            energyRecommendation = toEnergyRecommendation(),
            recommendedSupplierQuoteList = toRecommendedSupplierQuoteList()
        )
    }

    /**
     * The saving, cost, payment, rating and feature fields are read straight from
     * recommended_quote, and each falls back on its own. For example, with no recommended_quote
     * the rating becomes 0.0, the reviews 0 and the features an empty list, while
     * recommendedEnergyQuote still comes from a default QuoteRaw.
     */
    fun toEnergyRecommendation(): EnergyRecommendation {
        return EnergyRecommendation(
            quoteId = id.toSafeString(),
            regionId = parameters?.toRegionId() ?: 0,
            energyQuoteParameters = (parameters ?: ParametersRaw()).toEnergyQuoteParameters(),
            currentEnergyQuote = (current_quote ?: QuoteRaw()).toCurrentEnergyQuote(),
            recommendedEnergyQuote = (recommended_quote ?: QuoteRaw()).toRecommendedEnergyQuote(),
            annualSaving = recommended_quote?.estimated_saving?.toAmount() ?: Amount.empty(),
            costDescription = recommended_quote?.cost_description ?: String.empty(),
            paymentCost = recommended_quote?.payment_cost_amount?.toAmount() ?: Amount.empty(),
            customerSatisfactionRating = recommended_quote?.rating_stars ?: 0.0,
            numberOfReviews = recommended_quote?.rating_reviews ?: 0,
            tariffFeaturesList = recommended_quote?.features ?: listOf(),
            remoteId = remote_id.toSafeString()
        )
    }

    /**
     * Each quote receives this recommendation's id, so every supplier quote is tied to the same
     * parent. A null quotes list yields an empty list rather than null.
     */
    private fun toRecommendedSupplierQuoteList(): List<RecommendedSupplierQuote> {
        return quotes?.map { quote ->
            quote.toRecommendedSupplierQuote(id.toSafeString())
        } ?: emptyList()
    }

    companion object {
        /**
         * potential_annual_savings stays null, so toRecommendation on this instance still falls
         * back to Amount().
         */
        fun empty(): RecommendationRaw {
            return RecommendationRaw(
                id = String.empty(),
                remote_id = String.empty(),
                switch_type = String.empty(),
                parameters = ParametersRaw.empty(),
                quotes = listOf(),
                current_quote = QuoteRaw.empty(),
                recommended_quote = QuoteRaw.empty(),
                potential_annual_savings = null
            )
        }
    }
}
