/*
 * Holds a quantity as an optional type label and an optional number, each null when its key is
 * absent.
 */
package com.renterio.dorvavio.common.data.remote.raw

import com.squareup.moshi.JsonClass

// ============================================================================
// QuantityRaw
// ============================================================================

@JsonClass(generateAdapter = true)
data class QuantityRaw(val type: String? = null, val value: Double? = null) {
    companion object
}
