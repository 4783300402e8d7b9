/*
 * Where the energy supplier list can lead. Selecting a supplier carries the chosen EnergySupplier,
 * while the quote and cannot-switch destinations carry no data.
 */
package com.renterio.app.features.switching.view.models.energy

import com.renterio.app.features.switching.models.EnergySupplier

sealed class EnergySuppliersListNavigationAction {
    data class SelectEnergySupplierNavigationAction(val supplier: EnergySupplier) : EnergySuppliersListNavigationAction()
    object EnergySupplierQuoteNavigationAction : EnergySuppliersListNavigationAction()
    object CannotSwitchYouNavigationAction : EnergySuppliersListNavigationAction()
}
