/*
 * Destinations reachable from pay-day setup. Week and month selection accept any
 * PayDaysNavigationDetails implementation, such as PayDayFirstLastNavigationDetails; the amount
 * screen needs PayDayChooseAmountNavigationDetails.
 */
package com.renterio.app.features.brain.view.models

sealed class PayDaySetupNavigation{

    object GoBack: PayDaySetupNavigation()

    data class GoToWeekDateSelectionScreen(val navigationDetails: PayDaysNavigationDetails): PayDaySetupNavigation()

    data class GoToMonthDateSelectionScreen(val navigationDetails: PayDaysNavigationDetails): PayDaySetupNavigation()

    data class GoToPaydaysAmountScreen(val navigationDetails: PayDayChooseAmountNavigationDetails): PayDaySetupNavigation()
}
