/*
 * Navigation requests the setup screen posts on the view model's navigateEvents; three of them
 * carry the details for the next screen.
 */
package com.renterio.savers_impl.ui.payday.setup

import com.renterio.savers_impl.ui.payday.PayDaysNavigationDetails
import com.renterio.savers_impl.ui.payday.choose.amount.PayDayChooseAmountNavigationDetails

internal sealed class PayDaySetupEvent {
    public data class GoToMonthDateSelectionScreen(val navigationDetails: PayDaysNavigationDetails) : PayDaySetupEvent()
    public data class GoToPaydaysAmountScreen(val navigationDetails: PayDayChooseAmountNavigationDetails) : PayDaySetupEvent()
    public data class GoToWeekDateSelectionScreen(val navigationDetails: PayDaysNavigationDetails) : PayDaySetupEvent()
    /**
     * A singleton, so every back request is the same instance and carries no data.
     */
    public object BackEvent : PayDaySetupEvent()
}
