/*
 * Converts a nullable supplier name, id and logo into an EnergySupplier model.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.EnergySupplier
import com.renterio.utilities.empty

data class EnergySupplierRaw(
    private val name: String? = null,
    private val id: Int? = null,
    private val logo: String? = null
) {
    /**
     * Each null is replaced on its own: a missing id becomes 0, and a missing name or logo becomes
     * String.empty().
     */
    fun toEnergySupplier(): EnergySupplier {
        return EnergySupplier(
            name ?: String.empty(),
            id ?: 0,
            logo ?: String.empty()
        )
    }

    companion object {
        fun empty(): EnergySupplierRaw {
            return EnergySupplierRaw(
                name = String.empty(),
                id = 0,
                logo = String.empty()
            )
        }
    }
}
