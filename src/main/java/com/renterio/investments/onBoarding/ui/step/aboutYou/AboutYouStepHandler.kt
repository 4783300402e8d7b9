/*
 * Turns a single callback result into calls on AboutYouViewModel. The value arrives untyped and
 * kind decides how it is cast. It is then stored as the step or emitted as an effect through
 * updateEffect, and NextStep also carries the view model's onBoardingId. Only the navigation
 * branch changes uiState, where it clears isLoading.
 */
package com.renterio.investments.onBoarding.ui.step.aboutYou

import com.renterio.core.Failure
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.onBoarding.domain.model.step.AboutYouStep
import kotlinx.coroutines.flow.update

/**
 * Callbacks of [AboutYouViewModel]; [kind] selects which result is handled:
 * 0 an updated step, 1 a list of navigations, 2 the next step, otherwise a failure.
 */
class AboutYouStepHandler(
    val viewModel: AboutYouViewModel,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val step = value as AboutYouStep
                viewModel.updateStep(step)
            }
            1 -> {
                val list = value as List<*>
                // An empty list or a null first element falls back to MessageError with no text,
                // and loading is cleared afterwards in either case.
                val navigation = list.firstOrNull() as AboutYouEffect.AboutYouNavigation?
                viewModel.updateEffect(navigation ?: AboutYouEffect.MessageError())
                viewModel.uiState.update { it.copy(isLoading = false) }
            }
            2 -> {
                val step = value as OnBoardingStep
                viewModel.updateEffect(AboutYouEffect.AboutYouAction.NextStep(viewModel.onBoardingId, step))
            }
            else -> {
                val failure = value as Failure
                viewModel.updateEffect(AboutYouEffect.MessageError(failure.errorMessageOrNull))
            }
        }
    }
}
