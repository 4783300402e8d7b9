/*
 * Pairs one investment product's details with the user's stats for it; both are required.
 */
package com.renterio.money_market_fund.domain.models

import com.renterio.recurring_deposits.domain.models.SolsaTiaInvestmentProduct

data class MmfUserInvestment(
    val productInfo: SolsaTiaInvestmentProduct,
    val stats: MmfUserStats
)
