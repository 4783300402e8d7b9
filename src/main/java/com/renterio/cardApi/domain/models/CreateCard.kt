/*
 * Request payload pairing the cardholder name with a delivery address, using a Moshi-generated
 * adapter.
 */
package com.renterio.cardApi.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCard(
    val nameOnCard: String,
    val deliveryAddress: DeliveryAddress,
)
