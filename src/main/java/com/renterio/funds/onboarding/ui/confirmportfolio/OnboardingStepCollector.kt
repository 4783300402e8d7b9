/*
 * Turns each emitted step result into view-model actions: success dispatches OnboardingIdSuccess
 * with the constructor's id, and failure dispatches FailureAction with the error.
 */
package com.renterio.funds.onboarding.ui.confirmportfolio

import com.renterio.core.Either
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class OnboardingStepCollector internal constructor(
    private val viewModel: ConfirmYourPortfolioViewModel,
    private val onboardingId: String
) : FlowCollector<Either<Failure, OnBoardingSteps>> {
    override suspend fun emit(value: Either<Failure, OnBoardingSteps>) {
        value.onRight {
            viewModel.dispatch(ConfirmYourPortfolioAction.OnboardingIdSuccess(onboardingId))
        }
        value.onLeft {
            viewModel.dispatch(ConfirmYourPortfolioAction.FailureAction(it))
        }
        value.andThen {
            // MutableStateFlow.update applies this copy atomically against the current state.
            viewModel.mutableState.update { it.copy(isLoading = false) }
        }
    }
}
