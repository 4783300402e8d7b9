/*
 * Display data for the current energy supplier: its id, logo and name.
 */
package com.renterio.app.features.switching.view.models.energy

data class CurrentEnergySupplierView(
        val id: String,
        val logo: String,
        val supplierName: String
)
