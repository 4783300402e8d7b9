/*
 * Holds the intro screen's UI state and the one-off navigation effects the screen can emit.
 */
package com.renterio.quarenor.ui.models

import resources.R

object IntroView {

    /**
     * pageSelected starts at the first page, and beta only swaps the call-to-action text.
     */
    data class State(val pages: List<IntroPage>, val pageSelected: Int = 0, val beta: Boolean = false) {
        val ctaRes: Int
            get() = if (beta) R.string.introScreen_beta_cta else R.string.introScreen_signup_cta
    }

    /**
     * Every effect is an argument-free object naming one navigation target.
     */
    sealed class Effect {

        sealed class Navigate : Effect() {
            data object ToPhoneSignUp : Navigate()
            data object ToEmailSignUp : Navigate()
            data object ToPhoneLogin : Navigate()
            data object ToBack : Navigate()
            data object ToWaitList : Navigate()
        }
    }
}
