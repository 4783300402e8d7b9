/*
 * Wraps a single transaction under the "transaction" key and maps it to the domain
 * TransactionDetails, replacing absent values with defaults.
 */
package com.renterio.card.data.remote.raw

import com.renterio.cardApi.domain.models.ExchangeInfo
import com.renterio.cardApi.domain.models.TransactionDetails
import com.renterio.cardApi.domain.models.TransactionStatus
import com.renterio.cardApi.domain.models.TransactionType
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTransactionDetailsResponseRaw(
  val transaction: CardTransactionDetailsRaw,
) {
  /**
   * A null title or created_at becomes an empty string, a null amount becomes Amount(), and a null
   * type or status becomes UNKNOWN; exchangeInfo stays null when foreign_currency is absent.
   */
  fun toDomain(): TransactionDetails = TransactionDetails(
    id = transaction.id,
    title = transaction.title.orEmpty(),
    amount = transaction.amount?.toAmount() ?: Amount(),
    type = transaction.type?.toTransactionType() ?: TransactionType.UNKNOWN,
    status = transaction.status?.toTransactionStatus() ?: TransactionStatus.UNKNOWN,
    createdAt = transaction.created_at.orEmpty(),
    exchangeInfo = transaction.foreign_currency?.let {
      ExchangeInfo(it.local_amount.toAmount(), Currencies.fromId(it.base_currency), Currencies.fromId(it.exchange_currency), it.conversion_rate)
    },
  )
}
