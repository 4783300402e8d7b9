/*
 * Immutable value holder; data class equality compares all six fields.
 */
package com.renterio.app.features.switching.view.models.energy

data class RecommendedEnergySupplierView(
    val id: String,
    val supplierId: String,
    val logo: String,
    val supplierName: String,
    val tariffId: Int,
    val tariffName: String,
)
