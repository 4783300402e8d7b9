/*
 * Handles each result of saving the SIPP fund-choice step. A success navigates to choosing the
 * fund with the saved step, and a failure goes to the shared event handler. Through andThen, it
 * also clears the loading state that updateSippOnboardingStep set on the non-investor button.
 */
package com.renterio.app.features.investments.view.viewmodel.nativeflow

import com.renterio.core.Either
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.flow.FlowCollector
import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

class SippOnboardingCollector(
    val viewModel: FundInstrumentViewModel,
    val onboardingId: String
) : FlowCollector<Either<*, *>> {
    override suspend fun emit(value: Either<*, *>) {
        // The Right value must be an OnBoardingStep, or the cast throws.
        value.onRight { step ->
            viewModel.emitEffect(FundInstrumentView.Effect.NavigateTo.ChooseSippFund(onboardingId, step as OnBoardingStep))
        }
        value.onLeft(FundInstrumentEventHandler(viewModel, 3))
        value.andThen { viewModel.updateNonInvestorButton(false) }
    }
}
