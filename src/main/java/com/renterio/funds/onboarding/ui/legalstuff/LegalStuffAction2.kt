/*
 * One-off events from the legal step's view model: an error with an optional message, or a
 * navigation request.
 */
package com.renterio.funds.onboarding.ui.legalstuff

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

sealed class LegalStuffAction2 {
    data class MessageError(val message: String? = null): LegalStuffAction2()

    sealed class NavigationAction: LegalStuffAction2(){
        data object Back: NavigationAction()
        data object Help: NavigationAction()
        /**
         * Though nested here, this extends LegalStuffAction2 directly, so it is not a
         * NavigationAction.
         */
        data class NavigateToNextStep(val onBoardingId: String, val step: OnBoardingStep):
            LegalStuffAction2()
        data class OpenUrl(val url: String): NavigationAction()
    }
}
