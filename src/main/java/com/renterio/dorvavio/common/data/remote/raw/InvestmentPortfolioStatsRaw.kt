/*
 * Carries portfolio-wide investment stats decoded from JSON, with property names matching the
 * snake_case keys directly.
 */
package com.renterio.dorvavio.common.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

/**
 * Missing keys take the defaults below, and only isa_usage and investor_since accept an explicit
 * JSON null.
 */
@JsonClass(generateAdapter = true)
data class InvestmentPortfolioStatsRaw(
  val earnings: InvestmentStatEarningsRaw = InvestmentStatEarningsRaw(),
  val lifetime_invested: AmountRaw = AmountRaw.empty(),
  val balance: AmountRaw = AmountRaw.empty(),
  val isa_usage: InvestmentStatIsaUsageRaw? = InvestmentStatIsaUsageRaw(),
  val investor_since: String? = "",
  val account_types: List<AccountTypeRaw?> = emptyList()
)
