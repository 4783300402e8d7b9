/*
 * Wire model for a card creation request, using snake_case JSON field names. The companion copies
 * a domain CreateCard into this shape, including its delivery address.
 */
package com.renterio.card.data.remote.raw

import com.renterio.cardApi.domain.models.CreateCard
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCardRaw(
    val name_on_card: String,
    val delivery_address: DeliveryAddressRaw,
) {
    companion object {
        /**
         * Copies every field one to one, renaming nameOnCard and postalCode to their snake_case
         * wire names; nothing is checked or changed.
         */
        fun fromCreateCard(createCard: CreateCard): CreateCardRaw {
            val nameOnCard = createCard.nameOnCard
            val deliveryAddress = createCard.deliveryAddress
            return CreateCardRaw(
                name_on_card = nameOnCard,
                delivery_address = DeliveryAddressRaw(
                    name = deliveryAddress.name,
                    street = deliveryAddress.street,
                    postal_code = deliveryAddress.postalCode,
                    city = deliveryAddress.city,
                    country = deliveryAddress.country,
                ),
            )
        }
    }
}
