/*
 * Navigation events from the about-your-home screen; GoBackWithResult returns the filled view, and
 * TariffPressed carries the tariffs to choose from.
 */
package com.renterio.app.features.switching.view.models.energy

sealed class EnergyAboutYourHomeNavigation {
    object BackPressed : EnergyAboutYourHomeNavigation()
    object AddressPressed : EnergyAboutYourHomeNavigation()
    data class GoBackWithResult(val energyAboutYourHomeView: EnergyAboutYourHomeView) : EnergyAboutYourHomeNavigation()
    data class TariffPressed(val tariffs: List<AboutYourHomeView.TariffView>) : EnergyAboutYourHomeNavigation()
}
