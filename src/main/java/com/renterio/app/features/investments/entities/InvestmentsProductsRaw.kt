/*
 * Maps a raw investment product record, whose fields are all nullable and named in snake_case,
 * into the app's InvestmentProduct model. toInvestmentProduct replaces each missing value with a
 * fixed default: empty lists, zero numbers, false for availability and default-constructed nested
 * models, while string fields pass through toSafeString. The nested raw types for current quote,
 * fees and fund size convert themselves through their own mappers, and holding rows become Holding
 * objects by position. The companion's empty() builds an instance whose fields hold empty or zero
 * values rather than null.
 */
package com.renterio.app.features.investments.entities

import com.renterio.app.features.investments.models.CurrentQuote
import com.renterio.app.features.investments.models.Fees
import com.renterio.app.features.investments.models.Holding
import com.renterio.app.features.investments.models.InvestmentProduct
import com.renterio.app.features.investments.models.Tagline
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

/**
 * The properties are private, so other code reads this record only through toInvestmentProduct.
 * Their snake_case names differ from the model's camelCase names.
 */
data class InvestmentsProductsRaw(
    private val id: String? = null,
    private val holdings: List<List<String>>? = null,
    private val display_name: String? = null,
    private val emoji: String? = null,
    private val current_quote: CurrentQuoteRaw? = null,
    private val unavailable_reason: String? = null,
    private val underlying: String? = null,
    private val risk_level: Int? = null,
    private val fees: FeesRaw? = null,
    private val colour: String? = null,
    private val provider: String? = null,
    private val description: String? = null,
    private val yearly_returns: List<List<String>>? = null,
    private val available: Boolean? = null,
    private val account_types: List<String>? = null,
    private val kiid_url: String? = null,
    private val fund_manager: String? = null,
    private val fund_size: AmountRaw? = null,
    private val underlying_name: String? = null,
    private val lower_bound_factor: Double? = null,
    private val start_date: String? = null,
    private val flavor: String? = null,
    private val long_term_average_return: Double? = null,
) {
    /**
     * Tagline is built from the raw nullable id, not from the toSafeString result used for the id
     * field. Yearly returns pass through unchanged as nested string lists. A null risk level
     * becomes 0, and a null available flag marks the product unavailable.
     */
    fun toInvestmentProduct(): InvestmentProduct = InvestmentProduct(
        id = id.toSafeString(),
        holdings = holdings?.map{ it.toHolding() } ?: listOf(),
        displayName = display_name.toSafeString(),
        emoji = emoji.toSafeString(),
        currentQuote = current_quote?.toCurrentQuote() ?: CurrentQuote(),
        unavailableReason = unavailable_reason.toSafeString(),
        riskLevel = risk_level ?: 0,
        fees = fees?.toFees() ?: Fees(),
        colour = colour.toSafeString(),
        provider = provider.toSafeString(),
        underlying = underlying.toSafeString(),
        description = description.toSafeString(),
        yearlyReturns = yearly_returns ?: listOf(),
        available = available ?: false,
        kiidUrl = kiid_url.toSafeString(),
        fundManager = fund_manager.toSafeString(),
        fundSize = fund_size?.toAmount() ?: Amount(),
        underlyingName = underlying_name.toSafeString(),
        lowerBoundFactor = lower_bound_factor?.toDouble() ?: 0.0,
        startDate = start_date.toSafeString(),
        flavor = flavor.toSafeString(),
        longTermAverageReturn = long_term_average_return?.toDouble() ?: 0.0,
        tagline = Tagline.from(id)
    )

    // A holding row needs at least three columns; shorter rows become an empty holding
    private fun List<String>.toHolding(): Holding = if (size > 2) {
        // Columns are read by position. For the row ["a","b","c","d"] the fourth column is
        // ignored, while ["a","b"] yields Holding().
        Holding(get(0), get(1), get(2))
    } else Holding()

    companion object {
        // Gives every field a non-null empty value, account_types included, so callers get a
        // concrete instance without a parsed record.
        fun empty() = InvestmentsProductsRaw(
            id = String.empty(),
            holdings = listOf(),
            display_name = String.empty(),
            emoji = String.empty(),
            current_quote = CurrentQuoteRaw.empty(),
            unavailable_reason = String.empty(),
            risk_level = 0,
            fees = FeesRaw.empty(),
            colour = String.empty(),
            provider = String.empty(),
            underlying = String.empty(),
            description = String.empty(),
            yearly_returns = listOf(),
            available = false,
            account_types = listOf(),
            kiid_url = String.empty(),
            fund_manager = String.empty(),
            fund_size = AmountRaw.empty(),
            underlying_name = String.empty(),
            lower_bound_factor = 0.0,
            start_date = String.empty(),
            flavor = String.empty(),
            long_term_average_return = 0.0,
        )
    }
}
