/*
 * Models the card intro screen as three exclusive states plus one-off effects. Navigation targets
 * share NavigateTo, while GenericError stands apart from them.
 */
package com.renterio.card.ui.models

object CardIntroView {
    sealed class State {
        object Disabled : State()
        object Loading : State()
        object Normal : State()
    }

    sealed class Effect {
        sealed class NavigateTo : Effect() {
            data class NameOnCard(val userId: String, val cardId: String? = null) : NavigateTo() {
                /**
                 * Prints both ids in the data-class format, and cardId prints as null when no card
                 * id was passed.
                 */
                override fun toString(): String {
                    return "NameOnCard(userId=$userId, cardId=$cardId)"
                }
            }
            object GoBack : NavigateTo()
            object PhoneVerification : NavigateTo()
            object KycVerification : NavigateTo()
            object KycLoadingChecks: NavigateTo()
        }
        object GenericError : Effect()
    }
}
