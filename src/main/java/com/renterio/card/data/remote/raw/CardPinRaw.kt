/*
 * Wraps a response's optional pin and maps it to Pin, using an empty string when absent.
 */
package com.renterio.card.data.remote.raw

import com.renterio.cardApi.domain.models.Pin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardPinRaw(
    val pin:String? = null
) {
    fun toDomain(): Pin = Pin(pin.orEmpty())
}
