/*
 * Maps one raw investment entry, in which every field is optional, onto the Investment model.
 * Strings pass through toSafeString, and scalars default to false or 0.0. Nested objects are
 * converted only when present; otherwise the model type's own no-argument constructor fills the
 * gap.
 */
package com.renterio.app.features.investments.entities

import com.renterio.app.features.investments.models.History
import com.renterio.app.features.investments.models.Investment
import com.renterio.app.features.investments.models.InvestmentAccount
import com.renterio.app.features.investments.models.Quantity
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

/**
 * Every property defaults to null, so an instance can be built with any subset of fields supplied.
 */
data class InvestmentRaw(
    private val history: HistoryRaw? = null,
    private val total_tax_relief: AmountRaw? = null,
    private val display_name: String? = null,
    private val deposit_total: AmountRaw? = null,
    private val active: Boolean? = null,
    private val account: InvestmentAccountRaw? = null,
    private val balance: AmountRaw? = null,
    private val product: String? = null,
    private val investor_since: String? = null,
    private val performance: Double? = null,
    private val flavor: String? = null,
    private val earnings: AmountRaw? = null,
    private val quantity: QuantityRaw? = null,
    private val id: String? = null,
    private val feed_id: String? = null,
    private val currency: String? = null
) {
    /**
     * Unlike the portfolio mapper, nested values here use ?. and fall back to model constructors
     * such as Amount(), Quantity(), History() and InvestmentAccount(), not to raw empty() objects.
     * For example, a null performance maps to 0.0 and a null active maps to false.
     */
    fun toInvestment(): Investment = Investment(
        product = product.toSafeString(),
        investorSince = investor_since.toSafeString(),
        performance = performance ?: 0.0,
        flavor = flavor.toSafeString(),
        account = account?.toInvestmentAccount() ?: InvestmentAccount(),
        displayName = display_name.toSafeString(),
        active = active ?: false,
        earnings = earnings?.toAmount() ?: Amount(),
        quantity = quantity?.toQuantity() ?: Quantity(),
        id = id.toSafeString(),
        balance = balance?.toAmount() ?: Amount(),
        feedId = feed_id.toSafeString(),
        history = history?.toHistory() ?: History()
    )

    companion object {
        // Blank instance where strings use String.empty(), nested raw values use their own
        // empty(), active is false and performance is 0.0.
        fun empty() = InvestmentRaw(
            history = HistoryRaw.empty(),
            total_tax_relief = AmountRaw.empty(),
            display_name = String.empty(),
            deposit_total = AmountRaw.empty(),
            active = false,
            account = InvestmentAccountRaw.empty(),
            balance = AmountRaw.empty(),
            product = String.empty(),
            investor_since = String.empty(),
            performance = 0.0,
            flavor = String.empty(),
            earnings = AmountRaw.empty(),
            quantity = QuantityRaw.empty(),
            id = String.empty(),
            feed_id = String.empty(),
            currency = String.empty()
        )
    }
}
