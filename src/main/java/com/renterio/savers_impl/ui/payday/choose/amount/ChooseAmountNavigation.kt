/*
 * Lists the one-off navigation events the choose-amount view model emits; the fragment turns each
 * one into a navigation action, two of them carrying the details for the next screen.
 */
package com.renterio.savers_impl.ui.payday.choose.amount

import com.renterio.savers_impl.ui.payday.confirmation.PayDayConfirmationNavigationDetails
import com.renterio.savers_impl.ui.payday.own_amount.PayDayEnterOwnAmountNavigationDetails

sealed class ChooseAmountNavigation {

    object Back: ChooseAmountNavigation()

    data class GoToConfirmationScreen(
        val navigationDetails: PayDayConfirmationNavigationDetails
    ) : ChooseAmountNavigation()

    data class GoToCustomAmountScreen(
        val navigationDetails: PayDayEnterOwnAmountNavigationDetails
    ) : ChooseAmountNavigation()

}
