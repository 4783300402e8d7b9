/*
 * Holds the cancellation offer as read from JSON and converts it to CancellationOfferDetails. A
 * null eligibility flag becomes false, and the nested popup and special offer are converted only
 * when present, otherwise passed on as null.
 */
package com.renterio.subscription_impl.data.remote.entities.cancellationOffer

import com.renterio.subscription.domain.models.cancellationOffer.CancellationOfferDetails
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancellationOfferDetailsRaw(
    val eligible_for_discount: Boolean? = false,
    val popup_details: CancellationMessageRaw? = null,
    val special_offer_details: SpecialOfferDetailsRaw? = null
) {
    fun toCancellationOfferDetails(): CancellationOfferDetails {
        return CancellationOfferDetails(
            eligible_for_discount ?: false,
            popup_details?.toCancellationMessage(),
            special_offer_details?.toSpecialOfferDetails()
        )
    }
}
