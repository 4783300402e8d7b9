/*
 * Navigation events from the create-deposit flow. They cover going back, continuing to a deposit
 * with its details, and skipping the deposit while carrying the id of the newly created pocket.
 */
package com.renterio.app.features.savings.view.models

import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositViewNavigationDetails

sealed class CreateDepositNavigationEvent {
    object NavigateBackEvent : CreateDepositNavigationEvent()
    data class ProceedDeposit(val details: DepositViewNavigationDetails) : CreateDepositNavigationEvent()
    data class SkipDepositEvent(val createdPocketId: String) : CreateDepositNavigationEvent()
}
