/*
 * Models a PIN screen whose state moves between hidden, loading, and shown with the PIN text.
 * Effects report an error or navigate to authorization, PIN-change guidance, back, or an active
 * card.
 */
package com.renterio.card.ui.models

object RevealPinView {

    sealed class State{
        object PinHidden : State()
        object Loading : State()
        data class PinShown(val pin : String) : State()
    }

    sealed class Effect{
        object ShowError : Effect()
        sealed class Navigate : Effect(){
            object ToAuthorize : Navigate()
            object ToHowToChangePin : Navigate()
            object Back : Navigate()
            data class ToCardIsActive(val cardId: String) : Navigate()
        }
    }
}
