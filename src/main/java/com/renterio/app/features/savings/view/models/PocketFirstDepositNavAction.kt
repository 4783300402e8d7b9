/*
 * Sealed set of navigation events for a pocket's first-deposit flow: success carries the created
 * pocket id, back carries nothing, and each of the three deposit-choice events carries deposit
 * navigation details.
 */
package com.renterio.app.features.savings.view.models

import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositViewNavigationDetails

internal sealed class PocketFirstDepositNavAction {
    data class NavigateToSuccess(val createdPocketId: String) : PocketFirstDepositNavAction()
    object NavigateBack : PocketFirstDepositNavAction()

    data class PresetSelected(val navDetails: DepositViewNavigationDetails) : PocketFirstDepositNavAction()
    data class ManualSelected(val navDetails: DepositViewNavigationDetails) : PocketFirstDepositNavAction()
    data class AllFromPrimarySelected(val navDetails: DepositViewNavigationDetails) : PocketFirstDepositNavAction()
}
