/*
 * Describes the PIN unblock screen: State is Locked, with a loading flag, or Unlocked, and Effect
 * holds navigation targets and a generic error.
 */
package com.renterio.card.ui.models

import app.resources2.StringResourceIds2

object UnblockPinView {
    sealed class Effect {
        sealed class Navigate : Effect() {
            object Back : Navigate()
            object BackToCardPocket : Navigate()
            object ToAuthorize : Navigate()
            data class ToRevealPin(
                val cardId: String,
                val shouldShowSuccess: Boolean = false,
            ) : Navigate()
        }

        object GenericError : Effect()
    }

    /**
     * Each state fixes its own title and subtitle string resources through the constructor, so the
     * screen reads them without checking which state it has.
     */
    sealed class State(
        val title: Int,
        val subtitle: Int,
    ) {
        data class Locked(
            val isLoading: Boolean = false,
        ) : State(
            StringResourceIds2.card_unblockPinTitle,
            StringResourceIds2.card_unblockPinSubtitle,
        )

        object Unlocked : State(
            StringResourceIds2.card_unblockPinSuccessTitle,
            StringResourceIds2.card_unblockPinSuccessSubtitle,
        )
    }
}
