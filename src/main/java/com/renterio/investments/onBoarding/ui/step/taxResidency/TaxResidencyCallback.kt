/*
 * Turns one typed result into a change in TaxResidencyViewModel, casting the value to the type its
 * case expects: a stored step, the first available option, navigation carrying the view model's
 * onboarding id, or an error built from a Failure.
 */
package com.renterio.investments.onBoarding.ui.step.taxResidency

import com.renterio.core.Failure
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.onBoarding.domain.model.step.TaxResidencyStep
import kotlinx.coroutines.flow.update

// Shared result handler for the view model; caseIndex selects which result it handles.
class TaxResidencyCallback<T>(
    val viewModel: TaxResidencyViewModel,
    val caseIndex: Int
) : (T) -> Unit {
    override fun invoke(p1: T) {
        when (caseIndex) {
            0 -> {
                val onBoardingStep = p1 as TaxResidencyStep
                viewModel.updateStep(onBoardingStep)
            }

            1 -> {
                // An empty list gives null, so a MessageError with no message is emitted instead.
                val availableOptions = (p1 as List<TaxResidencyEffect.TaxResidencyOption>).firstOrNull()
                viewModel.emitEffect(
                    availableOptions ?: TaxResidencyEffect.MessageError()
                )
                // Only case 1 clears isLoading, and only after its effect; the other cases leave
                // the loading flag unchanged.
                viewModel.uiState.update { state ->
                    state.copy(isLoading = false)
                }
            }

            2 -> {
                val onBoardingStep = p1 as OnBoardingStep
                viewModel.emitEffect(
                    TaxResidencyEffect.NavigateToNextStep(
                        viewModel.onBoardingId,
                        onBoardingStep
                    )
                )
            }

            else -> {
                viewModel.emitEffect(TaxResidencyEffect.MessageError((p1 as Failure).errorMessageOrNull))
            }
        }
    }
}
