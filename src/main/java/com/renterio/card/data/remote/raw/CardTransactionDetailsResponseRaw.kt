package com.renterio.card.data.remote.raw

import com.squareup.moshi.JsonClass

/**
 * transaction has no default, so a response without it fails to parse.
 */
@JsonClass(generateAdapter = true)
data class CardTransactionDetailsResponseRaw(
  val transaction: CardTransactionDetailsRaw,
)
