/*
 * Holds one identity entry of a chat response, with an optional provider.
 */
package com.renterio.app.features.chat.entities

data class IdentityRaw(
    private val provider: String? = null,
)
