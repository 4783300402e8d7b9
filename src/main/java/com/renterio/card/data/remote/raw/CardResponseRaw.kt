package com.renterio.card.data.remote.raw

import com.squareup.moshi.JsonClass

/**
 * card has no default, so a response without it fails to decode.
 */
@JsonClass(generateAdapter = true)
data class CardResponseRaw(
    val card:CardRaw
)
