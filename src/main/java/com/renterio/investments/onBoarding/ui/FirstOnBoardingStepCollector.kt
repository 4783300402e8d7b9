/*
 * Turns each emission of an onboarding-step flow into splash effects: a loaded step yields
 * navigation to that step with the onboarding id, and a failure yields an error message.
 */
package com.renterio.investments.onBoarding.ui

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FirstOnBoardingStepCollector<T>(
    private val viewModel: SplashViewModel,
    private val onBoardingId: String
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each emission is treated as an Either; a value that is not an Either makes this cast
        // throw.
        val result = value as Either<Failure, OnBoardingStep>
        result.onRight {
            viewModel.updateEffect(SplashEffect.NavigateToStep(onBoardingId, it))
        }
        result.onLeft {
            viewModel.updateEffect(SplashEffect.ErrorEffect.MessageError(it.errorMessageOrNull))
        }
        result.andThen {
            viewModel.state.update { State() }
        }
    }
}
