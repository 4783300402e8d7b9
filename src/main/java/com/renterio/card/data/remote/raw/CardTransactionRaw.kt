/*
 * Holds one card transaction as received from the API, with only id required, and maps it to the
 * domain Transaction.
 */
package com.renterio.card.data.remote.raw

import com.renterio.cardApi.domain.models.Transaction
import com.renterio.cardApi.domain.models.TransactionStatus
import com.renterio.cardApi.domain.models.TransactionType
import com.renterio.utilities.Amount
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTransactionRaw(
  val id: String,
  val title: String? = null,
  val amount: AmountRaw? = null,
  val type: TransactionTypeRaw? = null,
  val status: TransactionStatusRaw? = null,
  val created_at: String? = null,
  val settlement_estimate: String? = null,
) {
  /**
   * Uses the same defaults as the details mapping: empty strings for null text, Amount() for a
   * null amount and UNKNOWN for a null type or status; settlement_estimate becomes an empty string
   * when absent.
   */
  fun toTransaction(): Transaction {
    return Transaction(
      id = id,
      title = title.orEmpty(),
      amount = amount?.toAmount() ?: Amount(),
      type = type?.toTransactionType() ?: TransactionType.UNKNOWN,
      status = status?.toTransactionStatus() ?: TransactionStatus.UNKNOWN,
      createdAt = created_at.orEmpty(),
      settlementEstimate = settlement_estimate.orEmpty(),
    )
  }
}
