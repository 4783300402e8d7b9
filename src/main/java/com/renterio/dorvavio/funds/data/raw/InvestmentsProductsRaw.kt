/*
 * Holds one investment product as decoded from JSON by Moshi, with nearly every field nullable,
 * and converts it into the domain InvestmentProduct through toInvestmentProduct. The conversion
 * replaces missing strings with empty text, missing numbers with zero, missing flags with false
 * and missing nested quote, fees and variable rate objects with their default-constructed domain
 * objects. Yield data and the three-year return, ongoing charges, currency, dividend yield and
 * beta figures pass through and may stay null. Only account_types is required, and the conversion
 * reads just its first entry.
 */
package com.renterio.dorvavio.funds.data.raw

import com.renterio.config.entities.FeatureRaw
import com.renterio.config.models.Feature
import com.renterio.dorvavio.common.data.remote.raw.AccountTypeRaw
import com.renterio.dorvavio.funds.domain.models.CurrentQuote
import com.renterio.dorvavio.funds.domain.models.Fees
import com.renterio.dorvavio.funds.domain.models.Holding
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import com.renterio.dorvavio.funds.domain.models.VariableAnnualRate
import com.renterio.dorvavio.funds.domain.models.YieldData
import com.renterio.utilities.Amount
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter and matches JSON keys to these snake_case property names as written.
 * Because account_types is neither nullable nor defaulted, JSON without that key fails to decode
 * instead of producing an object.
 */
@JsonClass(generateAdapter = true)
data class InvestmentsProductsRaw(
    val id: String? = null,
    val holdings: List<List<String>>? = null,
    val display_name: String? = null,
    val current_quote: CurrentQuoteRaw? = null,
    val unavailable_reason: String? = null,
    val underlying: String? = null,
    val risk_level: Int? = null,
    val fees: FeesRaw? = null,
    val colour: String? = null,
    val provider: String? = null,
    val description: String? = null,
    val yearly_returns: List<List<String>>? = null,
    val available: Boolean? = null,
    val account_types: List<AccountTypeRaw>,
    val kiid_url: String? = null,
    val fund_manager: String? = null,
    val fund_size: AmountRaw? = null,
    val underlying_name: String? = null,
    val lower_bound_factor: Double? = null,
    val start_date: String? = null,
    val flavor: String? = null,
    val long_term_average_return: Double? = null,
    val feature_flag_required: String? = null,
    val image_url: String? = null,
    val short_description: String? = null,
    val fund_size_readable: String? = null,
    val emoji: String? = null,
    val variable_annual_rate: VariableAnnualRateRaw? = null,
    val yield_data: YieldDataRaw? = null,
    val average_annual_return_3y: Double? = null,
    val ongoing_charges: Double? = null,
    val share_currency: String? = null,
    val base_currency: String? = null,
    val dividend_yield: Double? = null,
    val beta: Double? = null
) {
    /**
     * Builds the domain model field by field. Holdings with more than three parts keep only the
     * first three, so ["A","B","C","D"] gives Holding("A","B","C"). account_types.first() throws
     * NoSuchElementException when the list is empty. A feature flag string that maps to
     * Feature.UNKNOWN becomes null rather than UNKNOWN. Unlike holdings, yearly_returns is copied
     * through unparsed.
     */
    fun toInvestmentProduct(): InvestmentProduct = InvestmentProduct(
        id = id.orEmpty(),
        holdings = holdings?.map {
            // A holding entry needs at least three parts; shorter entries fall back to defaults
            if (it.count() > 2) Holding(it[0], it[1], it[2]) else Holding()
        }.orEmpty(),
        displayName = display_name.orEmpty(),
        currentQuote = if (current_quote != null) CurrentQuote(
            price = current_quote.price?.toAmount() ?: Amount(),
            timestamp = current_quote.timestamp.orEmpty()
        ) else CurrentQuote(),
        unavailableReason = unavailable_reason.orEmpty(),
        riskLevel = risk_level ?: 0,
        fees = if (fees != null) Fees(
                fundManager = fees.fund_manager ?: 0.0,
                plum = fees.plum ?: 0.0,
                provider = fees.provider ?: 0.0,
                total = fees.total ?: 0.0
            ) else Fees(),
        colour = colour.orEmpty(),
        provider = provider.orEmpty(),
        underlying = underlying.orEmpty(),
        description = description.orEmpty(),
        yearlyReturns = yearly_returns.orEmpty(),
        available = available ?: false,
        kiidUrl = kiid_url.orEmpty(),
        fundManager = fund_manager.orEmpty(),
        fundSize = fund_size?.toAmount() ?: Amount(),
        underlyingName = underlying_name.orEmpty(),
        lowerBoundFactor = lower_bound_factor ?: 0.0,
        startDate = start_date.orEmpty(),
        flavor = flavor.orEmpty(),
        longTermAverageReturn = long_term_average_return ?: 0.0,
        accountType = account_types.first().toAccountType(),
        featureFlagRequired = FeatureRaw.fromString(feature_flag_required).toFeature().takeIf { it != Feature.UNKNOWN },
        logoUrl = image_url.orEmpty(),
        shortDescription = short_description.orEmpty(),
        fundSizeReadable = fund_size_readable.orEmpty(),
        emoji = emoji.orEmpty(),
        variableAnnualRate = if (variable_annual_rate != null) VariableAnnualRate(variable_annual_rate.next_update, variable_annual_rate.latest_value_after_fees, variable_annual_rate.last_update) else VariableAnnualRate(),
        yieldData = when (yield_data) {
            // Absent yield data stays null instead of becoming a default YieldData, unlike the
            // quote, fees and variable rate above.
            null -> null
            else -> YieldData(value = yield_data.value, timestamp = yield_data.timestamp)
        },
        averageAnnualReturnThreeYears = average_annual_return_3y,
        ongoingCharges = ongoing_charges,
        shareCurrency = share_currency,
        baseCurrency = base_currency,
        dividendYield = dividend_yield,
        beta = beta
    )

    /**
     * The empty companion object gives the type a Companion that extension functions can be
     * declared on.
     */
    companion object
}
