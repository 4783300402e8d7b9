/*
 * Turns each emission of the onboarding step flow into at most one channel message: a known step
 * becomes an ExplainerEvent on eventChannel, the no-step value and any Failure go to errorChannel,
 * and the submission step sends nothing.
 */
package com.renterio.funds.onboarding.ui.explainer

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingStepCollector(
    private val viewModel: BriteRenExplainerViewModel,
    private val onboardingId: String
) : FlowCollector<Either<Failure, Any?>> {

    override suspend fun emit(value: Either<Failure, Any?>) {
        // The step is compared by equality with each constant, and a value matching none of them
        // sends nothing because this when has no else.
        value.onRight { step ->
            when (step) {
                // Only this event carries the onboarding id, which the collector keeps for this
                // case alone.
                CASH_ISA_ELIGIBILITY_CHECK -> {
                    viewModel.eventChannel.trySend(ExplainerEvent.ProceedToEligibilityCheck(onboardingId))
                }

                CASH_ISA_ONBOARDING_NATIONALITY -> {
                    viewModel.eventChannel.trySend(ExplainerEvent.ProceedToNationalityStep)
                }

                CASH_ISA_ONBOARDING_TAX_RESIDENCY -> {
                    viewModel.eventChannel.trySend(ExplainerEvent.ProceedToTaxResidencyStep)
                }

                CASH_ISA_ONBOARDING_STEP_NONE -> {
                    viewModel.errorChannel.trySend(Failure.UnexpectedError("Unable to fetch first onboarding step"))
                }

                CASH_ISA_ONBOARDING_SUBMISSION -> {
                    // Nothing to do for the submission step.
                }
            }
        }
        value.onLeft { failure ->
            viewModel.errorChannel.trySend(failure)
        }
    }
}
