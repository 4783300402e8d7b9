/*
 * Holds an investment account payload in which every field is nullable, and converts it into an
 * InvestmentAccount model. Nested amount, account, history and quantity payloads are converted
 * through their own raw types. Missing values fall back to defaults or pass through toSafeString.
 * A fully populated empty instance is also available.
 */
package com.renterio.app.features.investments.entities

import com.renterio.app.features.investments.models.Account
import com.renterio.app.features.investments.models.History
import com.renterio.app.features.investments.models.InvestmentAccount
import com.renterio.app.features.investments.models.Quantity
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class InvestmentAccountRaw(
    private val holdings: List<List<String>>? = null,
    private val deposit_total: AmountRaw? = null,
    private val feed_id: String? = null,
    private val account: AccountRaw? = null,
    private val balance: AmountRaw? = null,
    private val pending_transactions: List<Any>? = null,
    private val active: Boolean? = null,
    private val id: String? = null,
    private val flavor: String? = null,
    private val product: String? = null,
    private val history: HistoryRaw? = null,
    private val earnings: AmountRaw? = null,
    private val quantity: QuantityRaw? = null,
    private val total_tax_relief: AmountRaw? = null,
    private val performance: Double? = null,
    private val display_name: String? = null,
    private val investor_since: String? = null
) {
    companion object {
        /**
         * Sets every field, using empty lists, empty raw sub-objects, false and 0.0, so converting
         * this instance takes none of the ?: fallbacks in toInvestmentAccount.
         */
        fun empty() = InvestmentAccountRaw(
            holdings = listOf(),
            deposit_total = AmountRaw.empty(),
            feed_id = String.empty(),
            account = AccountRaw.empty(),
            balance = AmountRaw.empty(),
            pending_transactions = listOf(),
            active = false,
            id = String.empty(),
            flavor = String.empty(),
            product = String.empty(),
            history = HistoryRaw.empty(),
            earnings = AmountRaw.empty(),
            quantity = QuantityRaw.empty(),
            total_tax_relief = AmountRaw.empty(),
            performance = 0.0,
            display_name = String.empty(),
            investor_since = String.empty()
        )
    }

    /**
     * Each nested raw value is converted only when present. When one is absent, a newly
     * constructed default Amount, Account, History or Quantity is used instead, while active falls
     * back to false and performance to 0.0.
     */
    fun toInvestmentAccount() = InvestmentAccount(
        holdings = holdings ?: listOf(),
        depositTotal = deposit_total?.toAmount() ?: Amount(),
        feedId = feed_id.toSafeString(),
        account = account?.toAccount() ?: Account(),
        balance = balance?.toAmount() ?: Amount(),
        pendingTransactions = pending_transactions ?: listOf(),
        active = active ?: false,
        id = id.toSafeString(),
        flavor = flavor.toSafeString(),
        product = product.toSafeString(),
        history = history?.toHistory() ?: History(),
        earnings = earnings?.toAmount() ?: Amount(),
        quantity = quantity?.toQuantity() ?: Quantity(),
        totalTaxRelief = total_tax_relief?.toAmount() ?: Amount(),
        performance = performance ?: 0.0,
        displayName = display_name.toSafeString(),
        investorSince = investor_since.toSafeString()
    )
}
