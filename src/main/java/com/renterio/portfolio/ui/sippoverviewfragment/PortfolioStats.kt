/*
 * Bundles the headline figures for a portfolio overview, and every field has a default, so
 * PortfolioStats() gives zero amounts, no investor date and a string-resource account type.
 */
package com.renterio.portfolio.ui.sippoverviewfragment

import com.renterio.portfolio.R
import com.renterio.utilities.Amount

data class PortfolioStats(
    val currentValue: Amount = Amount.defaultAmount(),
    val lifetimeInvested: Amount = Amount.defaultAmount(),
    val taxRelief: Amount = Amount.defaultAmount(),
    val earnings: Amount = Amount.defaultAmount(),
    val investorSinceDate: String? = null,
    val accountType: Int = R.string.sippPortfolio_accountTypeSubtitle,
    val performancePercent: Double = 0.0,
) {
    companion object
}
