/*
 * Defines the two one-off actions the own-amount screen can emit: going back, or continuing with
 * confirmation details.
 */
package com.renterio.savers_impl.ui.payday.own_amount

import com.renterio.savers_impl.ui.payday.confirmation.PayDayConfirmationNavigationDetails

sealed class PayDayEnterOwnAmountEvent {
    object NavigateUp : PayDayEnterOwnAmountEvent()
    data class ContinuePressed(val navigationDetails: PayDayConfirmationNavigationDetails) :
        PayDayEnterOwnAmountEvent()
}
