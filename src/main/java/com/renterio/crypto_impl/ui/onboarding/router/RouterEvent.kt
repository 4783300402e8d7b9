/*
 * Lists the one-off events the router view model sends on its navigation channel. The three step
 * events pair the onboarding id with the typed step so the target screen can continue that step.
 * Restart, KycPending and OnboardingDone carry no data.
 */
package com.renterio.crypto_impl.ui.onboarding.router

import com.renterio.crypto.domain.models.CryptoAboutYouStep
import com.renterio.crypto.domain.models.CryptoAmlQuestionsStep
import com.renterio.crypto.domain.models.CryptoLegalStuffStep

sealed interface RouterEvent {

    sealed interface NavigationEvent : RouterEvent {

        data class ToAboutYou(
            val onboardingId: String,
            val step: CryptoAboutYouStep
        ) : NavigationEvent

        data class ToAmlQuestions(
            val onboardingId: String,
            val step: CryptoAmlQuestionsStep
        ) : NavigationEvent

        data class ToTermsAndConditions(
            val onboardingId: String,
            val step: CryptoLegalStuffStep
        ) : NavigationEvent

        object Restart : NavigationEvent
        object KycPending : NavigationEvent
        object OnboardingDone : NavigationEvent
    }
}
