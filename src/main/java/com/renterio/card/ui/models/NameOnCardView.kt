/*
 * Models the name-on-card screen as a sealed State and a set of Effects. Each State variant
 * resolves its own selectedName, and the Effects navigate to delivery address or back, show help,
 * or report an error.
 */
package com.renterio.card.ui.models

object NameOnCardView {
    sealed class State {
        open val selectedName: String
            get() = ""

        object Loading : State()
        data class SingleOption(val name: String) : State() {
            override val selectedName: String
                get() = name
        }

        data class MultipleOptions(val names: List<NameSuggestion>) : State() {
            override val selectedName: String
                get() = names.firstOrNull { it.isSelected }?.name ?: ""
        }
        object NoOption : State()
    }

    sealed class Effect {
        sealed class NavigateTo : Effect() {
            data class DeliveryAddress(val selectedName: String, val cardId: String?) : NavigateTo()
            object Back : NavigateTo()
        }

        object ShowHelp : Effect()
        object Error: Effect()
    }
}
