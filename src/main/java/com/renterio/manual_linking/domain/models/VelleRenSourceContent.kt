/*
 * Holds the display content as nested value types: header texts including consent, an emoji-led
 * info message, and a footer with title and logo URL.
 */
package com.renterio.manual_linking.domain.models

data class VelleRenSourceContent(
    val header: Header,
    val infoMessage: InfoMessage,
    val footer: Footer,
    val meta: Meta
) {
    data class Header(
        val title: String,
        val subtitle: String,
        val consent: String
    )

    data class InfoMessage(
        val emoji: String,
        val description: String,
    )

    data class Footer(
        val title: String,
        val logoUrl: String
    )

    /**
     * Carries the payment schema as the domain enum rather than a raw value.
     */
    data class Meta(
        val paymentSchema: PaymentSchema,
    )
}
