/*
 * Models the terms button: disabled, or enabled and either idle or loading.
 */
package com.renterio.crypto_impl.ui.onboarding.terms

interface TermsAndConditionsView {

    sealed interface CtaState {

        object Disabled : CtaState

        enum class Enabled : CtaState {
            IDLE,
            LOADING
        }
    }
}
