/*
 * Holds a loan recommendation as parsed, with every field nullable and named in snake_case, and
 * converts it into the LoanResponseRecommendation model with defaults in place of nulls. The
 * nested quote and parameter objects are converted through their own raw types. When either is
 * absent, that type's empty() instance is converted instead, so the model receives non-null nested
 * objects.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.LoanParameter
import com.renterio.app.features.switching.models.LoanRecommendedQuote
import com.renterio.app.features.switching.models.LoanResponseRecommendation
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class LoanResponseRecommendationRaw(
    private val current_quote: Int? = null,
    private val id: String? = null,
    private val potential_annual_savings: Int? = null,
    private val hidden_at: String? = null,
    private val recommended_quote: LoanRecommendedQuoteRaw? = null,
    private val switch_type: String? = null,
    private val quotes: List<LoanRecommendedQuoteRaw>? = null,
    private val system_created: Boolean? = null,
    private val expires_at: String? = null,
    private val parameters: LoanParameterRaw? = null,
    private val switch: Boolean? = null
){
    /**
     * Arguments are positional, so their order must match the LoanResponseRecommendation
     * constructor. Several are Strings, so a swap would still compile and silently misassign
     * values. Numbers default to 0, flags to false and a missing quotes list to an empty list.
     */
    fun toLoanResponseRecommendation() = LoanResponseRecommendation(
        current_quote ?: 0,
        id.toSafeString(),
        potential_annual_savings ?: 0,
        hidden_at.toSafeString(),
        (recommended_quote?.toLoanRecommendedQuote() ?: LoanRecommendedQuoteRaw.empty().toLoanRecommendedQuote()),
        switch_type.toSafeString(),
        quotes?.map { it.toLoanRecommendedQuote() } ?: listOf(),
        system_created ?: false,
        expires_at.toSafeString(),
        (parameters?.toLoanParameter() ?: LoanParameterRaw.empty().toLoanParameter()),
        switch ?: false
    )

    companion object{
        fun empty() = LoanResponseRecommendationRaw(
            0,
            String.empty(),
            0,
            String.empty(),
            LoanRecommendedQuoteRaw.empty(),
            String.empty(),
            emptyList(),
            false,
            String.empty(),
            LoanParameterRaw.empty(),
            false
        )
    }
}
