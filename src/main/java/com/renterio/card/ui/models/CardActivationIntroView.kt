/*
 * Defines one-off effects: open activation-code entry for a card, or go back.
 */
package com.renterio.card.ui.models

object CardActivationIntroView {
    sealed class Effect {
        data class NavigateToActivationCode(val cardId: String): Effect()
        object NavigateBack: Effect()
    }
}
