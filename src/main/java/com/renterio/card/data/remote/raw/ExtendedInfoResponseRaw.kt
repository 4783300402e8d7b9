package com.renterio.card.data.remote.raw

import com.renterio.cardApi.domain.models.CardExtendedInfo

import com.squareup.moshi.JsonClass

/**
 * All three fields are required. A null or missing key fails the whole parse.
 */
@JsonClass(generateAdapter = true)
data class ExtendedInfoResponseRaw(
    val token: String,
    val secret: String,
    val truncated_pan: String,
) {
    // The truncated PAN is what the card screens show as the last four digits.
    fun toDomain(): CardExtendedInfo = CardExtendedInfo(token, secret, truncated_pan)
}
