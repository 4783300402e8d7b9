/*
 * Nullable wrapper around one link id string read from error metadata.
 */
package com.renterio.app.features.home.entities

data class ErrorLinkIdRaw(
        val value: String? = null
)
