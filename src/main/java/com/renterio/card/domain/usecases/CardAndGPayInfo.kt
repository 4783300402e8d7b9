/*
 * Bundles a card, its extended info, a Google Pay token result and a reorder flag into one value;
 * every field defaults to null or false.
 */
package com.renterio.card.domain.usecases

import com.renterio.cardApi.domain.models.Card
import com.renterio.cardApi.domain.models.CardExtendedInfo
import app.googlepay.TokenResult

data class CardAndGPayInfo(
    val card: Card? = null,
    val extendedInfo: CardExtendedInfo? = null,
    val tokenStatus: TokenResult? = null,
    val canReorderCard: Boolean = false
)
