/*
 * Sealed set of navigation events for the savings feature: stateless destinations are singleton
 * objects, and data classes carry only the ids, view state or account that the destination needs.
 */
package com.renterio.app.features.savings.view.models

import com.renterio.app.features.savings.models.CreateAccount

sealed class SavingsNavigationEvent {
    object NavigateBack : SavingsNavigationEvent()
    data class NavigateMoreInfo(val viewState: MoreInfoViewState) : SavingsNavigationEvent()
    /**
     * Carries two separate ids, the id and the pocket id, which the receiver must keep apart.
     */
    data class ComboSaver(val id: String, val pocketId: String) : SavingsNavigationEvent()
    object CreatePocket : SavingsNavigationEvent()
    data class CreateDefaultPocket(val account: CreateAccount) : SavingsNavigationEvent()
    object CreateRestrictedInterestPocket : SavingsNavigationEvent()
    object TransferToNewInterestPocket : SavingsNavigationEvent()
}
