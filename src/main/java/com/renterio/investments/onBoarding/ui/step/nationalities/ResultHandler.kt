/*
 * Turns the result of an onboarding step update into an effect on NationalitiesViewModel, choosing
 * navigation or an error message by caseId.
 */
package com.renterio.investments.onBoarding.ui.step.nationalities

import com.renterio.core.Failure
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

// caseId 0 handles the next onboarding step, any other value handles a failure
internal class ResultHandler(
    private val viewModel: NationalitiesViewModel,
    private val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (caseId) {
            0 -> {
                // param must be an OnBoardingStep here, otherwise the cast throws
                // ClassCastException.
                val step = param as OnBoardingStep
                viewModel.emitEffect(
                    NationalitiesEffect.NavigateToNextStep(
                        viewModel.onBoardingId,
                        step
                    )
                )
            }
            else -> {
                // param must be a Failure, otherwise the cast throws; its message goes into
                // MessageError, whose message field is nullable.
                val failure = param as Failure
                viewModel.emitEffect(NationalitiesEffect.MessageError(failure.errorMessageOrNull))
            }
        }
    }
}
