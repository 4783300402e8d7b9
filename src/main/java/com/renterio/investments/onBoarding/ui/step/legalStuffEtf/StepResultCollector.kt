/*
 * Turns each Either that saveStep emits into view model output. A Right emits NextStep with the
 * current onboardingId and the returned step; a Left emits Error. Both go through mutableEvents,
 * and loading is cleared through andThen once the event has been emitted.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffEtf

import androidx.lifecycle.viewModelScope
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class StepResultCollector(private val viewModel: EtfLegalStuffViewModel) : FlowCollector<Either<Failure, OnBoardingStep>> {

    override suspend fun emit(value: Either<Failure, OnBoardingStep>) {
        with(viewModel) {
            value.onRight {
                // The next step is paired with the onboardingId held by the view model, not with
                // any id taken from the result.
                mutableEvents.emitInScope(viewModelScope, NextStep(onboardingId, it))
            }
            value.onLeft {
                mutableEvents.emitInScope(viewModelScope, EtfLegalStuffEvent.Error.INSTANCE)
            }
            value.andThen {
                mutableState.update { state -> state.copy(isLoading = false) }
            }
        }
    }
}
