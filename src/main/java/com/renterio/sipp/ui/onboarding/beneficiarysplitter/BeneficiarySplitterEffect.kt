/*
 * Defines the one-shot effects the beneficiary splitter screen can emit: going back, continuing
 * with an onboarding id and step, or one of three errors.
 */
package com.renterio.sipp.ui.onboarding.beneficiarysplitter

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

sealed class BeneficiarySplitterEffect {

    sealed class Navigation : BeneficiarySplitterEffect() {
        object Back : Navigation()
        data class Continue(
            val onBoardingId: String,
            val onBoardingStep: OnBoardingStep
        ) : Navigation()
    }

    sealed class Error : BeneficiarySplitterEffect() {

        object ErrorDismissed: Error()

        /**
         * The message defaults to null, so this error can be raised without any text.
         */
        data class MessageError(
            val message: String? = null
        ) : Error()

        data class RemainingPercentageError(
            val remainingPercentage: String
        ) : Error()
    }
}
