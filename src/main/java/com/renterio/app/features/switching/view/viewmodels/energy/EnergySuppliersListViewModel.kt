/*
 * Shows a fixed list of energy suppliers and turns the user's actions on that screen into
 * navigation. The list comes from the EnergySuppliersListView given at construction. Each of the
 * three handlers posts one EnergySuppliersListNavigationAction to
 * energySupplierQuoteNavigationAction, which the screen observes to decide where to go.
 */
package com.renterio.app.features.switching.view.viewmodels.energy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renterio.app.features.switching.models.EnergySupplier
import com.renterio.app.features.switching.view.models.energy.EnergySuppliersListNavigationAction
import com.renterio.app.features.switching.view.models.energy.EnergySuppliersListNavigationAction.CannotSwitchYouNavigationAction
import com.renterio.app.features.switching.view.models.energy.EnergySuppliersListNavigationAction.EnergySupplierQuoteNavigationAction
import com.renterio.app.features.switching.view.models.energy.EnergySuppliersListNavigationAction.SelectEnergySupplierNavigationAction
import com.renterio.app.features.switching.view.models.energy.EnergySuppliersListView
import com.renterio.platform.viewmodel.SingleLiveEvent

import org.koin.core.component.KoinComponent

class EnergySuppliersListViewModel(
    private val energySuppliersListView: EnergySuppliersListView
) : ViewModel(), KoinComponent {

    /**
     * This one channel serves all three handlers. postValue hands the value to the main thread, so
     * observers receive it asynchronously, and only the last of several quick posts may arrive.
     */
    val energySupplierQuoteNavigationAction =
        SingleLiveEvent<EnergySuppliersListNavigationAction>()

    /**
     * Reads suppliersList on first access rather than at construction, and never refreshes it
     * afterwards.
     */
    val aboutYourEnergySuppliersLiveData: MutableLiveData<List<EnergySupplier>> by lazy {
        MutableLiveData<List<EnergySupplier>>().apply {
            value = energySuppliersListView.suppliersList
        }
    }


    fun onSupplierSelected(energySupplier: EnergySupplier) {
        energySupplierQuoteNavigationAction.postValue(
            SelectEnergySupplierNavigationAction(
                energySupplier
            )
        )
    }

    /**
     * Takes no supplier argument, so the same shared value is posted on every click.
     */
    fun onSupplierNotListedClicked() {
        energySupplierQuoteNavigationAction.postValue(
            CannotSwitchYouNavigationAction
        )
    }

    fun onBackPressed() {
        energySupplierQuoteNavigationAction.postValue(EnergySupplierQuoteNavigationAction)
    }
}
