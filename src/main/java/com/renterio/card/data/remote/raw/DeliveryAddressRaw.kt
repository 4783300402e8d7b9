/*
 * Delivery address on the wire: five required strings with snake_case names, built from a domain
 * address when a card is created.
 */
package com.renterio.card.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryAddressRaw(
    val name: String,
    val street: String,
    val postal_code: String,
    val city: String,
    val country: String,
) {
    companion object
}
