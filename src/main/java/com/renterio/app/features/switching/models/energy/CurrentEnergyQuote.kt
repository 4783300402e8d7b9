/*
 * Serializable record of a quote's id, logo and supplier name.
 */
package com.renterio.app.features.switching.models.energy

import java.io.Serializable

data class CurrentEnergyQuote(
    val id: String,
    val logo: String,
    val supplierName: String,
): Serializable
