/*
 * Covers the two exits from choosing a day: going back or continuing.
 */
package com.renterio.app.features.brain.view.models

sealed class PayDayChooseDayNavigationAction {
    object GoBack: PayDayChooseDayNavigationAction()
    /**
     * The field is typed as the PayDaysNavigationDetails interface, so any implementation can be
     * passed on.
     */
    data class ChooseDayAction(
        val navigationDetails: PayDaysNavigationDetails
    ): PayDayChooseDayNavigationAction()
}
