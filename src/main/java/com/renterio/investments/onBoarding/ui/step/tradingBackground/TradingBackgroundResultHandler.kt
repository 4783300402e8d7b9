/*
 * Routes an untyped result to the view model as a one-off effect, and the kind fixed at
 * construction picks the branch, so one instance handles only success or only failure.
 */
package com.renterio.investments.onBoarding.ui.step.tradingBackground

import com.renterio.core.Failure
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.onBoarding.ui.step.tradingBackground.TradingBackgroundEffect.MessageError
import com.renterio.investments.onBoarding.ui.step.tradingBackground.TradingBackgroundEffect.NavigateToNextStep

// Kind 0 receives the next onboarding step, any other kind receives a failure.
internal class TradingBackgroundResultHandler(
    private val viewModel: TradingBackgroundViewModel,
    private val kind: Int,
) : (Any) -> Unit {

    override fun invoke(result: Any) {
        when (kind) {
            // The unchecked cast throws ClassCastException when the result type does not match the
            // kind, so callers must pair each kind with its result type.
            0 -> handleSuccess(result as OnBoardingStep)
            else -> handleFailure(result as Failure)
        }
    }

    private fun handleSuccess(response: OnBoardingStep) {
        viewModel.updateEffect(NavigateToNextStep(viewModel.onBoardingId, response))
    }

    private fun handleFailure(failure: Failure) {
        viewModel.updateEffect(
            selectedEffect = MessageError(failure.errorMessageOrNull)
        )
    }
}
