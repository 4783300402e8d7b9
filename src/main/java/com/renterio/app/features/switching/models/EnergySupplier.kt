/*
 * Serializable record of a supplier's name, numeric id and logo string.
 */
package com.renterio.app.features.switching.models

import java.io.Serializable

data class EnergySupplier(
    val name: String,
    val id: Int,
    val logo: String
): Serializable
