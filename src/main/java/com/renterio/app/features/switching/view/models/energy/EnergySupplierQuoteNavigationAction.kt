/*
 * Navigation targets from the energy supplier quote flow: objects carry no data, while data
 * classes hold what the destination needs.
 */
package com.renterio.app.features.switching.view.models.energy

import com.renterio.app.features.switching.models.EnergySupplier

sealed class EnergySupplierQuoteNavigationAction {
    object EnergySuppliersListNavigationAction :
        EnergySupplierQuoteNavigationAction()

    /**
     * Passes the whole home-details bundle as one EnergyAboutYourHomeView value.
     */
    data class AboutYourHomeNavigationAction(val energyAboutYourHomeView: EnergyAboutYourHomeView) :
        EnergySupplierQuoteNavigationAction()

    data class TariffFeaturesListNavigationAction(val tariffFeaturesList: List<String>) :
        EnergySupplierQuoteNavigationAction()

    data class SuppliersListNavigationAction(val tariffFeaturesList: List<EnergySupplier>) :
        EnergySupplierQuoteNavigationAction()

    data class QuestionsNavigationAction(val navigationData: QuestionsNavigationData) :
        EnergySupplierQuoteNavigationAction()

    /**
     * A singleton object with no payload, so every use refers to the same instance.
     */
    object GoBackNavigationAction :
        EnergySupplierQuoteNavigationAction()
}
