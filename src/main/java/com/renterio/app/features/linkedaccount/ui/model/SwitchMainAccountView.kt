/*
 * Nests the state and one-off effects for switching the main account; the outer class holds
 * nothing itself.
 */
package com.renterio.app.features.linkedaccount.ui.model

class SwitchMainAccountView {
    sealed class State {
        object Loading : State()
        object Ready : State()
    }

    sealed class Effect {
        object ShowFailureMessage : Effect()

        object ShowSuccessMessage : Effect()

        /**
         * Subtypes are Effects too, so one when branch can match every navigation effect.
         */
        sealed class Navigation : Effect() {
            object ToUserAuthorization : Navigation()

            object Back : Navigation()
        }
    }
}
