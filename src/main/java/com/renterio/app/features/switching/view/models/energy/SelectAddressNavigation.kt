/*
 * Destinations after address selection: back, or on to questions or the about-your-home step, each
 * carrying the chosen AddressView.
 */
package com.renterio.app.features.switching.view.models.energy

import com.renterio.app.features.switching.view.models.AddressView

sealed class SelectAddressNavigation {
    object GoBack : SelectAddressNavigation()
    data class GoToQuestions(val addressView: AddressView) : SelectAddressNavigation()
    data class EnergyAboutYourHome(val addressView: AddressView) : SelectAddressNavigation()
}
