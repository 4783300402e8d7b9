/*
 * Events the view model sends to the screen: a message, dismiss or retry signal, navigation to the
 * next onboarding step, or a validation failure.
 */
package com.renterio.investments.onBoarding.ui.step.nationalIdentifier

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

sealed class NationalIdentifierEvent {
    data class MessageError(val message: String? = null) : NationalIdentifierEvent()
    object Dismiss : NationalIdentifierEvent()
    object Retry : NationalIdentifierEvent()

    data class NavigateToNextStep(
        val onBoardingId: String,
        val step: OnBoardingStep
    ) : NationalIdentifierEvent()

    /**
     * Kept under one sealed parent so the view model can collect them in one list and send only
     * the first.
     */
    sealed class ValidationError : NationalIdentifierEvent() {
        object MissingIdentifier : ValidationError()
        object InvalidIdentifier : ValidationError()
        object MissingExpirationDate : ValidationError()
        object ExpiredIdentifier : ValidationError()
    }
}
