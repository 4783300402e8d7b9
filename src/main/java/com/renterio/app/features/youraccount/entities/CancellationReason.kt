/*
 * Plain value pairing a cancellation reason string with its response string.
 */
package com.renterio.app.features.youraccount.entities

data class CancellationReason (
    val reason: String,
    val response: String
)
