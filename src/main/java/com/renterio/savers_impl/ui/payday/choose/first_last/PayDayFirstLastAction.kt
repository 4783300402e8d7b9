/*
 * Actions of the first/last day picker: choose a day with its navigation details, or close.
 */
package com.renterio.savers_impl.ui.payday.choose.first_last

sealed class PayDayFirstLastAction {
    data class ChooseDayAction(val navigationDetails: PayDayFirstLastNavigationDetails): PayDayFirstLastAction()
    object CloseAction: PayDayFirstLastAction()
}
