/*
 * Pairs a frequency value with its display label for JSON decoding.
 */
package com.renterio.notifications_impl.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationSubscriptionFrequency(
    val value: String,
    val label: String,
)
