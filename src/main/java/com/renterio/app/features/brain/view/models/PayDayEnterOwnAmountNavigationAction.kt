/*
 * Going back and continuing are the two actions after entering an own amount.
 */
package com.renterio.app.features.brain.view.models

sealed class PayDayEnterOwnAmountNavigationAction {
    object GoBack : PayDayEnterOwnAmountNavigationAction()
    /**
     * Continuing hands over confirmation details rather than own-amount details.
     */
    data class ContinuePressed(
        val navigationDetails: PayDayConfirmationNavigationDetails
    ): PayDayEnterOwnAmountNavigationAction()
}
