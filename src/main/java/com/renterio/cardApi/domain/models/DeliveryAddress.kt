package com.renterio.cardApi.domain.models

import com.squareup.moshi.JsonClass

/**
 * This is used to represent the Delivery address used in [CreateCard.deliveryAddress].
 */
@JsonClass(generateAdapter = true)
data class DeliveryAddress(
    val name: String,
    val street: String,
    val postalCode: String,
    val city: String,
    val country: String
)
