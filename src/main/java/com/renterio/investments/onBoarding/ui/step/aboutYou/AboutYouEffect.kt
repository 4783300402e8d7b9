/*
 * Describes the one-time outcomes of the about-you step: an error with optional text, actions that
 * carry the next step, a reset or a chosen address, and back or close navigation.
 */
package com.renterio.investments.onBoarding.ui.step.aboutYou

import com.renterio.address.models.AddressResult
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

sealed class AboutYouEffect {
    /**
     * message defaults to null, so the step handler can emit MessageError() with no text when a
     * navigation is missing.
     */
    data class MessageError(val message: String? = null) : AboutYouEffect()
    sealed class AboutYouAction : AboutYouEffect() {
        data class NextStep(val onBoardingId: String, val step: OnBoardingStep) : AboutYouAction()
        object Reset : AboutYouAction()
        data class UpdateAddress(val address: AddressResult) : AboutYouAction()
    }

    sealed class AboutYouNavigation : AboutYouEffect() {
        object Back : AboutYouNavigation()
        object Close : AboutYouNavigation()
    }
}
