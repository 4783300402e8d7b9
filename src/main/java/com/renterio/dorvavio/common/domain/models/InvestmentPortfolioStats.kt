/*
 * Holds a portfolio summary of earnings, invested and current amounts, optional ISA usage and
 * start text, and account types.
 */
package com.renterio.dorvavio.common.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestmentPortfolioStats(
    val earnings: InvestmentPortfolioEarnings,
    val lifetimeInvested: Amount,
    val balance: Amount,
    val isaUsage: InvestmentStatIsaUsage?,
    val investorSince: String?,
    val accountTypes: List<Account.AccountType>,
)
