/*
 * Wraps a list of EnergySupplier in a Serializable data class. Java serialization succeeds only if
 * the list and every supplier in it are serializable too.
 */
package com.renterio.app.features.switching.view.models.energy

import com.renterio.app.features.switching.models.EnergySupplier

import java.io.Serializable

data class EnergySuppliersListView(
    val suppliersList: List<EnergySupplier>
) : Serializable
