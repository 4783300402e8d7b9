/*
 * Holds a tariff with nullable fields and maps it to a Tariff model; empty() builds one whose
 * fields match the fallbacks toTariff uses.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.Tariff
import com.renterio.utilities.empty

data class TariffRaw(
    private val name: String? = null,
    private val id: Int? = null
) {
    fun toTariff() = Tariff(
        name = name ?: String.empty(),
        id = id ?: 0
    )

    companion object {
        fun empty() = TariffRaw(name = String.empty(), id = 0)
    }
}
