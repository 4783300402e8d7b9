/*
 * Immutable, Serializable value for one recommended energy tariff, holding supplier details, logo
 * and tariff identifiers.
 */
package com.renterio.app.features.switching.models.energy

import java.io.Serializable

data class RecommendedEnergyQuote(
    val id: String,
    val supplierId: String,
    val logo: String,
    val supplierName: String,
    val tariffId: Int,
    val tariffName: String
) : Serializable
