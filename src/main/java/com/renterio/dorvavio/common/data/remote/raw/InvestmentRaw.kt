/*
 * Holds one investment's payload as Moshi's generated adapter decodes it. Property names are the
 * JSON keys, and any missing key takes the default given here.
 */
package com.renterio.dorvavio.common.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

/**
 * Only the four nullable fields accept an explicit JSON null. A null sent for any other field
 * makes the generated adapter throw rather than fall back to the default.
 */
@JsonClass(generateAdapter = true)
data class InvestmentRaw(
  val id: String = "",
  val total_tax_relief: AmountRaw = AmountRaw.empty(),
  val display_name: String = "",
  val deposit_total: AmountRaw = AmountRaw.empty(),
  val active: Boolean = false,
  val pending_transactions: List<PendingTransactionRaw>? = emptyList(),
  val account: InvestmentAccountRaw = InvestmentAccountRaw(),
  val balance: AmountRaw = AmountRaw.empty(),
  val future_available_balance: AmountRaw? = null,
  val product: String = "",
  val investor_since: String = "",
  val performance: Double = 0.0,
  val flavor: String = "",
  val earnings: AmountRaw = AmountRaw.empty(),
  val quantity: QuantityRaw = QuantityRaw(),
  val feed_id: String = "",
  val average_cost_per_share: AmountRaw = AmountRaw.empty(),
  val is_hidden: Boolean = false,
  val month_deposit_total: AmountRaw? = null,
  val available_withdrawal_balance: AmountRaw? = null,
)
