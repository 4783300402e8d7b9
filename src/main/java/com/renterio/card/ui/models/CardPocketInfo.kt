/*
 * Pairs a card with an optional inactive card id; the card field can be reassigned.
 */
package com.renterio.card.ui.models

import com.renterio.cardApi.domain.models.Card

data class CardPocketInfo(
    var card: Card,
    val inactiveCardId: String?
)
