package com.renterio.card.data.remote.raw

import com.squareup.moshi.JsonClass

/**
 * Both the field and its default are nullable, so an empty JSON object still decodes.
 */
@JsonClass(generateAdapter = true)
data class CardPinRaw(
    val pin:String? = null
)
