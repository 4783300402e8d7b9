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
import currency.AmountParser
import com.squareup.moshi.JsonClass

/**
 * investment_status has no default, so parsing throws when it is absent. The other fields fall
 * back to empty lists and default stats.
 */
@JsonClass(generateAdapter = true)
data class InvestmentPortfolioRaw(
    internal val investments: List<InvestmentRaw> = emptyList(),

    internal val accounts: List<AccountRaw> = emptyList(),

    internal val stats: InvestmentPortfolioStatsRaw = InvestmentPortfolioStatsRaw(),

    internal val investment_status: InvestmentStatusRaw
) {
    fun toInvestmentPortfolio(): InvestmentPortfolio {
        // Null entries in stats.accountTypes are dropped rather than failing the whole portfolio.
        return InvestmentPortfolio(
            accounts = accounts.map { it.toAccount() },
            investments = investments.map {
                // Account type names that match no known type become ISA instead of failing. Null
                // quantity parts become "" and 0.0. hasPendingTransactions is false for a null or
                // empty list. The nullable balances and monthDepositTotal stay null.
                Investment(
                    product = it.product,
                    investorSince = it.investorSince,
                    performance = it.performance,
                    flavor = it.flavor,
                    displayName = it.displayName,
                    depositTotal = it.depositTotal.toAmount(),
                    account = InvestmentAccount(
                        id = it.account.id,
                        type = AccountTypeRaw.fromAccountTypeName(it.account.account_type).toAccountType()
                    ),
                    active = it.active,
                    earnings = it.earnings.toAmount(),
                    quantity = InvestmentQuantity(it.quantity.type ?: "", it.quantity.value ?: 0.0),
                    id = it.id,
                    balance = it.balance.toAmount(),
                    futureAvailableBalance = it.futureAvailableBalance?.toAmount(),
                    feedId = it.feedId,
                    totalTaxRelief = it.totalTaxRelief.toAmount(),
                    monthDepositTotal = it.monthDepositTotal?.toAmount(),
                    hasPendingTransactions = it.pendingTransactions?.isNotEmpty() ?: false,
                    averageCostPerShare = it.averageCostPerShare.toAmount(),
                    isHidden = it.isHidden,
                    availableWithdrawalBalance = it.availableWithdrawalBalance?.toAmount(),
                )
            },
            stats = InvestmentPortfolioStats(
                earnings = InvestmentPortfolioEarnings(
                    change = InvestmentPortfolioEarningsChange(
                        value = stats.earnings.change.value
                    ),
                    earningsAmount = Amount(
                        value = stats.earnings.amount,
                        currency = AmountParser.parseCurrency(stats.earnings.currency)
                    )
                ),
                lifetimeInvested = stats.lifetimeInvested.toAmount(),
                balance = stats.balance.toAmount(),
                isaUsage = stats.isaUsage?.let {
                    // isaUsage stays null when absent. current maps to used and maximum to
                    // allowance.
                    InvestmentStatIsaUsage(
                        used = it.current.toAmount(),
                        allowance = it.maximum.toAmount()
                    )
                },
                accountTypes = stats.accountTypes.mapNotNull { it?.toAccountType() },
                investorSince = stats.investorSince
            ),
            investmentStatus = when (investment_status) {
                // Exhaustive, so a new InvestmentStatusRaw value must be mapped here before this
                // compiles.
                InvestmentStatusRaw.NONE -> InvestmentStatus.NONE
                InvestmentStatusRaw.PENDING -> InvestmentStatus.PENDING
                InvestmentStatusRaw.ACTIVE -> InvestmentStatus.ACTIVE
            }
        )
    }
}
