/*
 * Carries one string value, pin, as an immutable data class.
 */
package com.renterio.cardApi.domain.models

data class Pin(
    val pin: String
)
