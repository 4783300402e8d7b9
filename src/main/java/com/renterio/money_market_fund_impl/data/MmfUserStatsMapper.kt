package com.renterio.money_market_fund_impl.data

import com.renterio.dorvavio.common.domain.models.InvestmentPortfolio
import com.renterio.dorvavio.common.domain.models.InvestmentStatus
import com.renterio.money_market_fund.domain.models.MmfUserStats
import com.renterio.utilities.Amount

/**
 * The MMF user's figures from the MMF-only portfolio (as the app's mapper lambda does it,
 * investments/stocks/dividenddetails/data/DividendDetailsFactory.kt case 9): the balance shown is
 * the first investment's available withdrawal balance, and every status other than NONE counts as
 * invested.
 */
internal fun InvestmentPortfolio.toMmfUserStats(): MmfUserStats {
    val investment = investments.firstOrNull()
    return MmfUserStats(
        lifetimeInvested = stats.lifetimeInvested,
        balance = investment?.availableWithdrawalBalance ?: Amount(),
        futureAvailableBalance = investment?.futureAvailableBalance,
        monthTotalDeposit = investment?.monthDepositTotal,
        hasInvested = investmentStatus != InvestmentStatus.NONE,
        earningsAmount = stats.earnings.amount,
        earningsPercentage = stats.earnings.change.percentage,
    )
}
