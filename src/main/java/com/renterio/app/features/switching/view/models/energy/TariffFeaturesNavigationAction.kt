/*
 * The tariff features screen has a single navigation action: going back.
 */
package com.renterio.app.features.switching.view.models.energy

sealed class TariffFeaturesNavigationAction {
    object GoBack : TariffFeaturesNavigationAction()
}
