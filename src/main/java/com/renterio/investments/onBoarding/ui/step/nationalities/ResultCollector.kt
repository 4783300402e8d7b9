package com.renterio.investments.onBoarding.ui.step.nationalities

import com.renterio.core.Failure
import com.renterio.core.Either
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Routes results from a step update to the view model: a Right goes to ResultHandler's next step, a
 * Left to its error message.
 */
internal class ResultCollector<T : Either<Failure, OnBoardingStep>>(
    private val viewModel: NationalitiesViewModel,
) : FlowCollector<T> {
    override suspend fun emit(result: T) {
        result.onRight(ResultHandler(viewModel, 0))
        result.onLeft(ResultHandler(viewModel, 1))
        // Hide the loading state once the update has been handled
        result.andThen { viewModel.state.update { it.copy(isLoading = false) } }
    }
}
