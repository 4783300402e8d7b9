/*
 * Converts a portfolio payload whose fields may all be missing into the InvestmentPortfolio model.
 * Each absent amount, history or list is replaced with an empty value first, so no nested
 * converter is ever called on null. toInvestment delegates field by field to the nested raw types'
 * converters, and empty() supplies a fully populated blank instance.
 */
package com.renterio.app.features.investments.entities

import com.renterio.app.features.investments.models.Account
import com.renterio.app.features.investments.models.Investment
import com.renterio.app.features.investments.models.InvestmentPortfolio

data class InvestmentPortfolioRaw(
    private val balance: AmountRaw? = null,
    private val investments: List<InvestmentRaw>? = null,
    private val earnings: AmountRaw? = null,
    private val accounts: List<AccountRaw>? = null,
    private val history: HistoryRaw? = null,
    private val transfer_history_overview: List<TransferHistoryOverviewRaw>? = null,
) {
    /**
     * Amounts and history fall back to their raw empty() before conversion. List fields go through
     * the two helpers below.
     */
    fun toInvestment(): InvestmentPortfolio = InvestmentPortfolio(
        history = (history ?: HistoryRaw.empty()).toHistory(),
        earnings = (earnings ?: AmountRaw.empty()).toAmount(),
        accounts = toAccountsList(),
        balance = (balance ?: AmountRaw.empty()).toAmount(),
        investments = toInvestmentList()
    )

    /**
     * A null accounts list yields an empty result instead of failing, and map keeps the entries in
     * their original order.
     */
    private fun toAccountsList(): List<Account> = (accounts ?: emptyList()).map {
        it.toAccount()
    }

    private fun toInvestmentList(): List<Investment> = (investments ?: emptyList()).map {
        it.toInvestment()
    }

    companion object {
        fun empty() = InvestmentPortfolioRaw(
            balance = AmountRaw.empty(),
            investments = emptyList(),
            earnings = AmountRaw.empty(),
            accounts = emptyList(),
            history = HistoryRaw.empty(),
            transfer_history_overview = emptyList()
        )
    }
}
