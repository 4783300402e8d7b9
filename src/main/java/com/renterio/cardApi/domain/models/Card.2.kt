package com.renterio.cardApi.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass

const val CARD_TABLE = "card"

/**
 * Moshi generates CardJsonAdapter from this class. A missing replacingCardId decodes to null.
 */
@JsonClass(generateAdapter = true)
data class Card(
    val id: String,
    val accountId: String,
    val nameOnCard: String,
    val type: CardType,
    val availableBalance: Amount,
    val status: CardStatus,
    val replacingCardId: String? = null,
)
