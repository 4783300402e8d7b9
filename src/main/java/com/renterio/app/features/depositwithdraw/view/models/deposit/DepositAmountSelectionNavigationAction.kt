/*
 * Navigation actions sent from deposit amount selection. Both forward destinations carry
 * NavigationDetails, while GoBack is a single object with no payload.
 */
package com.renterio.app.features.depositwithdraw.view.models.deposit

import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails

sealed class DepositAmountSelectionNavigationAction {
    data class GoToDepositConfirmation(
        val navDetails: NavigationDetails
    ) : DepositAmountSelectionNavigationAction()

    data class GoToMethodSelection(
        val navDetails: NavigationDetails
    ): DepositAmountSelectionNavigationAction()
    object GoBack: DepositAmountSelectionNavigationAction()
}
