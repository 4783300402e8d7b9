/*
 * Navigation outcomes of the first/last pay-day screen: go back, or carry the chosen day's details
 * onward.
 */
package com.renterio.app.features.brain.view.models

sealed class PayDayFirstLastNavigationAction {
    object GoBack: PayDayFirstLastNavigationAction()

    data class ChooseDayAction(val navigationDetails: PayDayFirstLastNavigationDetails): PayDayFirstLastNavigationAction()
}
