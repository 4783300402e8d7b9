/*
 * Holds the four strings of a cancellation message, serialized through a generated Moshi adapter.
 */
package com.renterio.subscription.domain.models.cancellationOffer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancellationMessage(
    val message: String,
    val details: String,
    val confirm: String,
    val decline: String
)
