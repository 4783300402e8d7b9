package com.renterio.google_pay.domain.models

/**
 * Data class representing the Google Pay payment metadata.
 *
 * @property signature The signature of the message.
 * @property protocolVersion The protocol version.
 * @property signedMessage The signed message.
 */
data class GooglePayMetadata(
    val signature: String,
    val protocolVersion: String,
    val signedMessage: String
)
