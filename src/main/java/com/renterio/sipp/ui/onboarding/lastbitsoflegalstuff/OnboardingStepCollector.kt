/*
 * Turns each result of an onboarding step update into a follow-up. A successful step is forwarded
 * through emitOnboardingStep as a NextStepAction, and a failure goes to handleUnexpectedError.
 * Each value is handled on its own, so a flow with several results triggers one action per result.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

import androidx.lifecycle.viewModelScope
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class OnboardingStepCollector(
    private val viewModel: LastBitsOfLegalStuffViewModel,
) : FlowCollector<Either<Failure, OnBoardingStep>> {
    override suspend fun emit(value: Either<Failure, OnBoardingStep>) {
        value
            .onRight { step ->
                viewModel.viewModelScope.launch {
                    viewModel.emitOnboardingStep(step)
                }
            }.onLeft {
                viewModel.handleUnexpectedError()
            }
    }
}
