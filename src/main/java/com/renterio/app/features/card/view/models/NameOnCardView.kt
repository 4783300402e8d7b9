/*
 * Defines the states of a name choice screen, holding none, one or several names, and the one-off
 * effects it emits.
 */
package com.renterio.app.features.card.view.models

object NameOnCardView {
    sealed class State {
        object Loading : State()
        data class SingleOption(val name: String) : State()
        data class MultipleOptions(val names: List<NameSuggestion>) : State()
        object NoOption : State()
    }

    sealed class Effect {
        object ShowHelp : Effect()
        object Error : Effect()

        sealed class NavigateTo : Effect() {
            object Back : NavigateTo()
            /**
             * Carries the chosen name on to the delivery address step.
             */
            data class DeliveryAddress(val selectedName: String) : NavigateTo()
        }
    }
}
