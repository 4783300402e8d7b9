/*
 * Turns the deserialized portfolio response into the domain InvestmentPortfolio.
 * toInvestmentPortfolio maps every account and investment, rebuilds the stats tree field by field
 * and translates the investment status. Most money fields go through toAmount, but the earnings
 * amount is assembled from its raw amount and currency id. Missing investments, accounts and stats
 * fall back to empty defaults, while investment_status must always be present.
 */
package com.renterio.dorvavio.common.data.remote.raw

import com.renterio.dorvavio.common.domain.models.Investment
import com.renterio.dorvavio.common.domain.models.InvestmentAccount
import com.renterio.dorvavio.common.domain.models.InvestmentPortfolio
import com.renterio.dorvavio.common.domain.models.InvestmentPortfolioEarnings
import com.renterio.dorvavio.common.domain.models.InvestmentPortfolioEarningsChange
import com.renterio.dorvavio.common.domain.models.InvestmentPortfolioStats
import com.renterio.dorvavio.common.domain.models.InvestmentQuantity
import com.renterio.dorvavio.common.domain.models.InvestmentStatIsaUsage
import com.renterio.dorvavio.common.domain.models.InvestmentStatus
import com.renterio.utilities.Amount
import money.AmountParser
import com.renterio.utilities.Currencies
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, and because investment_status has neither a default nor a nullable
 * type, a response without it fails to parse.
 */
@JsonClass(generateAdapter = true)
data class InvestmentPortfolioRaw(
    internal val investments: List<InvestmentRaw> = emptyList(),

    internal val accounts: List<AccountRaw> = emptyList(),

    internal val stats: InvestmentPortfolioStatsRaw = InvestmentPortfolioStatsRaw(),

    internal val investment_status: InvestmentStatusRaw
) {
    fun toInvestmentPortfolio(): InvestmentPortfolio {
        // Each call builds fresh domain objects. The earnings currency id is read twice, by
        // Currencies.fromId and by AmountParser.parseCurrency. Null entries in account_types are
        // dropped, so a list of isa and null yields only ISA.
        return InvestmentPortfolio(
            accounts = accounts.map { it.toAccount() },
            investments = investments.map { it.toInvestment() },
            stats = InvestmentPortfolioStats(
                earnings = InvestmentPortfolioEarnings(
                    change = InvestmentPortfolioEarningsChange(
                        percentage = stats.earnings.change.percentage
                    ),
                    amount = Amount(
                        amount = stats.earnings.amount,
                        currency = Currencies.fromId(id = stats.earnings.currency),
                        expandedCurrency = AmountParser.parseCurrency(stats.earnings.currency)
                    )
                ),
                lifetimeInvested = stats.lifetime_invested.toAmount(),
                balance = stats.balance.toAmount(),
                isaUsage = stats.isa_usage?.let {
                    // Built only when isa_usage is present, otherwise isaUsage stays null.
                    InvestmentStatIsaUsage(
                        current = it.current.toAmount(),
                        maximum = it.maximum.toAmount()
                    )
                },
                accountTypes = stats.account_types.mapNotNull { it?.toAccountType() },
                investorSince = stats.investor_since
            ),
            investmentStatus = when (investment_status) {
                // This when has no else branch, so it must name every InvestmentStatusRaw value,
                // and a new one needs a mapping here before the code compiles.
                InvestmentStatusRaw.NONE -> InvestmentStatus.NONE
                InvestmentStatusRaw.PENDING -> InvestmentStatus.PENDING
                InvestmentStatusRaw.ACTIVE -> InvestmentStatus.ACTIVE
            }
        )
    }
}

/**
 * One investment of the portfolio (moved out of toInvestmentPortfolio, which maps each one with it;
 * InvestmentPortfolioRepositoryImpl maps a single one fetched by product).
 */
fun InvestmentRaw.toInvestment(): Investment = let {
    // Optional amounts stay null when absent. A missing quantity type becomes an empty string and
    // a missing value becomes 0.0. A null or empty pending_transactions list both give
    // hasPendingTransactions false. Account type names that no constant matches become ISA.
    Investment(
        product = it.product,
        investorSince = it.investor_since,
        performance = it.performance,
        flavor = it.flavor,
        displayName = it.display_name,
        depositTotal = it.deposit_total.toAmount(),
        account = InvestmentAccount(
            id = it.account.id,
            accountType = AccountTypeRaw.fromAccountTypeName(it.account.account_type).toAccountType()
        ),
        active = it.active,
        earnings = it.earnings.toAmount(),
        investmentQuantity = InvestmentQuantity(it.quantity.type ?: "", it.quantity.value ?: 0.0),
        id = it.id,
        balance = it.balance.toAmount(),
        futureAvailableBalance = it.future_available_balance?.toAmount(),
        feedId = it.feed_id,
        taxRelief = it.total_tax_relief.toAmount(),
        monthDepositTotal = it.month_deposit_total?.toAmount(),
        hasPendingTransactions = it.pending_transactions?.isNotEmpty() ?: false,
        averageCostPerShare = it.average_cost_per_share.toAmount(),
        isHidden = it.is_hidden,
        availableWithdrawalBalance = it.available_withdrawal_balance?.toAmount(),
    )
}
