/*
 * Holds the required list of cards and converts each entry to a domain Card, keeping their order.
 */
package com.renterio.card.data.remote.raw

import com.renterio.cardApi.domain.models.Card

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardsResponseRaw(
    val cards: List<CardRaw>,
) {
    fun toDomain(): List<Card> = cards.map { it.toCard() }
}
