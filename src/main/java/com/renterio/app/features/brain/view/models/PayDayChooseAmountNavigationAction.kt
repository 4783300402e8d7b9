/*
 * Lists where the choose-amount screen can navigate: back, to a custom amount screen or to
 * confirmation, the last two carrying their navigation details.
 */
package com.renterio.app.features.brain.view.models

sealed class PayDayChooseAmountNavigationAction {
    object GoBack: PayDayChooseAmountNavigationAction()
    data class GoToCustomAmountScreen(val navigationDetails: PayDayEnterOwnAmountNavigationDetails): PayDayChooseAmountNavigationAction()
    data class GoToConfirmationScreen(val navigationDetails: PayDayConfirmationNavigationDetails): PayDayChooseAmountNavigationAction()
}
