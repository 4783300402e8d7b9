package com.renterio.card.data.remote.raw

import com.renterio.cardApi.domain.models.Card

import com.squareup.moshi.JsonClass

/**
 * card has no default, so a response without it fails to decode.
 */
@JsonClass(generateAdapter = true)
data class CardResponseRaw(
    val card:CardRaw
) {
    // What CardRepositoryImpl maps a card response to.
    fun toDomain(): Card = card.toCard()
}
