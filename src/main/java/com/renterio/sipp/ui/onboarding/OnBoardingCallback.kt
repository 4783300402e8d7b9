/*
 * Handles the result of loading an onboarding. On success it asks the view model for the first
 * step of that onboarding's id. On failure it posts an error message and clears the loading flag.
 */
package com.renterio.sipp.ui.onboarding

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.model.OnBoarding
import com.renterio.sipp.ui.onboarding.OnBoardingEffect.ErrorEffect.MessageError

/**
 * Because it implements the function type, an instance can be passed wherever a result callback of
 * that shape is expected.
 */
class OnBoardingCallback(val viewModel: StartNewPensionViewModel) :
    (Either<Failure, OnBoarding>) -> Unit {
    override fun invoke(result: Either<Failure, OnBoarding>) {
        result.onRight { onBoarding ->
            viewModel.getFirstOnBoardingStep(onBoarding.id)
        }
        result.onLeft { failure ->
            viewModel.effects.postValue(MessageError(failure.errorMessageOrNull))
            // If the state value is null, the safe call leaves it null rather than creating a new
            // State.
            viewModel.state.value = viewModel.state.value?.copy(isLoading = false)
        }
    }

}
