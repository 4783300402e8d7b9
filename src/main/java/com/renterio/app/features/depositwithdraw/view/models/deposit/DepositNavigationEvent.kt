/*
 * Navigation events in the deposit flow. Each one names a destination screen and carries the
 * NavigationDetails that screen receives.
 */
package com.renterio.app.features.depositwithdraw.view.models.deposit

import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails

sealed class DepositNavigationEvent {
    data class NavigateToFirstDepositManualAmount(
        val navDetails: NavigationDetails
    ) : DepositNavigationEvent()

    data class NavigateToDepositAmountSelection(
        val navDetails: NavigationDetails
    ) : DepositNavigationEvent()

    data class NavigateToDepositConfirmation(
        val navDetails: NavigationDetails
    ) : DepositNavigationEvent()
}
