/*
 * Groups the linking success state, which holds only a logo, with its navigation effects.
 */
package com.renterio.app.features.banks.view.models

object LinkingSuccessView {
    data class State(val logo: String)

    sealed class Effect {
        sealed class Navigation : Effect() {
            /**
             * The flag is false when a caller leaves it out.
             */
            data class CreatePinScreen(val shouldShowUpsell: Boolean = false) : Navigation()
            object MainScreen : Navigation()
            data class NinetyDaysPrompt(val bankName: String) : Navigation()
        }
    }
}
