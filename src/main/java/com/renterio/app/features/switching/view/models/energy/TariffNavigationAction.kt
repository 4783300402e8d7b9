/*
 * Tariff screen navigation: either go back plainly, or go back returning the chosen TariffView.
 */
package com.renterio.app.features.switching.view.models.energy

sealed class TariffNavigationAction {
    object GoBack : TariffNavigationAction()
    data class GoBackWithSelection(val tariffView: AboutYourHomeView.TariffView) : TariffNavigationAction()
}
