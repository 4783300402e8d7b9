/*
 * Holds the four nullable popup strings as read from JSON and maps them to a CancellationMessage,
 * turning each null into an empty string so every domain field receives a non-null value.
 */
package com.renterio.subscription_impl.data.remote.entities.cancellationOffer

import com.renterio.subscription.domain.models.cancellationOffer.CancellationMessage
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancellationMessageRaw(
    val verification_message: String?,
    val verification_details: String?,
    val confirm_button: String?,
    val decline_button: String?,
) {
    fun toCancellationMessage(): CancellationMessage {
        return CancellationMessage(
            this.verification_message.orEmpty(),
            this.verification_details.orEmpty(),
            this.confirm_button.orEmpty(),
            this.decline_button.orEmpty()
        )
    }
}
