/*
 * Holds one card transaction as received from the API; only id is required, and every other field
 * defaults to null when absent.
 */
package com.renterio.card.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTransactionDetailsRaw(
  val id: String,
  val title: String? = null,
  val amount: AmountRaw? = null,
  val type: TransactionTypeRaw? = null,
  val status: TransactionStatusRaw? = null,
  val created_at: String? = null,
  val foreign_currency: ExchangeInfoRaw? = null,
)
