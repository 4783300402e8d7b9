/*
 * Converts a nullable type-and-value pair into a Quantity, with value defaulting to 0.0 when
 * absent, and empty() builds a non-null blank instance.
 */
package com.renterio.app.features.investments.entities

import com.renterio.app.features.investments.models.Quantity
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class QuantityRaw(
    private val type: String? = null,
    private val value: Double? = null,
) {
    fun toQuantity() = Quantity(type = type.toSafeString(), value = value ?: 0.0)

    companion object {
        fun empty() = QuantityRaw(type = String.empty(), value = 0.0)
    }
}
