/*
 * Models the activation screen as one-off effects plus a State of error, loading and input flags.
 * Navigation effects share the NavigateTo parent, so they can be matched apart from
 * ShowGenericError.
 */
package com.renterio.card.ui.models

object CardActivationView {
    sealed class Effect {
        sealed class NavigateTo : Effect() {
            object Back: NavigateTo()
            object Help : NavigateTo()
            data class CardIsActive(val cardId: String) : NavigateTo()
            object ChatToAHuman : NavigateTo()
        }

        object ShowGenericError : Effect()
    }

    data class State (
        val errorEnabled: Boolean,
        val errorMessage: Int?,
        val isLoadingEnabled: Boolean = false,
        val isInputEnabled: Boolean
    ) {
        /**
         * Mixes all four fields in declaration order with factor 31, so states that are equal
         * under the generated equals get equal hashes. A null errorMessage adds 0.
         */
        override fun hashCode(): Int {
            var result = errorEnabled.hashCode()
            result = 31 * result + (errorMessage?.hashCode() ?: 0)
            result = 31 * result + isLoadingEnabled.hashCode()
            result = 31 * result + isInputEnabled.hashCode()
            return result
        }
    }
}
